/*
 * Applies each new ActivityTarget to the settings screen. It first stores the target on the
 * presenter, where picker clicks read the current values. It then fills the right-hand text of the
 * four item views. Steps, calories and stand times go through format string resources with the
 * number as argument, while sport duration is formatted as minutes by DateUtils.
 */
package app.activitytarget;

import androidx.lifecycle.Observer;

import app.bluetooth.DateUtils;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.setting.activitytarget.ActivityTargetSettingActivity;

public class TargetObserver implements Observer<Object> {
    public final ActivityTargetPresenterImpl presenter;

    public TargetObserver(ActivityTargetPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Object data) {
        // The observer is typed Object, so the emitted value must be the ActivityTarget that
        // TargetQueryMapper returns.
        ActivityTarget target = (ActivityTarget) data;
        presenter.target = target;
        ActivityTargetSettingActivity a = (ActivityTargetSettingActivity) presenter.activity;
        String stepsStringFormatArg = HealthUtils2.appContext.getString(R.string.steps_suffix, target.steps);
        a.stepsItemView.rightTextView.setText(stepsStringFormatArg);
        String caloriesStringFormatArg = HealthUtils2.appContext.getString(R.string.calories_zh_suffix, target.calories);
        a.caloriesItemView.rightTextView.setText(caloriesStringFormatArg);
        String standTimesStringFormatArg = HealthUtils2.appContext.getString(R.string.stand_times_suffix, target.standTimes);
        a.standTimesItemView.rightTextView.setText(standTimesStringFormatArg);
        String sportDurationInfoText = DateUtils.formatMinutesChinese(target.sportDuration);
        a.sportDurationItemView.rightTextView.setText(sportDurationInfoText);
    }
}
