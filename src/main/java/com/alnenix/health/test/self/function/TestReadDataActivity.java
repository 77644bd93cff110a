/*
 * Runs a data query off the main thread on each button press and delivers its result back on the
 * main thread. Each click builds a fresh QueryDataTask and ReadDataCallback around this activity
 * and wraps the task in CreateObservable. The observable subscribes on LazyHolders.thirdHolder and
 * observes on the Android main-thread scheduler. The input and output views are held in public
 * fields, and onDestroy disposes the CompositeDisposable.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.lazyholder.LazyHolders;
import app.temperature.listeners.ActivityClickListener;
import selftest.QueryDataTask;
import selftest.ReadDataCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rxjava.CreateObservable;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class TestReadDataActivity extends FragmentActivity {
    public static final int DEFAULT_VALUE = 0;
    public CompositeDisposable dataReader;
    public EditText startTimeInput;
    public EditText endTimeInput;
    public TextView sizeView;
    public TextView resultView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_test_read_data );
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String title = getString( R.string.read_data );
        titleView.titleView.setText(title);

        EditText tableNameInput = findViewById( R.id.table_name_et );
        startTimeInput = findViewById( R.id.start_time_et );
        endTimeInput = findViewById( R.id.end_time_et );
        sizeView = findViewById( R.id.size_tv );
        resultView = findViewById( R.id.result_tv );

        dataReader = new CompositeDisposable();
        findViewById(R.id.read_data_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task and callback are made per click, so each press runs an independent
                // query.
                final ReadDataCallback callback = new ReadDataCallback(TestReadDataActivity.this);
                QueryDataTask readDataTask = new QueryDataTask(TestReadDataActivity.this);
                // subscribeOn runs the query on thirdHolder, and observeOn routes its results to
                // the callback on the main thread, where views may be updated.
                new CreateObservable<>(readDataTask)
                        .subscribeOn(LazyHolders.thirdHolder)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callback);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_bluetooth", "TestReadDataActivity onDestroy");
        // The null and isDisposed checks make a second call a no-op; the field is nulled after
        // disposal.
        if (dataReader != null && !dataReader.isDisposed()) {
            dataReader.dispose();
            dataReader = null;
        }
    }
}
