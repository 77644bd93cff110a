/*
 * Hosts the menstruation detail screen and passes itself to the presenter as its host. onCreate
 * wires the title bar, calendar and content views, creates a MenstruationDetailPresenter, and
 * starts a background query of the saved settings whose result reaches a DetailSwitchObserver on
 * the main thread. Month changes in the calendar reload data through the presenter's repository,
 * and day selections refresh the switch row. setCalendarVisible swaps between the calendar content
 * and a three-step setup wizard inflated from a ViewStub on first use. onDestroy disposes the
 * presenter's CompositeDisposable.
 */
package com.alnenix.health.menstruation.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;
import app.calendar.CalendarDate;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.ui.callback.SetFinishedCallback;
import app.menstruation.presenter.DetailClickListener;
import app.menstruation.presenter.DetailSwitchObserver;
import app.menstruation.presenter.MenstruationDetailHost;
import app.menstruation.presenter.MenstruationDetailPresenter;
import app.menstruation.presenter.MenstruationDetailRepository;
import app.menstruation.presenter.MenstruationPresenter;
import app.menstruation.presenter.MenstruationSettingQuery;
import app.util3.CommonTools;
import app.profile.store.TrackedActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rxjava.CreateObservable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.HealthUtils2;

import com.haibin.calendarview.CalendarView;
import com.alnenix.health.R;
import com.alnenix.health.common.withdateactionbar.WithDateActionBarView;

import java.util.ArrayList;

public class MenstruationDetailActivity extends TrackedActivity implements MenstruationDetailHost {
    public static final int DEFAULT_TYPE = 0;

    public WithDateActionBarView titleView;
    public MenstruationInitView initView;
    public CalendarView calendarView;

    public View dayTypeContainer;

    public MenstruationSwitchView switchView;
    public View thumbViewContainer;
    public CirclePointsView circlePointsView;
    public MenstruationThumbView thumbView;

