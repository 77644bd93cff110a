/*
 * Setup screen that gathers a birthday from a date picker and gender and handedness from two radio
 * groups, with the next button handled by ViewClickHandler. A PersonInfoModel serves as presenter
 * with this activity as its view. onCreate starts a read from PersonInfoRepository on the io
 * scheduler and delivers the result to PersonInfoCallback on the main thread. onDestroy disposes
 * the model's CompositeDisposable.
 */
package com.alnenix.health.init.first;

import android.os.Bundle;
import android.text.SpannableString;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.bluetooth.AppUtils;

import app.profile.store.TrackedActivity;
import app.profile.BirthdayView;
import app.profile.BirthdayPresenter;
import app.profile.PersonInfoCallback;
import app.profile.PersonInfoModel;
import app.profile.PersonInfoRepository;
import app.profile.CheckedChangeListener;

import app.rxjava.CreateObservable;
import app.ui.click.ViewClickHandler;

import com.alnenix.health.R;
import com.alnenix.health.datepicker.view.DatePickerView;
import com.alnenix.health.init.InitTitleView;

import datepicker.wheel.DatePickerController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SetBirthdayAndGenderActivity extends TrackedActivity implements BirthdayView {
    public RadioButton maleRadioButton;
    public RadioButton femaleRadioButton;
    public RadioButton leftHandRadioButton;
    public RadioButton rightHandRadioButton;
    public BirthdayPresenter presenter;
    public DatePickerController datePickerHelper;
    public DatePickerView datePickerView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_set_birthday_and_gender);

        // Held as the BirthdayPresenter interface but cast back to PersonInfoModel in onCreate and
        // onDestroy, so it must stay that type.
        presenter = new PersonInfoModel(this);

        InitTitleView titleView = findViewById(R.id.title_view);
        SpannableString spannableString = AppUtils.createColoredText(1, getString(R.string.steps_first));
        titleView.stepsTextView.setText(spannableString);

        datePickerView = findViewById(R.id.date_picker_view);
        // The controller wraps the picker view looked up just above, so that lookup has to come
        // first.
        datePickerHelper = new DatePickerController(datePickerView);

        RadioGroup radioGroup1 = findViewById(R.id.gender_radiogroup);
        // Both groups share CheckedChangeListener; the second argument, 0 here and 1 for the hand
        // group, is what tells them apart.
        radioGroup1.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        maleRadioButton = findViewById(R.id.male_rb);
        femaleRadioButton = findViewById(R.id.female_rb);

        RadioGroup radioGroup2 = findViewById(R.id.hand_type_radiogroup);
        radioGroup2.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        leftHandRadioButton = findViewById(R.id.left_rb);
        rightHandRadioButton = findViewById(R.id.right_rb);

        findViewById(R.id.next_step_btn).setOnClickListener(new ViewClickHandler(this));

        // 后台读取个人信息，结果在主线程回调
        PersonInfoModel model = (PersonInfoModel) presenter;
        PersonInfoCallback callback = new PersonInfoCallback(model);
        PersonInfoRepository repository = new PersonInfoRepository();
        new CreateObservable<>(repository).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PersonInfoModel model = (PersonInfoModel) presenter;
        CompositeDisposable task = model.subject;
        // Disposes only a live disposable and then clears the field, so a later pass finds null
        // and does nothing.
        if (task != null && !task.isDisposed()) {
            model.subject.dispose();
            model.subject = null;
        }
    }
}
