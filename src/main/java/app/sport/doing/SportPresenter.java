/*
 * Drives the running-sport screen. The constructor picks a sport model from the intent's type
 * extra and registers the presenter on MessageBus. Pedometer messages then arrive in
 * onMessageEvent, which parses service 4 command 2 as main data that updates the distance, calorie
 * and step views, and command 3 as extra info that is only logged. A Handler-based timer keeps the
 * elapsed seconds, redrawing the center item and rescheduling itself once a message reaches it;
 * the view is cast to SportIngActivity throughout, so it must be that class.
 */
package app.sport.doing;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.bluetooth.DateUtils;
import app.bluetooth.LogUtils;
import app.link.MessageBus;
import app.sporting.OutdoorRunItem;
import app.sporting.OutdoorWalkItem;
import app.sporting.RunItem;
import app.sporting.SportingItem;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestCWActivityModeDataProto;
import com.alnenix.health.sport.doing.SportIngActivity;
import com.alnenix.health.sport.doing.SportIngItemView;

import java.util.Objects;

public class SportPresenter implements MessageListener, app.link.MessageListener {
    // Ticks once per second and shows the elapsed time
    public Handler timerHandler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message message) {
            super.handleMessage(message);
            SportPresenter sportPresenter = SportPresenter.this;
            // The count is raised before formatting, so the first tick shows one second and the
            // tenth shows ten.
            sportPresenter.seconds++;
            SportView sportView = sportPresenter.view;
            String formatDurationClock = DateUtils.formatDurationClock(sportPresenter.seconds);
            SportIngActivity sportIngActivity = (SportIngActivity) sportView;
            sportIngActivity.centerItemView.valueTv.setText(formatDurationClock);
            SportPresenter sportPresenter2 = SportPresenter.this;
            // Each handled message posts exactly one follow-up a second later, so one chain ticks
            // once per second. A second message sent from outside starts a second chain, and the
            // count then rises twice per second.
            Message obtainMessage = sportPresenter2.timerHandler.obtainMessage(1);
            sportPresenter2.timerHandler.sendMessageDelayed(obtainMessage, 1000L);
        }
    };
    public SportView view;
    /**
     * Stays null when the type extra is not 2, 3, 4 or 5.
     */
    public SportingItem sportModel = null;
    /**
     * Elapsed time in seconds, raised by the timer handler.
     */
    public int seconds = 0;

    public SportPresenter(Intent intent, SportView sportView) {
        // A missing extra counts as 2. Types 2 and 5 give the outdoor run and walk models, while 3
        // and 4 both give RunItem, with a second argument of 0 and 1.
        int intExtra = intent.getIntExtra("type", 2);
        if (intExtra != 2) {
            if (intExtra != 3) {
                if (intExtra != 4) {
                    if (intExtra == 5) {
                        this.sportModel = new OutdoorWalkItem(intExtra);
                    }
                } else {
                    this.sportModel = new RunItem(intExtra, 1);
                }
            } else {
                this.sportModel = new RunItem(intExtra, 0);
            }
        } else {
            this.sportModel = new OutdoorRunItem(intExtra);
        }
        this.view = sportView;
        // Registration with MessageBus is what lets pedometer events reach onMessageEvent.
        MessageBus.getInstance().addListener(this);
    }

    /**
     * Builds a four-line text of averages, maxima, heart-rate zone, uncalibrated distance and
     * activity zones from the extra info, and only writes it to the log; nothing on screen
     * changes.
     */
    public final void showExtraInfo(TestCWActivityModeDataProto.PedometerExtraInfo info) {
        StringBuilder e = new StringBuilder("平均步频:");
        e.append(info.getAveStepFreq() + "");
        StringBuilder sb = new StringBuilder(e.toString());
        sb.append("  平均步长:");
        sb.append(info.getAveStepLength() + "");
        StringBuilder sb2 = new StringBuilder(sb.toString());
        sb2.append("  平均配速:");
        sb2.append(info.getAvePace() + "");
        sb2.append("\n");
        StringBuilder sb3 = new StringBuilder(sb2.toString());
        sb3.append("最大步频:");
        sb3.append(info.getMaxStepFreq() + "");
        StringBuilder sb4 = new StringBuilder(sb3.toString());
        sb4.append("  最高配速:");
        sb4.append(info.getMaxPace() + "");
        StringBuilder sb5 = new StringBuilder(sb4.toString());
        sb5.append("  心率区间:");
        sb5.append(info.getHrrZone() + "");
        sb5.append("\n");
        StringBuilder sb6 = new StringBuilder(sb5.toString());
        sb6.append("未校正的距离:");
        sb6.append(info.getUncalDistance() + "");
        StringBuilder sb7 = new StringBuilder(sb6.toString());
        sb7.append("  活动程度区间:");
        sb7.append(info.getActivityZone() + "");
        StringBuilder sb8 = new StringBuilder(sb7.toString());
        sb8.append("  中度活动时间:");
        sb8.append(info.getActivityZoneMDur() + "");
        sb8.append("\n");
        StringBuilder sb9 = new StringBuilder(sb8.toString());
        sb9.append("高度活动时间:");
        sb9.append(info.getActivityZoneHDur() + "");
        LogUtils.logWithTag("SportIngPresenter handleExtraInfoData result = ", sb9.toString(), "test_health");
    }

    /**
     * Logs every field of the main data, then fills three views: the central value with distance,
     * the left item with calories and the right item with steps.
     */
    public final void showMainData(TestCWActivityModeDataProto.PedometerMainData data) {
        StringBuilder e = new StringBuilder("mode:");
        String distanceText = "";
        e.append(data.getMode() + "");
        StringBuilder sb = new StringBuilder(e.toString());
        sb.append("  步数:");
        sb.append(data.getSteps() + "");
        StringBuilder sb2 = new StringBuilder(sb.toString());
        sb2.append("  距离:");
        sb2.append(data.getDistance() + "");
        sb2.append("\n");
        StringBuilder sb3 = new StringBuilder(sb2.toString());
        sb3.append("卡路里:");
        sb3.append(data.getCalories() + "");
        StringBuilder sb4 = new StringBuilder(sb3.toString());
        sb4.append("  即时动作类型:");
        sb4.append(data.getActivityType() + "");
        StringBuilder sb5 = new StringBuilder(sb4.toString());
        sb5.append("  步频:");
        sb5.append(data.getStepFreq() + "");
        sb5.append("\n");
        StringBuilder sb6 = new StringBuilder(sb5.toString());
        sb6.append("步长:");
        sb6.append(data.getStepLength() + "");
        StringBuilder sb7 = new StringBuilder(sb6.toString());
        sb7.append("  配速:");
        sb7.append(data.getPace() + "");
        StringBuilder sb8 = new StringBuilder(sb7.toString());
        sb8.append("  基础卡路里:");
        sb8.append(data.getBaseCalories() + "");
        LogUtils.logWithTag("SportIngPresenter handleMainInfoData result = ", sb8.toString(), "test_health");
        // A null model throws here; onMessageEvent catches and logs it, so the views keep their
        // old values.
        Objects.requireNonNull(this.sportModel);
        float distance = data.getDistance();
        float calories = data.getCalories();
        float steps = data.getSteps();
        // A distance of exactly 0 leaves the text empty, which makes the next lines show the
        // empty-value string; a distance of 1.5 is formatted from the text 1.5 instead.
        if (distance != 0.0F) {
            distanceText = CommonTools.formatDecimal(String.valueOf(distance));
        }
        String distanceValue, caloriesValue, stepsValue;
        distanceValue = TextUtils.isEmpty(distanceText) ? HealthUtils2.appContext.getString(R.string.sporting_empty_value_text) : distanceText;
        caloriesValue = CommonTools.formatCalories(calories);
        stepsValue = String.valueOf(steps);
        SportIngActivity sportIngActivity = (SportIngActivity) this.view;
        sportIngActivity.valueTv.setText(distanceValue);
        SportIngItemView leftItemView = sportIngActivity.leftItemView;
        leftItemView.valueTv.setText(caloriesValue);
        SportIngItemView rightItemView = sportIngActivity.rightItemView;
        rightItemView.valueTv.setText(stepsValue);
    }

    /**
     * The first argument is not used. Any parse or update failure is caught below and logged, so
     * one bad message does not stop later ones.
     */
    @Override
    public void onMessageEvent(String str, MessageEvent messageEvent) {
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i("test_health", "SportIngPresenter onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // Other services, and commands of service 4 other than 2 and 3, are logged above and
            // otherwise ignored.
            if (serviceId == 4) {
                if (commandId == 2) {
                    showMainData(TestCWActivityModeDataProto.PedometerMainData.parseFrom(messageEvent.getData()));
                } else if (commandId == 3) {
                    showExtraInfo(TestCWActivityModeDataProto.PedometerExtraInfo.parseFrom(messageEvent.getData()));
                }
            }
        } catch (Exception e2) {
            Log.e("test_health", "SportIngPresenter onMessageReceived Exception", e2);
        }
    }
}
