/*
 * Provides one View.OnClickListener shared by many screens, views and presenters. Each constructor
 * stores its argument in target and a fixed integer code in type. onClick switches on that code,
 * casts target back to the matching class and runs that owner's action. The actions toggle
 * password visibility, go back, save onboarding profile fields into the shared
 * RecordCache.instance record before moving to the next setup screen, gate device scanning on
 * Bluetooth and location, remove feedback images, and start 60-second heart-rate or blood-oxygen
 * measurements. The code a constructor assigns and the case label in onClick must stay paired, or
 * the cast in that case throws ClassCastException.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.activity.ActivityFragment;
import app.activity.ActivityPresenter;
import app.activityday.ActivityDayFragment;
import app.activityday.ActivityDayPresenterImpl;
import app.bloodoxygen.BloodOxygenCardPresenter;
import app.bluetooth.AppUtils;
import app.bluetooth.PermissionDialogs;
import feedback.FeedbackImageHolder;
import app.heartrate.MeasuringPresenter;
import app.profile.PersonInfoModel;
import app.profile.store.ProfileRecord;
import app.profile.store.RecordCache;
import app.link.DeviceConnectionManager;
import app.link.MessageBus;
import app.sport.doing.SportPresenter;
import app.dortanix.DortaNix;
import app.util.AppContext;
import app.util.HealthUtils;
import app.util3.CommonTools;
import app.util2.BluetoothPermissionUtil;
import measure.BloodOxygenCountDownTimer;
import measure.BloodOxygenMeasuringPresenter;
import measure.HeartRateCountDownTimer;
import measure.HeartRateMeasuringPresenter;
import scan.DialogClickListener;
import scan.ScanPresenter;

import com.alnenix.health.R;
import com.alnenix.health.account.login.view.InputPasswordView;
import com.alnenix.health.account.password.change.ChangePasswordView;
import com.alnenix.health.activity.day.view.ActivityDayDortaNixItemView;
import com.alnenix.health.activity.detail.ActivityDetailActivity;
import com.alnenix.health.bloodoxygen.detail.BloodOxygenDetailActivity;
import com.alnenix.health.common.WebViewActivity;
import com.alnenix.health.init.first.SetBirthdayAndGenderActivity;
import com.alnenix.health.init.second.SetHeightAndWeightActivity;
import com.alnenix.health.init.third.SetLifeStateActivity;
import com.alnenix.health.main.MainActivity;
import com.alnenix.health.notification.phone.DefaultNotificationPermissionSettingActivity;
import com.alnenix.health.notification.phone.HuaWeiNotificationPermissionSettingActivity;
import com.alnenix.health.notification.phone.OppoNotificationPermissionSettingActivity;
import com.alnenix.health.notification.phone.VivoNotificationPermissionSettingActivity;
import com.alnenix.health.notification.phone.XiaoMiNotificationPermissionSettingActivity;
import com.alnenix.health.setting.help.add.AddFeedbackActivity;
import com.alnenix.health.setting.regulatoryinformation.RegulatoryInformationActivity;
import com.alnenix.health.sleep.detail.SleepDetailActivity;
import com.alnenix.health.sleep.nap.NapDetailActivity;
import com.alnenix.health.sport.doing.SportIngActivity;
import com.alnenix.health.sport.dortanix.detail.DortaNixDetailActivity;
import com.alnenix.health.state.card.bloodoxygen.BloodOxygenCardMeasureHistoryContainer;
import com.alnenix.health.state.card.bloodoxygen.BloodOxygenCardWholeDayContainer;
import com.alnenix.health.state.card.temperature.TemperatureCardView;
import com.alnenix.health.temperature.detail.TemperatureDetailActivity;

import java.util.Objects;

/**
 * Both type and target are final, so the action a listener performs is fixed when it is built and
 * cannot be pointed at another owner later.
 */
public final class ViewClickHandler implements View.OnClickListener {

    /**
     * 控制点击事件的执行
     */

    public final int type;
    /**
     * Holds the object the chosen case acts on. Each constructor sets it from its own parameter
     * together with the matching code, so the casts in onClick succeed as long as constructor
     * codes and case labels stay in step.
     */
    public final Object target;

    /**
     * Code 0 selects the password visibility toggle for InputPasswordView; code 1 below runs the
     * same toggle on ChangePasswordView's own fields.
     */
    public ViewClickHandler(InputPasswordView view) {
        type = 0;
        target = view;
    }

    public ViewClickHandler(ChangePasswordView view) {
        type = 1;
        target = view;
    }

