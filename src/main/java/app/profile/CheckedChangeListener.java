/*
 * A single RadioGroup listener serving three groups, chosen by the kind fixed at construction.
 * Kinds 0 and 1 write gender or hand type into the birthday screen's PersonInfoModel from the
 * group's checked button. Any other kind (the presenter constructor sets 2) updates
 * HealthSettingPresenterImpl's hand type. Only when that value changes does it send the new value
 * to the server through Retrofit, on the io scheduler, with the result observed on the main
 * thread.
 */
package app.profile;

import android.util.Log;
import android.widget.RadioGroup;

import app.net.ApiService;
import app.net.RetrofitHolder;
import app.presenter.HandTypeUpdateFunction;
import app.presenter.HandTypeUpdateSubscriber;
import app.presenter.HealthSettingPresenterImpl;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.init.first.SetBirthdayAndGenderActivity;
import com.alnenix.health.setting.health.HealthSettingActivity;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    // 0: gender, 1: hand type on the birthday page, otherwise: hand type in the health settings
    public final int kind;
    /**
     * Holds a SetBirthdayAndGenderActivity for kinds 0 and 1 and a HealthSettingPresenterImpl
     * otherwise. The casts in onCheckedChanged depend on this pairing.
     */
    public final Object target;

    public CheckedChangeListener(SetBirthdayAndGenderActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    public CheckedChangeListener(HealthSettingPresenterImpl presenter) {
        this.kind = 2;
        this.target = presenter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        switch (kind) {
            case 0: {
                PersonInfoModel model = (PersonInfoModel) ((SetBirthdayAndGenderActivity) target).presenter;
                // Any button other than male_rb, including none checked (-1), gives gender 0.
                if (group.getCheckedRadioButtonId() == R.id.male_rb) {
                    model.gender = 1;
                } else {
                    model.gender = 0;
                }
                return;
            }
            case 1: {
                PersonInfoModel model = (PersonInfoModel) ((SetBirthdayAndGenderActivity) target).presenter;
                // Any button other than left_rb gives hand type 1.
                if (group.getCheckedRadioButtonId() == R.id.left_rb) {
                    model.handType = 0;
                } else {
                    model.handType = 1;
                }
                return;
            }
            default: {
                HealthSettingPresenterImpl presenter = (HealthSettingPresenterImpl) target;
                int oldHandType = presenter.handType;
                // Unlike kinds 0 and 1, this branch uses the id argument. An id matching neither
                // button leaves handType unchanged.
                if (id != R.id.left_radiobutton) {
                    if (id == R.id.right_radiobutton) {
                        presenter.handType = 1;
                    }
                } else {
                    presenter.handType = 0;
                }
                Log.i("test_bluetooth",
                        "HeathSettingPresenter updateHandType mHandType = " + presenter.handType + ", oldHandType = " + oldHandType);
                // Compares against the value from before this event, so reselecting the same hand
                // or an unknown id sends no request.
                if (oldHandType != presenter.handType) {
                    HealthSettingActivity activity = (HealthSettingActivity) presenter.view;
                    int handType = presenter.handType;
                    CompositeDisposable subscriptions = presenter.stateSubject;
                    RetrofitHolder holder = RetrofitHolder.instance;
                    String token = HealthUtils.getToken();
                    String handTypeValue = String.valueOf(handType);
                    // Sends the token and hand type as a string. HandTypeUpdateFunction maps the
                    // response with the new value, and the subscriber gets it on the main thread
                    // along with the presenter's CompositeDisposable.
                    Observable call = holder.retrofit.create(ApiService.class)
                            .updateHandCustom(token, handTypeValue).subscribeOn(Schedulers.io());
                    HandTypeUpdateFunction function = new HandTypeUpdateFunction(handType);
                    call.map(function).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HandTypeUpdateSubscriber(activity, subscriptions));
                }
                return;
            }
        }
    }
}
