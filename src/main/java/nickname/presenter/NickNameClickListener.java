/*
 * Handles clicks on the nickname screen, with the action fixed at construction: 0 goes back, 1
 * clears the text field and any other value submits. Submitting trims the entered name and shows
 * the validator's message if it returns one. If the name equals the old one it closes the screen,
 * and when offline it shows a no-network toast. Otherwise it sends the update request, whose
 * response goes through NickNameChangeMapper and then NickNameChangeSubscriber.
 */
package nickname.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.net.ApiService;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.personinfo.nickname.NickNameActivity;

import java.util.Objects;

import register.RegisterValidator;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


public final class NickNameClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 and 1 submits the name.
     */
    public final int action;
    public final NickNameActivity activity;

    public NickNameClickListener(NickNameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                ((NickNameActivity) activity.presenter.view).nickNameEditText.setText(null);
                break;
            default:
                NickNamePresenter presenter = activity.presenter;
                NickNameActivity nickNameActivity = (NickNameActivity) presenter.view;
                // A null editable is read as an empty string, so an empty name still reaches the
                // validator.
                String nickName = nickNameActivity.nickNameEditText.getText() == null ? "" : nickNameActivity.nickNameEditText.getText().toString();
                nickName = nickName.trim();
                Log.i("test_bluetooth", "NickNamePresenter handleActionBtnClick newNickName = " + nickName + ", mOldNickName = " + presenter.oldNickName);
                nickNameActivity = (NickNameActivity) presenter.view;
                // A non-empty result is an error message to show; an empty result means the name
                // passes.
                String validNickName = RegisterValidator.validateNickName(nickName);
                if (!TextUtils.isEmpty(validNickName)) {
                    Toast.makeText(nickNameActivity, validNickName, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals(nickName, presenter.oldNickName)) {
                    Objects.requireNonNull(nickNameActivity);
                    Log.i("test_bluetooth", "NickNameActivity finishSelf");
                    nickNameActivity.finish();

                } else if (!NetManager.hasNetWork()) {
                    Toast.makeText(nickNameActivity, R.string.no_network, Toast.LENGTH_SHORT).show();
                } else {
                    Log.i("test_bluetooth", "NickNamePresenter changeNickName");
                    RetrofitHolder retrofitHolder2 = RetrofitHolder.instance;
                    String token = HealthUtils.getFakeToken();
                    // The call subscribes on Schedulers.io(). Results switch to the main
                    // thread only after the mapper, so finishing the screen and showing toasts
                    // happen on the UI thread.
                    Observable apiCallBuilder = retrofitHolder2.retrofit.create(ApiService.class).updateUsername(token, nickName).subscribeOn(Schedulers.io());
                    // The subscriber's onSubscribe registers this request with the presenter's
                    // composite disposable.
                    apiCallBuilder.map(new NickNameChangeMapper(presenter, nickName)).observeOn(AndroidSchedulers.mainThread()).subscribe(new NickNameChangeSubscriber(presenter));
                }
                break;
        }
    }
}