    /**
     * Codes 4, 6, 11 to 15, 17, 21, 22 and 24 all end in a plain onBackPressed call, so clicking
     * acts like the system back key for that activity.
     */
    public ViewClickHandler(ActivityDetailActivity activity) {
        type = 4;
        target = activity;
    }

    public ViewClickHandler(WebViewActivity activity) {
        type = 6;
        target = activity;
    }

    /**
     * Code 8 stores birthday, gender and the presenter's hand type in the shared record, then
     * opens the height and weight step.
     */
    public ViewClickHandler(SetBirthdayAndGenderActivity activity) {
        type = 8;
        target = activity;
    }

    public ViewClickHandler(SetHeightAndWeightActivity activity) {
        type = 9;
        target = activity;
    }

    /**
     * Code 10 runs the connect-device checks through MainActivity's ScanPresenter and starts a
     * scan only when every check passes.
     */
    public ViewClickHandler(MainActivity activity) {
        type = 10;
        target = activity;
    }

    public ViewClickHandler(DefaultNotificationPermissionSettingActivity activity) {
        type = 11;
        target = activity;
    }

    public ViewClickHandler(HuaWeiNotificationPermissionSettingActivity activity) {
        type = 12;
        target = activity;
    }

    public ViewClickHandler(OppoNotificationPermissionSettingActivity activity) {
        type = 13;
        target = activity;
    }

    public ViewClickHandler(VivoNotificationPermissionSettingActivity activity) {
        type = 14;
        target = activity;
    }

    public ViewClickHandler(XiaoMiNotificationPermissionSettingActivity activity) {
        type = 15;
        target = activity;
    }

    public ViewClickHandler(RegulatoryInformationActivity activity) {
        type = 17;
        target = activity;
    }

    public ViewClickHandler(SleepDetailActivity activity) {
        type = 21;
        target = activity;
    }

    public ViewClickHandler(NapDetailActivity activity) {
        type = 22;
        target = activity;
    }

    /**
     * Code 23 switches the workout controls into their locked state.
     */
    public ViewClickHandler(SportIngActivity activity) {
        type = 23;
        target = activity;
    }

    public ViewClickHandler(DortaNixDetailActivity activity) {
        type = 24;
        target = activity;
    }

    /**
     * Codes 26 and 27 both open BloodOxygenDetailActivity from the container's own context.
     */
    public ViewClickHandler(BloodOxygenCardMeasureHistoryContainer container) {
        type = 26;
        target = container;
    }

    public ViewClickHandler(BloodOxygenCardWholeDayContainer container) {
        type = 27;
        target = container;
    }

    /**
     * Code 29 has no case of its own in onClick; it is served by the default branch, which casts
     * target to TemperatureCardView.
     */
    public ViewClickHandler(TemperatureCardView view) {
        type = 29;
        target = view;
    }

    /**
     * Code 25 starts a blood-oxygen measurement through the card presenter's measuringPresenter;
     * code 28 below starts a heart-rate one through heartRatePresenter.
     */
    public ViewClickHandler(BloodOxygenCardPresenter presenter) {
        type = 25;
        target = presenter;
    }

    public ViewClickHandler(MeasuringPresenter presenter) {
        type = 28;
        target = presenter;
    }

    public ViewClickHandler(ActivityFragment fragment) {
        type = 2;
        target = fragment;
    }

    /**
     * Code 3 takes its data from the clicked view v rather than from target, so this listener has
     * to be set on the item views of the fragment's list.
     */
    public ViewClickHandler(ActivityDayFragment fragment) {
        type = 3;
        target = fragment;
    }

    /**
     * Code 16 deletes the clicked view itself from the feedback screen, so the listener has to be
     * set on the image it is meant to remove.
     */
    public ViewClickHandler(FeedbackImageHolder holder) {
        type = 16;
        target = holder;
    }

