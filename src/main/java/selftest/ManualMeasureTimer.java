/*
 * Countdown for the general manual-measurement screen. Ticks log and display the remaining time.
 * On finish it stops a measurement that is still running, using the activity's own measureType. It
 * then fills dataView with a summary built from statistics the activity gathered: the peak value,
 * the most frequent value, the highest-reliability value and the final value, one line per value
 * and reliability pair, and the activity's resultLog.
 */
package selftest;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import app.bluetooth.DateUtils;
import app.link.MessageBus;
import app.util.LogInfoLong;

import com.alnenix.health.test.self.function.TestManualMeasureActivity;

import java.util.Map;

public class ManualMeasureTimer extends CountDownTimer {
    public final TestManualMeasureActivity activity;

    public ManualMeasureTimer(TestManualMeasureActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Stop a measurement that is still running when the time is up
        if (this.activity.measuring) {
            // The command type comes from the activity's measureType, unlike ManualMeasureHrTimer,
            // which sends a fixed 3.
            this.activity.sendMeasureCommand(this.activity.measureType, 0);
            MessageBus.getInstance().removeListener(this.activity);
            this.activity.measuring = false;
        }
        // The summary is written even when the measurement had already stopped, so it shows
        // whatever the activity's fields hold at this moment.
        String maxInfo = "本次测量的最大：" + this.activity.peakValue + ", reliability: " + this.activity.peakReliability + "\n";
        String modeInfo = "本次测量出现最多次数：" + this.activity.modeValue + "\n";
        String reliabilityInfo = "本次测量拥有最高置信度：" + this.activity.maxReliabilityValue + ", reliability: " + this.activity.maxReliability + "\n";
        String bestValueInfo = "最终取值：" + this.activity.bestValue + "\n";
        TextView textView = this.activity.dataView;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(maxInfo).append(modeInfo).append(reliabilityInfo).append(bestValueInfo);
        String mapLines = "";
        // The outer key is a reliability and the inner map goes from value to count: {2: {70: 3}}
        // adds the line "value = 70, count = 3, reliability = 2". Lines follow the maps' own
        // iteration order.
        for (Map.Entry<Integer, Map<Integer, Integer>> reliabilityEntry : this.activity.reliabilityValueCounts.entrySet()) {
            int reliability = reliabilityEntry.getKey();
            Map<Integer, Integer> hrValueCounts = reliabilityEntry.getValue();
            for (Map.Entry<Integer, Integer> valueEntry : hrValueCounts.entrySet()) {
                String message = "TestManualMeasureActivity printMap value = " + valueEntry.getKey() + ", count = " + valueEntry.getValue() + ", reliability = " + reliability;
                Log.i("test_bluetooth", message);
                String line = "value = " + valueEntry.getKey() + ", count = " + valueEntry.getValue() + ", reliability = " + reliability;
                mapLines = mapLines + line + "\n";
            }
        }
        StringBuilder value = stringBuilder.append(mapLines)
                .append(this.activity.resultLog);
        textView.setText(value.toString());
    }

    @Override
    public void onTick(long millisUntilFinished) {
        LogInfoLong.logInfoLong("TestManualMeasureActivity onTick millisUntilFinished = ", millisUntilFinished, "test_bluetooth");
        // Integer division truncates, so 1,500 ms left shows as 1 second.
        String formattedTime = DateUtils.formatDurationClock((int) (millisUntilFinished / 1000));
        this.activity.timeView.setText(formattedTime);
    }
}
