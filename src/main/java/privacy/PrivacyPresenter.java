/*
 * Fetches from the server the address of the user agreement or privacy terms page and shows it in
 * the privacy activity. loadPrivacy builds a Retrofit client on the base url with the shared
 * ClientHolder client. It asks for the document of the given type in Chinese, runs the request on
 * the io scheduler and handles the reply on the main thread. A successful reply loads the returned
 * address in the activity's web view; otherwise a toast names which document failed to load. Each
 * subscription is added to the composite disposable.
 */
package privacy;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.net.AccountApi;
import app.net.ClientHolder;
import app.net.NetBaseObserver;
import app.net.NetManager;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.setting.privacy.PrivacyActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

/**
 * 隐私条款
 */
public class PrivacyPresenter implements PrivacyPresenterContract {
    /**
     * This is cast to PrivacyActivity when a reply arrives, so it must be that activity.
     */
    public PrivacyView view;
    public String url;
    public int type;
    public CompositeDisposable disposable;

    /**
     * @param type 1:用户协议 其他:隐私条款
     */
    public PrivacyPresenter(PrivacyView view, String url, int type) {
        this.view = view;
        this.url = url;
        this.type = type;
        disposable = new CompositeDisposable();
    }

    public void loadPrivacy() {
        ClientHolder clientHolder = ClientHolder.instance;
        // A new Retrofit instance is built on each call, with url as its base.
        NetManager.createRetrofit(url, clientHolder.client)
                .create(AccountApi.class)
                .getUserAgreement(type, "zh")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetBaseObserver() {
                    @Override
                    public void onSuccess(Object obj) {
                        BaseResponse baseResponse = (BaseResponse) obj;
                        super.onSuccess(baseResponse);
                        int code = baseResponse.getCode();
                        Log.i("test_bluetooth", "PrivacyPresenter getPrivacy onNext code = " + code + ", url = " + (String) baseResponse.getData());
                        // Success needs both code 200 and a non-empty data string. A 200 reply
                        // with empty data is handled as a failure.
                        if (code == 200 && !TextUtils.isEmpty((CharSequence) baseResponse.getData())) {
                            String data = (String) baseResponse.getData();
                            PrivacyActivity activity = (PrivacyActivity) view;
                            Objects.requireNonNull(activity);
                            Log.i("test_bluetooth", "PrivacyActivity showPrivacy privacyUrl = " + data);
                            activity.webView.loadUrl(data);
                            activity.updateVisibility();
                        } else {
                            int strResId;
                            if (type == 1) {
                                strResId = R.string.get_user_agreement_failed;
                            } else {
                                strResId = R.string.get_privacy_terms_failed;
                            }
                            PrivacyActivity activity = (PrivacyActivity) view;
                            Objects.requireNonNull(activity);
                            Toast.makeText(activity, HealthUtils2.context.getString(strResId), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Subscriptions are added only while the composite exists, so disposing it
                        // cancels all pending requests together.
                        if (disposable != null) {
                            disposable.add(d);
                        }
                    }
                });
    }


}