    /**
     * Declared as the interface type, but onCreate assigns a MenstruationDetailPresenter, and
     * every cast in this class depends on that. Holding any other implementation here would make
     * those casts throw ClassCastException.
     */
    public MenstruationPresenter menstruationDetailPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);

        setContentView(R.layout.activity_menstruation_detail);

        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        // init titleView
        titleView = findViewById(R.id.title_view);
        titleView.showBackButton();

        titleView.backView.setOnClickListener(new DetailClickListener(this, 0));

        titleView.titleView.setText(getString(R.string.menstruation));

        // The title shows today's date until the calendar reports a month change.
        HealthUtils2.updateDateText(DateUtils.getTodayStartTimeInSeconds(), 2, titleView);

        titleView.setRightIcon(R.drawable.icon_edit, new DetailClickListener(this, 1));
        titleView.setDateEndIcon(0);

        menstruationDetailPresenter = new MenstruationDetailPresenter(this);

        // init calendarView
        calendarView = (CalendarView) findViewById(R.id.calendarView);
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // A month change targets day 1 of the new month. The repository's start time and
                // its cycleDay, taken from CommonTools.getDaysInMonth, are both set before
                // loadData so that the load works on the new month.
                long dateTimeInSecond = DateUtils.getDayStartOfDate(year, month, 1);
                HealthUtils2.updateDateText(dateTimeInSecond, 2, titleView);

                MenstruationDetailPresenter presenter = (MenstruationDetailPresenter) menstruationDetailPresenter;
                MenstruationDetailRepository repository = presenter.repository;
                repository.todayStartTime = dateTimeInSecond;
                repository.cycleDay = CommonTools.getDaysInMonth(dateTimeInSecond, 2);
                presenter.loadData();
            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(CalendarDate calendarDate) {

            }

            @Override
            public void onCalendarSelect(CalendarDate calendarDate, boolean fromClick) {
                MenstruationDetailPresenter presenter = (MenstruationDetailPresenter) menstruationDetailPresenter;
                presenter.currentChosenTime = DateUtils.getDayStartOfDate(calendarDate.year, calendarDate.month, calendarDate.day);
                presenter.updateSwitchView();
            }
        });

        // These fields are bound after setContentView. setCalendarVisible dereferences them, so it
        // must not run before this point.
        dayTypeContainer = findViewById(R.id.day_type_container);

        switchView = (MenstruationSwitchView) findViewById(R.id.switch_item_view);
        thumbViewContainer = findViewById(R.id.thumb_view_container);
        circlePointsView = (CirclePointsView) findViewById(R.id.circle_points_view);
        thumbView = (MenstruationThumbView) findViewById(R.id.thumb_view);

        // load the saved settings in the background, deliver on the main thread
        MenstruationDetailPresenter presenter = (MenstruationDetailPresenter) menstruationDetailPresenter;
        MenstruationDetailRepository repository = presenter.repository;
        DetailSwitchObserver observer = new DetailSwitchObserver(presenter);
        MenstruationSettingQuery query = new MenstruationSettingQuery(repository);
        // The query runs on an io thread. observeOn hands its result to the main looper as a
        // separate message, so the observer runs after onCreate has returned, by which time every
        // view field above is bound.
        new CreateObservable<>(query).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        MenstruationDetailPresenter presenter = (MenstruationDetailPresenter) menstruationDetailPresenter;
        CompositeDisposable taskHandle = presenter.disposable;
        // Disposes only while a live container exists, then drops the reference. A null or already
        // disposed container is left as it is.
        if (taskHandle != null && !taskHandle.isDisposed()) {
            presenter.disposable.dispose();
            presenter.disposable = null;
        }
    }

    @Override
    public void setCalendarVisible(boolean visible) {
        if (visible) {
            if (initView != null) {
                initView.setVisibility(View.GONE);
            }

            calendarView.setVisibility(View.VISIBLE);
            dayTypeContainer.setVisibility(View.VISIBLE);

            switchView.setVisibility(View.VISIBLE);
            thumbViewContainer.setVisibility(View.VISIBLE);
        } else {
            titleView.rightIconView.setVisibility(View.GONE);
            titleView.dateView.setVisibility(View.GONE);

            calendarView.setVisibility(View.GONE);
            dayTypeContainer.setVisibility(View.GONE);

            switchView.setVisibility(View.GONE);
            thumbViewContainer.setVisibility(View.GONE);


            // A ViewStub can be inflated only once, and its layout replaces it in the hierarchy.
            // The inflated view is therefore cached in initView, and later calls reuse it.
            if (null == initView) {
                View view = ((ViewStub) findViewById(R.id.set_menstruation_view_stub)).inflate();
                initView = (MenstruationInitView) view;
            }
            initView.setVisibility(View.VISIBLE);

            // steps: period length, cycle length, last menstruation date
            ArrayList<Integer> stepTypes = new ArrayList<>();
            // Each call restarts the wizard at its first step with a fresh list of step types 1, 2
            // and 3. stepTypes, stepIndex and type must all be set before showCurrentStep, which
            // renders according to type.
            initView.stepTypes = stepTypes;
            stepTypes.add(1);
            initView.stepTypes.add(2);
            initView.stepTypes.add(3);
            initView.stepIndex = 0;
            initView.type = initView.stepTypes.get(0);
            initView.showCurrentStep();

            DetailClickListener detailClickListener = new DetailClickListener(this, 2);
            initView.setActionBtnClickListener(detailClickListener);
            // MenstruationInitView.nextStep casts this listener to SetFinishedCallback and its
            // host to MenstruationDetailActivity to reach the presenter, so the callback must wrap
            // this activity.
            initView.setOnMenstruationSetFinishedListener(new SetFinishedCallback(this));

            // Passing null puts the thumb panel into its empty state.
            thumbView.updateDayInfo(null);
        }
    }
}
