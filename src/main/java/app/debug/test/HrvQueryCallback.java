/*
 * Displays the HRV query result string in the activity's value text view and shows a short
 * completion toast; the subscription is added to dataLoader when that container exists.
 */
package app.debug.test;

import android.widget.Toast;

import app.bluetooth.BaseObserver;

import com.alnenix.health.test.self.TestShowDbRawDataActivity;

/**
 * Callback for HRV data queries
 */
public class HrvQueryCallback extends BaseObserver {
    public final TestShowDbRawDataActivity activity;

    public HrvQueryCallback(TestShowDbRawDataActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable result) {
        if (activity.dataLoader != null) {
            activity.dataLoader.add(result);
        }
    }

    @Override
    public void onNext(Object data) {
        String content = (String) data;
        // setText touches a view, so values must arrive on the main thread.
        activity.valueTextView.setText(content);
        Toast.makeText(activity, "HRV数据查询完成", Toast.LENGTH_SHORT).show();
    }
}
