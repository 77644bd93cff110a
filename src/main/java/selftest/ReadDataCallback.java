/*
 * Observer for the read-data query. Subscription handles are added to the activity's dataReader
 * CompositeDisposable when it exists, and each received list updates sizeView with its length and
 * resultView with its text.
 */
package selftest;

import android.util.Log;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.alnenix.health.test.self.function.TestReadDataActivity;

import java.util.List;

public class ReadDataCallback extends BaseObserver {
    public final TestReadDataActivity activity;

    @Override
    public void onSubscribe(Disposable disposable) {
        // When dataReader is null the disposable is not tracked, so clearing the activity's
        // composite will not cancel this subscription.
        CompositeDisposable dataReader = this.activity.dataReader;
        if (dataReader != null) {
            dataReader.add(disposable);
        }
    }

    public ReadDataCallback(TestReadDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object list) {
        List sleepList = (List) list;
        int size = sleepList == null ? 0 : sleepList.size();
        String sizeMessage = "TestReadDataActivity readData size = " + size;
        Log.i("test_bluetooth", sizeMessage);
        this.activity.sizeView.setText(String.valueOf(size));
        // For a null or empty list resultView is left as it was, so it can still show an earlier
        // result while sizeView reads 0.
        if (size > 0) {
            this.activity.resultView.setText(sleepList.toString());
        }
    }
}
