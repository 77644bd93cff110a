/*
 * Runs a heart rate measurement against the connected device. Device events are posted to
 * HeartRateMessageHandler, which stores the first valid reading in lastValue and ends the
 * measurement early through timer. HeartRateCountDownTimer then sends the stop command and saves
 * the value through measureRepository. No aggregation happens here: a valid reading is taken as it
 * is.
 */
package measure;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import automeasure.AutoMeasureRepository;

import app.bluetooth.SendMessageThreadManager;

import com.alnenix.health.linkmodule.MessageEvent;

import app.command.MeasureCommands;

import app.link.DeviceConnectionManager;
import app.link.MessageEventListener;

import manualmeasure.ManualMeasureRepository;

import app.util.LogInfoInt;

public class HeartRateMeasuringPresenter implements MessageEventListener {
    public MeasureRepository measureRepository;
    public MeasureView view;
    public Handler handler = new HeartRateMessageHandler(this);
    public volatile boolean measuring;

    /**
     * Stays 0 until a positive reading arrives.
     */
    public int lastValue;
    /**
     * The handler calls cancel and onFinish on this timer, so it must be set before the first
     * valid reading is handled.
     */
    public CountDownTimer timer;

    public io.reactivex.rxjava3.disposables.CompositeDisposable subscription = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public HeartRateMeasuringPresenter(int measureType, MeasureView view){
        // Type 2 selects the manual repository; any other type gets the automatic one, built with
        // 5.
        measureRepository = measureType == 2 ? new ManualMeasureRepository(measureType): new AutoMeasureRepository(5);
        this.view = view;
    }

    /**
     * Sends a start or stop request for the repository's measure type; the timer passes 0 to stop.
     */
    public final void startOrStopMeasure(int measureCommand) {
        LogInfoInt.logInfo("MeasuringPresenter startOrStopMeasure state = ", measureCommand, "test_bluetooth");
        int measureType = measureRepository.getMeasureType();
        DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        SendMessageThreadManager.sendMessage(MeasureCommands.manualMeasureRequest(measureType, measureCommand));
    }

    @Override
    public void onMessageEvent(String tag, MessageEvent event) {
        // The event is wrapped in a what=1 message under "content" and processed on the handler's
        // looper thread.
        Message message = handler.obtainMessage(1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("content", event);
        message.setData(bundle);
        handler.sendMessage(message);
    }

}