    /**
     * Every case returns right after its action, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                InputPasswordView inputPasswordView = (InputPasswordView) target;
                // The inputType field on the view serves as the mode flag:
                // TYPE_TEXT_VARIATION_PASSWORD means masked. A click from masked sets TYPE_NULL,
                // shows plain text through HideReturnsTransformationMethod and shows the open eye.
                // Any other value switches back to masked text with the closed eye.
                if (inputPasswordView.inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    inputPasswordView.inputType = InputType.TYPE_NULL;
                    inputPasswordView.passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    inputPasswordView.eyeView.setImageResource(R.drawable.icon_eye_open);
                } else {
                    inputPasswordView.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    inputPasswordView.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    inputPasswordView.eyeView.setImageResource(R.drawable.icon_eye_close);
                }
                // Puts the cursor at the end of the text after the switch. A null Editable gives
                // position 0, and "abc" gives position 3.
                inputPasswordView.passwordEditText.setSelection(inputPasswordView.passwordEditText.getText() == null ? 0 : inputPasswordView.passwordEditText.getText().length());
                return;
            }
            case 1: {
                ChangePasswordView changePasswordView = (ChangePasswordView) target;
                if (changePasswordView.inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    changePasswordView.inputType = InputType.TYPE_NULL;
                    changePasswordView.passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    changePasswordView.eyeView.setImageResource(R.drawable.icon_eye_open);
                } else {
                    changePasswordView.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    changePasswordView.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    changePasswordView.eyeView.setImageResource(R.drawable.icon_eye_close);
                }
                changePasswordView.passwordEditText.setSelection(changePasswordView.passwordEditText.getText() == null ? 0 : changePasswordView.passwordEditText.getText().length());
                return;
            }
            case 2: {
                ActivityPresenter presenter = ((ActivityFragment) target).presenter;
                // Passes the fragment's current page and the presenter's current time to
                // dateNavigator.g. presenter.view must be an ActivityFragment, or the cast throws.
                presenter.dateNavigator.g(((ActivityFragment) presenter.view).currentPage, presenter.currentTime);
                return;
            }
            case 3: {
                ActivityDayFragment fragment = (ActivityDayFragment) target;
                // fragment.presenter must be an ActivityDayPresenterImpl. requireNonNull then
                // fails at once on a missing presenter instead of later inside openDortaNixDetail.
                ActivityDayPresenterImpl presenter = (ActivityDayPresenterImpl) fragment.presenter;
                Objects.requireNonNull(presenter);
                // Only valid when the clicked view is an ActivityDayDortaNixItemView; any other
                // view makes this cast throw.
                DortaNix data = ((ActivityDayDortaNixItemView) v).getData();
                // An item view without data does nothing. Otherwise the detail screen is opened by
                // the record's client data id and sport type, using the presenter's context.
                if (data != null) {
                    CommonTools.openDortaNixDetail(presenter.context, data.clientDataId, data.sportType);
                }
                return;
            }
            case 4: {
                ActivityDetailActivity activity = (ActivityDetailActivity) target;
                activity.onBackPressed();
                return;
            }
            case 6: {
                WebViewActivity activity = (WebViewActivity) target;
                activity.onBackPressed();
                return;
            }
            case 8: {
                SetBirthdayAndGenderActivity activity = (SetBirthdayAndGenderActivity) target;
                PersonInfoModel presenter = (PersonInfoModel) activity.presenter;
                // The birthday comes from the activity's date picker, reached through
                // presenter.view, so presenter.view must be this SetBirthdayAndGenderActivity.
                long birthdayTime = ((SetBirthdayAndGenderActivity) presenter.view).datePickerHelper.getSelectedTimestamp();
                int gender = presenter.gender;
                Log.i("test_bluetooth",
                        "InitManager saveBirthdayAndGender birthdayTime = " + birthdayTime + ", gender = " + gender);
                // Writes into the shared RecordCache.instance before moving on, so the next
                // setup step sees birthday, gender and birthdayInfo.
                ProfileRecord record = RecordCache.instance;
                // The ProfileRecord fields do not match their content by name: timestamp holds the
                // birthday, status the gender and count the presenter's hand type.
                record.timestamp = birthdayTime;
                record.status = gender;
                record.count = presenter.handType;
                Context context = (SetBirthdayAndGenderActivity) presenter.view;
                Objects.requireNonNull(context);
                // Opens the height and weight step. This activity is not finished here, so it
                // stays on the back stack.
                context.startActivity(new Intent(context, SetHeightAndWeightActivity.class));
                return;
            }
            case 9: {
                SetHeightAndWeightActivity activity = (SetHeightAndWeightActivity) target;
                float height = activity.heightPicker.getValue();
                float weight = activity.weightPicker.getValue();
                Log.i("test_bluetooth",
                        "InitManager saveHeightAndWeight height = " + height + ", weight = " + weight);
                // Adds height and weight to the same shared record that case 8 filled, so the
                // profile builds up across the setup screens before it is used.
                ProfileRecord record = RecordCache.instance;
                record.height = height;
                record.weight = weight;
                // Moves on to the life-state step and attaches an int extra "type" set to 1.
                Intent intent = new Intent(activity, SetLifeStateActivity.class);
                intent.putExtra("type", 1);
                activity.startActivity(intent);
                return;
            }
            case 10: {
                ScanPresenter presenter = ((MainActivity) target).presenter;
                Objects.requireNonNull(presenter);
                // Bluetooth, location permission and location service must all be available before scanning
                if (!HealthUtils.isBluetoothEnabled()) {
                    Log.i("test_bluetooth", "MainPresenter handleConnectDeviceBtnClick");
                    MainActivity mainActivity = (MainActivity) presenter.view;
                    Objects.requireNonNull(mainActivity);
                    // Shows the Bluetooth prompt with two DialogClickListener callbacks bound to
                    // the presenter, codes 0 and 1. This click ends here without scanning.
                    PermissionDialogs.showBluetoothDialog(mainActivity,
                            new DialogClickListener(presenter, 0), new DialogClickListener(presenter, 1));
                } else {
                    MainActivity mainActivity = (MainActivity) presenter.view;
                    Objects.requireNonNull(mainActivity);
                    if (!BluetoothPermissionUtil.hasLocationPermission(mainActivity)) {
                        Log.i("test_bluetooth", "MainPresenter checkLocationPermission");
                        Activity activity = (MainActivity) presenter.view;
                        Objects.requireNonNull(activity);
                        // Requests fine location with request code 1000. The result comes back
                        // through the activity's onRequestPermissionsResult, and this click does
                        // not scan.
                        activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1000);
                    } else if (!AppUtils.isGpsEnabled(mainActivity)) {
                        Log.i("test_bluetooth", "MainPresenter checkLocationIsEnable");
                        MainActivity activity = (MainActivity) presenter.view;
                        Objects.requireNonNull(activity);
                        // Bluetooth is on and permission is granted, but the location service is
                        // off, so the location prompt is shown with callback codes 2 and 3.
                        PermissionDialogs.showLocationDialog(activity,
                                new DialogClickListener(presenter, 2), new DialogClickListener(presenter, 3));
                    } else {
                        // Reached only when Bluetooth is on, fine location is granted and GPS is
                        // enabled. The checks run in that order, so a click shows at most one
                        // prompt.
                        presenter.scanManager.startScan();
                    }
                }
                return;
            }
            case 11: {
                DefaultNotificationPermissionSettingActivity activity = (DefaultNotificationPermissionSettingActivity) target;
                activity.onBackPressed();
                return;
            }
            case 12: {
                HuaWeiNotificationPermissionSettingActivity activity = (HuaWeiNotificationPermissionSettingActivity) target;
                activity.onBackPressed();
                return;
            }
            case 13: {
                OppoNotificationPermissionSettingActivity activity = (OppoNotificationPermissionSettingActivity) target;
                activity.onBackPressed();
                return;
            }
            case 14: {
                VivoNotificationPermissionSettingActivity activity = (VivoNotificationPermissionSettingActivity) target;
                activity.onBackPressed();
                return;
            }
            case 15: {
                XiaoMiNotificationPermissionSettingActivity activity = (XiaoMiNotificationPermissionSettingActivity) target;
                activity.onBackPressed();
                return;
            }
            case 16: {
                FeedbackImageHolder holder = (FeedbackImageHolder) target;
                ((AddFeedbackActivity) holder.view).ivContainer.removeView(v);
                holder.imageCount--;
                // Turns adding back on once the count drops below 3. Going from 3 images to 2
                // enables the add control, and going from 2 to 1 enables it again, which leaves it
                // on.
                if (holder.imageCount < 3){
                    ((AddFeedbackActivity) holder.view).setAddImageEnabled(true);
                }
                return;
            }
            case 17: {
                RegulatoryInformationActivity activity = (RegulatoryInformationActivity) target;
                activity.onBackPressed();
                return;
            }
            case 21: {
                SleepDetailActivity activity = (SleepDetailActivity) target;
                activity.onBackPressed();
                return;
            }
            case 22: {
                NapDetailActivity activity = (NapDetailActivity) target;
                activity.onBackPressed();
                return;
            }
            case 23: {
                SportIngActivity activity = (SportIngActivity) target;
                SportPresenter presenter = (SportPresenter) activity.sportPresenter;
                // The controls are reached through presenter.view, so it must be the
                // SportIngActivity. GONE hides the stop and lock buttons with their labels and
                // removes them from the layout, while the unlock pair becomes visible.
                SportIngActivity sportIngActivity = (SportIngActivity) presenter.view;
                sportIngActivity.stopBtn.setVisibility(View.GONE);
                sportIngActivity.stopTv.setVisibility(View.GONE);
                sportIngActivity.lockBtn.setVisibility(View.GONE);
                sportIngActivity.lockTv.setVisibility(View.GONE);
                sportIngActivity.unlockBtn.setVisibility(View.VISIBLE);
                sportIngActivity.unlockTv.setVisibility(View.VISIBLE);
                return;
            }
            case 24: {
                DortaNixDetailActivity activity = (DortaNixDetailActivity) target;
                activity.onBackPressed();
                return;
            }
            case 25: {
                BloodOxygenMeasuringPresenter measuringPresenter = ((BloodOxygenCardPresenter) target).measuringPresenter;
                Objects.requireNonNull(measuringPresenter);
                Log.i("test_bluetooth", "BloodOxygenMeasuringPresenter startMeasure");
                // Without a connected device only a short no-device toast is shown, and no
                // presenter state changes.
                if (!DeviceConnectionManager.INSTANCE.isConnected()) {
                    Log.w("test_bluetooth", "BloodOxygenMeasuringPresenter startMeasure moduleInfo is null!");
                    Toast.makeText(AppContext.context, R.string.no_device, Toast.LENGTH_SHORT).show();
                } else {
                    // Clears the votes and the last value before the bus registration. Values
                    // from an earlier run then never mix with new readings.
                    measuringPresenter.valueCountsByReliability.clear();
                    measuringPresenter.maxReliability = 0;
                    measuringPresenter.lastValue = 0;
                    measuringPresenter.measuring = true;
                    // The flags are set before startOrStopMeasure is called with 1, so the
                    // presenter already counts as measuring when the request goes out.
                    measuringPresenter.startOrStopMeasure(1);
                    // Registration happens before onMeasureStarted and before the timer starts, so
                    // readings can arrive as soon as measuring begins.
                    MessageBus.getInstance().addListener(measuringPresenter);
                    measuringPresenter.view.onMeasureStarted();
                    // Cancels a timer left from an earlier start, so the old countdown does not
                    // keep running beside the new one.
                    if (measuringPresenter.timer != null) {
                        measuringPresenter.timer.cancel();
                    }
                    // measures for 60 seconds, ticking every second
                    (measuringPresenter.timer = new BloodOxygenCountDownTimer(measuringPresenter, 60000L, 1000L)).start();
                }
                return;
            }
            case 26: {
                BloodOxygenCardMeasureHistoryContainer container = (BloodOxygenCardMeasureHistoryContainer) target;
                Context context = container.getContext();
                // Both blood-oxygen cards lead to the same detail screen. The Context comes from
                // the container view, so the view must be attached to a context that can start
                // activities.
                context.startActivity(new Intent(context, BloodOxygenDetailActivity.class));
                return;
            }
            case 27: {
                BloodOxygenCardWholeDayContainer container = (BloodOxygenCardWholeDayContainer) target;
                Context context = container.getContext();
                context.startActivity(new Intent(context, BloodOxygenDetailActivity.class));
                return;
            }
            case 28: {
                HeartRateMeasuringPresenter heartRatePresenter = ((MeasuringPresenter) target).heartRatePresenter;
                Objects.requireNonNull(heartRatePresenter);
                Log.i("test_bluetooth", "MeasuringPresenter startMeasure");
                // Follows the blood-oxygen start: if no device is connected, a toast is shown and
                // nothing changes.
                if (!DeviceConnectionManager.INSTANCE.isConnected()) {
                    Log.w("test_bluetooth", "MeasuringPresenter startMeasure moduleInfo is null!");
                    Toast.makeText(AppContext.context, R.string.no_device, Toast.LENGTH_SHORT).show();
                } else {
                    // Unlike the blood oxygen branch, only the last value is reset here before
                    // registration.
                    heartRatePresenter.measuring = true;
                    heartRatePresenter.lastValue = 0;
                    // The flag and the last value are set first, then the start request is sent,
                    // then the presenter is registered on MessageBus before the view is told that
                    // measuring started.
                    heartRatePresenter.startOrStopMeasure(1);
                    MessageBus.getInstance().addListener(heartRatePresenter);
                    heartRatePresenter.view.onMeasureStarted();
                    // Stops a countdown from an earlier start before the new 60-second
                    // HeartRateCountDownTimer replaces it in the field.
                    if (heartRatePresenter.timer != null) {
                        heartRatePresenter.timer.cancel();
                    }
                    // measures for 60 seconds, ticking every second
                    (heartRatePresenter.timer = new HeartRateCountDownTimer(heartRatePresenter, 60000L, 1000L)).start();
                }
                return;
            }
            // Only code 29 arrives here, because every other code a constructor assigns has its
            // own case above.
            default: {
                TemperatureCardView view = (TemperatureCardView) target;
                Context context = view.getContext();
                // Opens the temperature detail screen from the card view's own context.
                context.startActivity(new Intent(context, TemperatureDetailActivity.class));
            }
        }
    }
}
