/*
 * Runs a setup wizard of stepCount steps whose order comes from stepTypes. Each step shows either
 * a value wheel or a date picker. saveSelection copies the current pick into setupData and calls
 * nextStep. On every step but the last, nextStep advances stepIndex and re-renders through
 * showCurrentStep. On the last step it hides the view and saves setupData on an io thread,
 * delivering the result to a MenstruationSetFinishedObserver on the main thread. Child views and
 * setupData are bound in onFinishInflate, so the view must come from XML inflation before any step
 * runs.
 */
package com.alnenix.health.menstruation.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.bluetooth.DateUtils;
import app.ui.callback.SetFinishedCallback;
import app.menstruation.presenter.MenstruationDetailPresenter;
import app.menstruation.presenter.MenstruationDetailRepository;
import app.menstruation.presenter.MenstruationInitData;
import app.menstruation.presenter.MenstruationSetFinishedObserver;
import app.menstruation.presenter.MenstruationSettingSaver;
import app.menstruation.presenter.OnMenstruationSetFinishedListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rxjava.CreateObservable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.WheelViewStyler;
import app.util.HealthUtils2;
import app.wheel.SyncResult;

import com.alnenix.health.R;
import com.alnenix.health.datepicker.view.DatePickerView;
import com.alnenix.health.datepicker.view.WheelView;

import datepicker.wheel.DatePickerController;
import datepicker.options.OptionsGenerator;
import datepicker.wheel.WheelItem;

import java.util.ArrayList;
import java.util.List;

public class MenstruationInitView extends LinearLayout {
    public ProgressBar progressBar;
    public TextView stepsText;
    public TextView titleText;

    public Button actionButton;

    public WheelView wheelView;
    public DatePickerView datePickerView;

    /**
     * Must equal stepTypes.size(). nextStep treats index stepCount - 1 as the last step, and
     * stepTypes.get would throw if the list were shorter.
     */
    public int stepCount = 3;
    public int stepIndex;
    public List<Integer> stepTypes;

    /**
     * Created once in onFinishInflate and filled one field per step. The activity's wizard restart
     * does not replace it, so each step simply overwrites its own field.
     */
    public MenstruationInitData setupData;

    public OnMenstruationSetFinishedListener finishedListener;

    public DatePickerController datePickerHelper;

    /**
     * The current step's kind, kept equal to stepTypes.get(stepIndex). showCurrentStep and
     * saveSelection both switch on it, and for values other than 1 to 3 neither of them does
     * anything.
     */
    public int type;

    public MenstruationInitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenstruationInitView(Context context) {
        super(context);
    }

    /**
     * Reads the adapter item at the wheel's current position and casts it to WheelItem, which
     * matches the adapter built in setupWheel.
     */
    private int getWheelViewSelectedValue() {
        int currentItem = wheelView.getCurrentItem();
        WheelItem item = (WheelItem) wheelView.getAdapter().getItem(currentItem);
        return item.value;
    }

    public final void updateStep(int step, String stepProgressText, String titleText, String actionText) {
        progressBar.setProgress(step);
        stepsText.setText(stepProgressText);
        this.titleText.setText(titleText);
        actionButton.setText(actionText);
    }

    public final void showCurrentStep() {
        // Steps are shown 1-based. With stepIndex 2 and stepCount 3, step is 3, the progress text
        // shows 3 of 3, and the button takes the sure label instead of next_step.
        int step = stepIndex + 1;

        String actionText;
        if (step == stepCount) {
            actionText = HealthUtils2.appContext.getString(R.string.sure);
        } else {
            actionText = HealthUtils2.appContext.getString(R.string.next_step);
        }

        List<WheelItem> wheelItemList;
        WheelItem selectedItem;
        switch (type) {
            case 1: // menstruation period length
                updateStep(step, HealthUtils2.appContext.getString(R.string.slash, String.valueOf(step), String.valueOf(stepCount)),
                        HealthUtils2.appContext.getString(R.string.menstruation_setting_length_of_menstruation_period_title), actionText);

                // The period-length options and their default both come from OptionsGenerator.
                // Cases 1 and 2 hide the date picker but leave the wheel's visibility unchanged;
                // in the order 1, 2, 3, the wheel is hidden only when case 3 runs.
                OptionsGenerator menstruationPeriodLengthOptionsGenerator = new OptionsGenerator(4);
                wheelItemList = menstruationPeriodLengthOptionsGenerator.getOptions();
                selectedItem = menstruationPeriodLengthOptionsGenerator.getOption(6);
                setupWheel(wheelItemList, selectedItem);

                datePickerView.setVisibility(View.GONE);
                break;
            case 2: // menstruation cycle length
                updateStep(step, HealthUtils2.appContext.getString(R.string.slash, String.valueOf(step), String.valueOf(stepCount)),
                        HealthUtils2.appContext.getString(R.string.menstruation_setting_length_of_menstruation_cycle_title), actionText);

                int maxCycleLenth = 60;
                int minCycleLenth = 17;
                int cycleLengthStep = 1;
                // Cycle lengths run from 17 to 60 in steps of 1, giving (60 - 17) / 1 + 1 = 44
                // items. The capacity uses the same formula, so the 44 adds fit without the list
                // growing.
                wheelItemList = new ArrayList<>((maxCycleLenth - minCycleLenth) / cycleLengthStep + 1);
                for (int i = 0; i < (maxCycleLenth - minCycleLenth) / cycleLengthStep + 1; i++) {
                    int value = minCycleLenth + i * cycleLengthStep;
                    wheelItemList.add(new WheelItem(value, 18));
                }

                int defaultCycleLenth = 25;
                // The default is a new WheelItem object. setupWheel finds it only if WheelItem
                // equality compares contents; otherwise the wheel starts at the first item, 17.
                selectedItem = new WheelItem(defaultCycleLenth, 18);
                setupWheel(wheelItemList, selectedItem);

                datePickerView.setVisibility(View.GONE);
                break;
            case 3: // last menstruation date
                updateStep(step, HealthUtils2.appContext.getString(R.string.slash, String.valueOf(step), String.valueOf(stepCount)),
                        HealthUtils2.appContext.getString(R.string.menstruation_setting_last_menstruation_time_title), actionText);

                // The controller is created only here, so saveSelection for type 3 needs this case
                // to have run first.
                datePickerHelper = new DatePickerController(datePickerView);

                long todayStartTimeInt = DateUtils.getTodayStartTimeInt();
                // Today's start is multiplied by 1000 in long arithmetic before it is passed to
                // the picker.
                datePickerHelper.setDate(todayStartTimeInt * 1000L);

                datePickerView.setVisibility(View.VISIBLE);
                wheelView.setVisibility(View.GONE);
                break;
        }
    }

