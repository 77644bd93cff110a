/*
 * Screen that shows temperature history. onCreate inflates the layout and sets up the date action
 * bar. It also creates a TemperaturePresenter, which this activity serves as TemperatureView, asks
 * it to load data and requests a device sync for data type 5. The presenter owns the current date,
 * so the action bar text comes from presenter.date. onDestroy releases the presenter and clears
 * its reference back to this activity.
 */
package com.alnenix.health.temperature.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;

import app.profile.store.TrackedActivity;
import app.sleep.day.LineChartHelper;
import app.util.HealthUtils2;

import com.github.mikephil.charting.charts.LineChart;
import com.alnenix.health.R;
import com.alnenix.health.common.EmptyDataView;
import com.alnenix.health.common.withdateactionbar.WithDateActionBarView;
import com.alnenix.health.sync.DeviceDataSyncService;

import chart.ChartDrawableProvider;
import presenter.DateNavigationListener;
import presenter.TemperaturePresenter;
import presenter.TemperatureView;

/**
 * 体温的历史记录
 */
public class TemperatureDetailActivity extends TrackedActivity implements TemperatureView {
    public final static int DEFAULT_VALUE = 0;
    public EmptyDataView emptyDataView;
    public View dataViewContainer;
    public WithDateActionBarView dateActionBar;
    public LineChart lineChart;
    public TextView changeTextView;
    public TextView commentTextView;
    public TemperaturePresenter presenter;
    public Drawable placeholderDrawable;
    public int lineColor;
    public Bitmap pointBitmap;
    public View chartTitleView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is made transparent before the layout is set, and status_bar_view is then
        // sized to the bar's height so the content starts below it.
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_temperature_detail);
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        dateActionBar = findViewById(R.id.title_view);
        chartTitleView = findViewById(R.id.basal_body_temperature_change_line_chart_title_tv);

        // The presenter must exist before updateDateText(presenter.date) and before loadData
        // below.
        presenter = new TemperaturePresenter(this);

        dateActionBar.showBackButton();

        // The back view and the date container use the same listener class, told apart only by the
        // second argument.
        dateActionBar.backView.setOnClickListener(new DateNavigationListener(this, 0));
        dateActionBar.titleView.setText(getString(R.string.whole_day_temperature_detail));
        dateActionBar.containerView.setOnClickListener(new DateNavigationListener(this, 1));

        updateDateText(presenter.date);

        //空数据界面
        emptyDataView = findViewById(R.id.empty_data_view);
        // The empty state gets an image and a message. The third argument is null.
        emptyDataView.setEmptyState(R.drawable.empty_temperature_change,
                HealthUtils2.appContext.getString(R.string.empty_temperature_change), null);
        //数据界面
        dataViewContainer = findViewById(R.id.data_view_container);

        lineChart = findViewById(R.id.line_chart_view);
        LineChartHelper.styleChart(lineChart);

        changeTextView = findViewById(R.id.basal_body_temperature_change_tv);
        commentTextView = findViewById(R.id.basal_body_temperature_change_comment_tv);

        placeholderDrawable = ChartDrawableProvider.createFillDrawable();
        // Reading the colour with a null theme takes it straight from resources, without theme
        // attributes.
        lineColor = HealthUtils2.appContext.getResources().getColor(R.color.temperature_line_chart_line_color, null);

        // loadData runs before the sync request, so data already stored can be shown while the
        // sync runs. syncByTypes returns right after asking to bind the sync service.
        presenter.loadData();
        DeviceDataSyncService.syncByTypes(5);
        pointBitmap = AppUtils.getDrawableBitmap(R.drawable.temperature_line_chart_point);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is released first. Its view is then cleared so it holds no reference to
        // this destroyed activity.
        presenter.release();
        presenter.view = null;
    }
    @Override
    public void updateDateText(long time) {
        // The time is narrowed to an int before DateUtils formats it as a dashed date.
        String dateText = DateUtils.formatDateDashed((int) time);
        Log.i("test_bluetooth", "TemperatureDetailActivity updateDateText dateText = " + dateText);

        dateActionBar.dateView.setText(dateText);
    }
}
