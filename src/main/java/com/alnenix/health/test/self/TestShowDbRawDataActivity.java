/*
 * Shows raw stored health data for a time window passed in the intent. The "type" extra chooses
 * the metric, and the presence of a "time_list" extra chooses the mode. In list mode every start
 * and end range is listed and types 1 to 3 are queried with the whole list. Otherwise a single
 * start and end time is shown and types 1, 2 and 4 are queried with that range. Each query task
 * runs on the RxJava io scheduler, and its result is delivered on the main thread to a callback
 * that receives this activity. A type with no matching case only shows the times.
 */
package com.alnenix.health.test.self;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.temperature.listeners.ActivityClickListener;
import app.debug.test.BloodOxygenDetailTask;
import app.debug.test.BloodOxygenQueryCallback;
import app.debug.test.HeartRateLogTask;
import app.debug.test.HeartRateQueryCallback;
import app.debug.test.HeartRateQueryCallbackAlt;
import app.debug.test.HrvQueryCallback;
import app.debug.test.SleepHeartRateTask;
import app.debug.test.TemperatureDetailTask;
import app.debug.test.TemperatureQueryCallback;
import app.debug.test.TemperatureQueryCallbackAlt;
import app.debug.test.TemperatureReportTask;
import app.debug.test.TemperatureSummaryTask;
import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;
import app.rxjava.CreateObservable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.sleep.day.StartAndEndTimeData;

import java.util.List;

public class TestShowDbRawDataActivity extends FragmentActivity {

    /**
     * Looked up in onCreate before any query is subscribed.
     */
    public TextView valueTextView;

    /**
     * Created in onCreate and disposed in onDestroy.
     */
    public CompositeDisposable dataLoader;

    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_test_show_db_raw_data);
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));

        View timeListLayout = findViewById(R.id.time_list_ll);
        View startTimeLayout = findViewById(R.id.start_time_ll);
        View endTimeLayout = findViewById(R.id.end_time_ll);
        TextView startTimeTextView = findViewById(R.id.start_time_tv);
        TextView endTimeTextView = findViewById(R.id.end_time_tv);
        valueTextView = findViewById(R.id.value_tv);

        dataLoader = new CompositeDisposable();

        Intent intent = getIntent();

        // A missing type defaults to -1, which matches no case in either mode, so only the times
        // are shown.
        int type = intent.getIntExtra("type", -1);

        long startTime;
        long endTime;
        String timeListString;
        List<StartAndEndTimeData> timeDataList = null;
        // The mode depends only on whether time_list is present, whatever the type is.
        if(intent.hasExtra("time_list")){
            timeDataList = intent.getParcelableArrayListExtra("time_list");
            StartAndEndTimeData itemData;
            TextView timeListTextView = findViewById(R.id.time_list_tv);
            timeListString = "";
            StringBuilder sb = new StringBuilder();
            sb.append(timeListString);
            // Each range becomes one line of start, two spaces and end, so two ranges give two
            // lines.
            for(int index = 0; index < timeDataList.size(); index++){
                itemData = timeDataList.get(index);
                // The long start and end times are narrowed to int because formatDateTimeSlash is
                // called with int values.
                sb.append(DateUtils.formatDateTimeSlash((int)itemData.getStartTime()));
                sb.append("  ");
                sb.append(DateUtils.formatDateTimeSlash((int)itemData.getEndTime()));
                sb.append("\n");
            }
            timeListString = sb.toString();
            timeListTextView.setText(timeListString);
            // In list mode the list layout is shown and the single start and end rows are hidden.
            timeListLayout.setVisibility(View.VISIBLE);
            startTimeLayout.setVisibility(View.GONE);
            endTimeLayout.setVisibility(View.GONE);

            switch (type){
                case 1 : {
                    String titleString = getString(R.string.heart_rate_detail);
                    titleView.titleView.setText(titleString);
                    HeartRateQueryCallback observer = new HeartRateQueryCallback(this);
                    SleepHeartRateTask heartRateTask = new SleepHeartRateTask(timeDataList);
                    // subscribeOn keeps the database work off the main thread, and observeOn hands
                    // the result back to the main thread so the callback can update views.
                    new CreateObservable<>(heartRateTask).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer);
                    break;
                }
                case 2 : {
                    String titleString = getString(R.string.test_temperature_detail);
                    titleView.titleView.setText(titleString);
                    // The temperature baseline comes from the "value" extra and defaults to 0 when
                    // it is absent.
                    float temperatureBaseLine = intent.getFloatExtra("value", 0f);
                    TemperatureQueryCallback observer = new TemperatureQueryCallback(this);
                    TemperatureReportTask temperatureReportTask = new TemperatureReportTask(temperatureBaseLine, timeDataList);
                    new CreateObservable<>(temperatureReportTask).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer);
                    break;
                }
                case 3 : {
                    String titleString = getString(R.string.test_hrv_detail);
                    titleView.titleView.setText(titleString);
                    HrvQueryCallback observer = new HrvQueryCallback(this);
                    // In list mode, type 3 pairs TemperatureDetailTask with HrvQueryCallback.
                    TemperatureDetailTask temperatureDetailTask = new TemperatureDetailTask(timeDataList);
                    new CreateObservable<>(temperatureDetailTask).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer);
                    break;
                }
                // Any other type in list mode starts no query and leaves the default title.
                default :
                    break;
            }
        }
        else{
            // Missing start or end extras default to -1, and that value is still formatted and
            // used for the query.
            startTime = intent.getLongExtra("start_time", -1);
            endTime = intent.getLongExtra("end_time", -1);
            startTimeTextView.setText(DateUtils.formatDateTimeSlash((int)startTime));
            endTimeTextView.setText(DateUtils.formatDateTimeSlash((int)endTime));
            timeListLayout.setVisibility(View.GONE);
            startTimeLayout.setVisibility(View.VISIBLE);
            endTimeLayout.setVisibility(View.VISIBLE);

            // In range mode only types 1, 2 and 4 start a query, so type 3 falls through to
            // default here.
            switch (type){
                case 1 : {
                    String titleString = getString(R.string.heart_rate_detail);
                    titleView.titleView.setText(titleString);
                    HeartRateQueryCallbackAlt observer = new HeartRateQueryCallbackAlt(this);
                    HeartRateLogTask heartRateLogTask = new HeartRateLogTask(startTime, endTime);
                    new CreateObservable<>(heartRateLogTask).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer);
                    break;
                }
                case 2 : {
                    String titleString = getString(R.string.test_temperature_detail);
                    titleView.titleView.setText(titleString);
                    TemperatureQueryCallbackAlt observer = new TemperatureQueryCallbackAlt(this);
                    TemperatureSummaryTask temperatureSummaryTask = new TemperatureSummaryTask(startTime, endTime);
                    new CreateObservable<>(temperatureSummaryTask).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer);
                    break;
                }
                // Blood oxygen is queried only in range mode, and list mode has no case 4.
                case 4 : {
                    String titleString = getString(R.string.blood_oxygen_detail);
                    titleView.titleView.setText(titleString);
                    BloodOxygenQueryCallback observer = new BloodOxygenQueryCallback(this);
                    BloodOxygenDetailTask bloodOxygenDetailTask = new BloodOxygenDetailTask(startTime, endTime);
                    new CreateObservable<>(bloodOxygenDetailTask).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer);
                    break;
                }
                default :
                    break;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataLoader is released only when isDisposed() returns false. It is then nulled, so a repeated
        // call does nothing.
        if(dataLoader != null && !dataLoader.isDisposed()){
            dataLoader.dispose();
            dataLoader = null;
        }
    }
}