    public final void setupWheel(List<WheelItem> wheelItemList, WheelItem defaultItem) {
        SyncResult wheelAdapter = new SyncResult(wheelItemList, 3);
        wheelView.setAdapter(wheelAdapter);
        wheelView.setIsOptions(true);
        wheelView.setCyclic(false);

        // indexOf uses equals. A default with no match returns -1, which Math.max clamps to
        // position 0.
        int currentItem = wheelItemList.indexOf(defaultItem);
        wheelView.setCurrentItem(Math.max(currentItem, 0));

        WheelViewStyler.applyStyle(wheelView);
    }

    public void saveSelection() {
        int value;
        switch (type) {
            case 1:
                value = getWheelViewSelectedValue();
                setupData.lengthOfMenstruationPeriod = value;
                nextStep();
                break;
            case 2:
                value = getWheelViewSelectedValue();
                setupData.lengthOfMenstruationCycle = value;
                nextStep();
                break;
            case 3:
                long millis = datePickerHelper.getSelectedTimestamp();
                setupData.newestMenstruationTime = millis;
                nextStep();
                break;
            default:
                break;
        }
    }

    /**
     * On the last index the wizard hides itself and, when a listener is set, reaches the presenter
     * through the listener's host; the save runs only if setupData exists. On any other index it
     * moves to the next index and re-renders with that step's type.
     */
    public void nextStep() {
        if (stepIndex == stepCount - 1) {
            setVisibility(View.GONE);
            OnMenstruationSetFinishedListener listener = finishedListener;
            if (listener != null) {
                MenstruationInitData data = setupData;
                // These casts require the listener to be a SetFinishedCallback whose host is a
                // MenstruationDetailActivity holding a MenstruationDetailPresenter. Anything else
                // throws ClassCastException.
                MenstruationDetailPresenter presenter = (MenstruationDetailPresenter)
                        ((MenstruationDetailActivity) ((SetFinishedCallback) listener).host).menstruationDetailPresenter;
                if (data != null) {
                    // save the settings in the background, deliver on the main thread
                    MenstruationDetailRepository repository = presenter.repository;
                    MenstruationSetFinishedObserver observer = new MenstruationSetFinishedObserver(presenter);
                    MenstruationSettingSaver saver = new MenstruationSettingSaver(repository, data);
                    new CreateObservable<>(saver).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                }
            }
        } else {
            stepIndex++;
            int type = stepTypes.get(stepIndex);
            this.type = type;
            showCurrentStep();
        }
    }

    public int getType() {
        return type;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Child lookups happen here rather than in the constructors, so these fields stay null
        // until inflation from XML finishes. setupData is created at the same moment.
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        stepsText = (TextView) findViewById(R.id.steps_tv);
        titleText = (TextView) findViewById(R.id.title_tv);
        actionButton = (Button) findViewById(R.id.action_btn);
        wheelView = (WheelView) findViewById(R.id.wheel_view);
        datePickerView = (DatePickerView) findViewById(R.id.date_picker_view);

        setupData = new MenstruationInitData();
    }

    public void setActionBtnClickListener(View.OnClickListener clickListener) {
        actionButton.setOnClickListener(clickListener);
    }

    public void setOnMenstruationSetFinishedListener(OnMenstruationSetFinishedListener listener) {
        finishedListener = listener;
    }
}
