/*
 * Shows the heart rate report string in the activity's value text view and shows a short
 * completion toast; its subscription is added to the activity's dataLoader.
 */
package app.debug.test;

import android.widget.Toast;

import app.bluetooth.BaseObserver;

import com.alnenix.health.test.self.TestShowDbRawDataActivity;

/**
 * Callback for heart rate data queries
 */
public class HeartRateQueryCallback extends BaseObserver {
    public final TestShowDbRawDataActivity activity;

    public HeartRateQueryCallback(TestShowDbRawDataActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable result) {
        // dataLoader is a CompositeDisposable, so disposing it cancels this query together with
        // any other tracked ones; if it is null the subscription is left untracked.
        io.reactivex.rxjava3.disposables.CompositeDisposable mDisposable = activity.dataLoader;
        if(mDisposable != null){
            mDisposable.add(result);
        }
    }

    @Override
    public void onNext(Object data) {
        String content = (String) data;
        activity.valueTextView.setText(content);
        Toast.makeText(activity, "心率数据查询完成", Toast.LENGTH_SHORT).show();
    }
}
