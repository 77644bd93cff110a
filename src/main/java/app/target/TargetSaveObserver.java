/*
 * The subscriber at the end of a target save chain. It puts its subscription into the model's
 * group, so the request is cancelled with that group. It calls the base observer before showing
 * its own toast.
 */
package app.target;

import android.widget.Toast;

import app.net.NetBaseObserver;

import com.alnenix.health.R;
import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows the failure toast when a target save fails or the server refuses it.
 */
public class TargetSaveObserver extends NetBaseObserver<BaseResponse> {
    public final TargetSyncModel model;

    public TargetSaveObserver(TargetSyncModel model) {
        this.model = model;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // With no group the subscription is not tracked, and nothing cancels the request early.
        if (model.disposable != null) {
            model.disposable.add(d);
        }
    }

    @Override
    public void onNext(BaseResponse response) {
        super.onNext(response);
        if (response.getCode() != 200) {
            Toast.makeText(model.context, R.string.change_target_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        Toast.makeText(model.context, R.string.change_target_failed, Toast.LENGTH_SHORT).show();
    }
}
