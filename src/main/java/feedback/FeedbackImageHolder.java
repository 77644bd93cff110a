/*
 * Sends the feedback request when the submit listener calls submitFeedback. It reads the text
 * fields, the thumbnail container and the button directly from AddFeedbackActivity, to which it
 * casts its view. The call runs on the io scheduler and its result is handled on the main thread.
 * On success it shows a toast and finishes the activity; on any failure it enables the button
 * again. Subscriptions are collected in a CompositeDisposable so they can be disposed together.
 */
package feedback;

import android.util.Log;
import android.widget.Toast;

import app.net.ApiService;
import app.net.NetBaseObserver;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.setting.help.add.AddFeedbackActivity;
import com.alnenix.health.setting.help.add.ThumbView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the feedback screen: counts the attached images (three at most) and sends the
 * feedback text, the contact and the images to the server.
 */
public class FeedbackImageHolder implements AddFeedbackPresenterContract {
    public AddFeedbackView view;
    public int imageCount;
    public CompositeDisposable disposable = new CompositeDisposable();

    public FeedbackImageHolder(AddFeedbackView view) {
        this.view = view;
    }

    /**
     * An empty content or contact is refused; the submit button stays disabled for it too.
     */
    public void submitFeedback() {
        AddFeedbackActivity activity = (AddFeedbackActivity) view;
        // A null Editable counts as empty, and trimming makes input of only spaces empty too.
        // Either field empty returns silently, with no message.
        String content = activity.contentEdit.getText() == null ? "" : activity.contentEdit.getText().toString().trim();
        String contact = activity.contactEdit.getText() == null ? "" : activity.contactEdit.getText().toString().trim();
        Log.i("test_bluetooth", "AddFeedbackPresenter submitFeedback imageCount = " + imageCount);
        if (content.isEmpty() || contact.isEmpty()) {
            return;
        }
        // This check comes before the button is disabled, so with no network the button stays
        // enabled for a retry.
        if (!NetManager.hasNetWork()) {
            Toast.makeText(activity, R.string.no_network, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiService apiService = RetrofitHolder.instance.retrofit.create(ApiService.class);
        Observable<BaseResponse<String>> call;
        // The images come from the thumbnail container, not from imageCount. Each child is cast to
        // ThumbView, and its file path becomes one request body. Zero children selects the
        // text-only endpoint.
        int childCount = activity.ivContainer.getChildCount();
        if (childCount == 0) {
            call = apiService.saveFeedback(HealthUtils.getFakeToken(), content, contact);
        } else {
            RequestBody[] files = new RequestBody[childCount];
            for (int i = 0; i < childCount; i++) {
                File file = new File(((ThumbView) activity.ivContainer.getChildAt(i)).getFilePath());
                // Every image gets the multipart/form-data media type whatever its real format is.
                files[i] = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            }
            call = apiService.saveFeedbackWithFiles(HealthUtils.getFakeToken(), content, contact, files);
        }
        // Disabled before subscribing so that a second tap cannot send the feedback twice. Only
        // showFailed turns it back on; success finishes the screen instead.
        activity.actionButton.setEnabled(false);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetBaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets the composite cancel a request in flight.
                        // The null check covers the public field having been cleared.
                        if (disposable != null) {
                            disposable.add(d);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        // Only code 200 in the response body counts as success. Any other code,
                        // even when the HTTP exchange itself succeeded, goes through showFailed.
                        if (response.getCode() == 200) {
                            Toast.makeText(activity, R.string.feedback_success, Toast.LENGTH_SHORT).show();
                            activity.finish();
                        } else {
                            showFailed(activity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showFailed(activity);
                    }
                });
    }

    /**
     * Static so that both observer callbacks share it. It enables the submit button that was
     * disabled at submit time and shows the failure toast.
     */
    public static void showFailed(AddFeedbackActivity activity) {
        activity.actionButton.setEnabled(true);
        Toast.makeText(activity, R.string.feedback_failed, Toast.LENGTH_SHORT).show();
    }
}
