/*
 * Runs a blood oxygen measurement against the connected device and reduces its stream of readings
 * to one value. Device events enter through onMessageEvent and are posted to
 * BloodOxygenMessageHandler. The handler calls recordValue for each valid reading and shows the
 * resulting lastValue on the view. A BloodOxygenCountDownTimer stored in timer later stops the
 * measurement and saves lastValue through measureRepository. The measuring, lastValue and
 * subscription fields are public and changed by those two classes.
 */
package measure;

import app.util.LogBuilderInt;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import automeasure.AutoMeasureRepository;

import app.bluetooth.SendMessageThreadManager;

import com.alnenix.health.linkmodule.MessageEvent;

import app.command.MeasureCommands;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.link.DeviceConnectionManager;
import app.link.MessageEventListener;

import manualmeasure.ManualMeasureRepository;

import app.util.LogInfoInt;

public class BloodOxygenMeasuringPresenter implements MessageEventListener {
    public MeasureRepository measureRepository;
    public MeasureView view;
    public Handler handler = new BloodOxygenMessageHandler(this);
    public volatile boolean measuring;

    /**
     * For each reliability level, how many times each value was reported at that level.
     */
    public Map<Integer, Map<Integer, Integer>> valueCountsByReliability = new HashMap<>();
    /**
     * Highest reliability seen so far; only values reported at this level decide lastValue.
     */
    public int maxReliability = 0;
    public int lastValue = 0;
    public CountDownTimer timer;

    public io.reactivex.rxjava3.disposables.CompositeDisposable subscription = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public BloodOxygenMeasuringPresenter(int measureType, MeasureView view){
        // Type 2 selects the manual repository; any other type gets the automatic one, built with
        // 5.
        measureRepository = measureType == 2 ? new ManualMeasureRepository(measureType): new AutoMeasureRepository(5);
        this.view = view;
    }

    /**
     * Counts one reading and recomputes lastValue as the most frequent value at the highest
     * reliability seen, with ties going to the larger value. After (97,2), (98,2), (95,1), (98,3),
     * level 3 is highest and holds only 98, so lastValue is 98. After only (96,2) and (97,2), both
     * count 1 and 97 wins.
     */
    public final void recordValue(int value, int reliability) {
        // maxReliability is raised before the reading is stored, so the level read below always
        // has a map by then.
        if(maxReliability < reliability) maxReliability = reliability;
        Map<Integer, Integer> valueAndCountMap = valueCountsByReliability.get(reliability);
        Log.i("test_bluetooth", "BloodOxygenMeasuringPresenter calculateValue value = " + value +
                ", reliability = " + reliability + ", valueAndCountMap = " + valueAndCountMap);
        if(valueAndCountMap == null){
            valueAndCountMap = new HashMap<>();
            valueAndCountMap.put(value, 1);
            valueCountsByReliability.put(reliability, valueAndCountMap);
        } else {
            Integer count = valueAndCountMap.get(value);
            if (count == null) {
                valueAndCountMap.put(value, 1);
            } else {
                valueAndCountMap.put(value, count + 1);
            }
        }

        //在最高置信度中取出现次数最多的值，次数相同取较大值
        Set<Map.Entry<Integer, Integer>> set = valueCountsByReliability.get(maxReliability).entrySet();

        // Both start below any real count, so the first entry always wins its comparison.
        int maxValue = 0;
        int maxCount = 0;
        for(Map.Entry<Integer, Integer> entrySet: set){
            if(maxCount < entrySet.getValue()){
                maxCount = entrySet.getValue();
                maxValue = entrySet.getKey();
            } else if(maxCount == entrySet.getValue() && maxValue < entrySet.getKey()){
                maxValue = entrySet.getKey();
            }
        }
        //返回最大计数的最大值
        lastValue = maxValue;
        LogBuilderInt.logBuilderInt(new StringBuilder("BloodOxygenMeasuringPresenter calculateValue mLastValue = "), lastValue, "test_bluetooth");
    }

    /**
     * Sends a start or stop request for the repository's measure type through the send-message
     * thread; the timers pass 0 to stop.
     */
    public final void startOrStopMeasure(int measureCommand) {
        LogInfoInt.logInfo("BloodOxygenMeasuringPresenter startOrStopMeasure state = ", measureCommand, "test_bluetooth");
        int measureType = measureRepository.getMeasureType();
        DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        SendMessageThreadManager.sendMessage(MeasureCommands.manualMeasureRequest(measureType, measureCommand));
    }

    @Override
    public void onMessageEvent(String tag, MessageEvent event) {
        // The event goes into a what=1 message under "content", so it is processed on the
        // handler's looper thread rather than the caller's.
        Message message = handler.obtainMessage(1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("content", event);
        message.setData(bundle);
        handler.sendMessage(message);
    }

}
