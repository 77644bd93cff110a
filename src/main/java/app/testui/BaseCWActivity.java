/*
 * Screen that shows live pedometer data sent as protobuf messages through the app message bus. A
 * subclass calls bindViews to find its three text views and register to join the bus. Each event
 * goes to onMessageEvent, which parses the payload by command and hands it to one of three show
 * methods. These build the text on the calling thread and post only the setText call to the UI
 * thread. onDestroy removes the listener again.
 */
package app.testui;

import android.util.Log;
import android.widget.TextView;

import app.bluetooth.ui.ConnectStateActivity;
import app.link.MessageBus;
import app.link.MessageEventListener;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestCWActivityModeDataProto;

public class BaseCWActivity extends ConnectStateActivity implements MessageEventListener {
    public TextView mainInfoView;
    public TextView extraInfoView;
    public TextView alertView;

    /**
     * initView runs before the lookups, so the layout it sets up must already contain the three
     * ids. Until this runs the view fields are null and any show method would fail once its posted
     * Runnable runs.
     */
    public final void bindViews() {
        initView();
        mainInfoView = findViewById(R.id.main_info_tv);
        extraInfoView = findViewById(R.id.extra_info_tv);
        alertView = findViewById(R.id.ar_alert_tv);
    }

    /**
     * Must be called after bindViews, or an event arriving early would post text to null views.
     */
    public void register() {
        MessageBus.getInstance().addListener(this);
    }

    @Override
    public void onMessageEvent(String tag, MessageEvent event) {
        try {
            final int serviceId = event.getServiceId();
            int commandId = event.getCommandId();
            Log.i("test_health", "BaseCWActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // service 4 carries the pedometer mode data: main data, extra info and AR alert
            if (serviceId == 4) {
                // Commands other than 2, 3 and 4 are ignored silently. Events from other services
                // are dropped by the check above.
                switch (commandId) {
                    case 2: {
                        TestCWActivityModeDataProto.PedometerMainData pedometerMainData = TestCWActivityModeDataProto.PedometerMainData.parseFrom(event.getData());
                        showMainInfo(pedometerMainData);
                        break;
                    }
                    case 3: {
                        TestCWActivityModeDataProto.PedometerExtraInfo pedometerExtraInfo = TestCWActivityModeDataProto.PedometerExtraInfo.parseFrom(event.getData());
                        showExtraInfo(pedometerExtraInfo);
                        break;
                    }
                    case 4: {
                        TestCWActivityModeDataProto.ARAlertInfo arAlertInfo = TestCWActivityModeDataProto.ARAlertInfo.parseFrom(event.getData());
                        showArAlert(arAlertInfo);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("test_health", "BaseCWActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener after super.onDestroy stops the bus from handing further events to
        // this destroyed screen.
        MessageBus.getInstance().removeListener(this);
    }

    /**
     * Builds three text lines of label and value pairs: mode, steps and distance; calories,
     * activity type and step frequency; step length, pace and base calories.
     */
    public final void showMainInfo(final TestCWActivityModeDataProto.PedometerMainData pedometerMainData) {
        StringBuilder builder = new StringBuilder();
        builder.append("mode:" + pedometerMainData.getMode());
        builder.append("  步数:" + pedometerMainData.getSteps());
        builder.append("  距离:" + pedometerMainData.getDistance());
        builder.append("\n");
        builder.append("卡路里:" + pedometerMainData.getCalories());
        builder.append("  即时动作类型:" + pedometerMainData.getActivityType());
        builder.append("  步频:" + pedometerMainData.getStepFreq());
        builder.append("\n");
        builder.append("步长:" + pedometerMainData.getStepLength());
        builder.append("  配速:" + pedometerMainData.getPace());
        builder.append("  基础卡路里:" + pedometerMainData.getBaseCalories());
        // The builder is finished before posting, so the UI thread only reads a completed string.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mainInfoView.setText(builder.toString());
            }
        });

    }

    /**
     * The parameter holds extra info despite its name. Four lines follow: averages of step
     * frequency, length and pace; maximum frequency, maximum pace and heart-rate zone;
     * uncalibrated distance, activity zone and medium-activity time; high-activity time.
     */
    public final void showExtraInfo(final TestCWActivityModeDataProto.PedometerExtraInfo pedometerMainData) {
        StringBuilder builder = new StringBuilder();
        builder.append("平均步频:" + pedometerMainData.getAveStepFreq());
        builder.append("  平均步长:" + pedometerMainData.getAveStepLength());
        builder.append("  平均配速:" + pedometerMainData.getAvePace());
        builder.append("\n");
        builder.append("最大步频:" + pedometerMainData.getMaxStepFreq());
        builder.append("  最高配速:" + pedometerMainData.getMaxPace());
        builder.append("  心率区间:" + pedometerMainData.getHrrZone());
        builder.append("\n");
        builder.append("未校正的距离:" + pedometerMainData.getUncalDistance());
        builder.append("  活动程度区间:" + pedometerMainData.getActivityZone());
        builder.append("  中度活动时间:" + pedometerMainData.getActivityZoneMDur());
        builder.append("\n");
        builder.append("高度活动时间:" + pedometerMainData.getActivityZoneHDur());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                extraInfoView.setText(builder.toString());
            }
        });
    }

    /**
     * Maps the alert type to a label: 0 gives "unknown", 1 to 5 give the five activity names. Any
     * other value leaves the text as just "type:", for example type 7 shows "type:".
     */
    public final void showArAlert(final TestCWActivityModeDataProto.ARAlertInfo alertInfo) {
        StringBuilder builder = new StringBuilder();
        builder.append("type:");
        switch (alertInfo.getType()) {
            case 0: {
                builder.append("unknown");
                break;
            }
            case 1: {
                builder.append("走路");
                break;
            }

            case 2: {
                builder.append("跑步");
                break;
            }

            case 3: {
                builder.append("骑车");
                break;
            }

            case 4: {
                builder.append("划船机");
                break;
            }

            case 5: {
                builder.append("椭圆机");
                break;
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertView.setText(builder.toString());
            }
        });

    }
}
