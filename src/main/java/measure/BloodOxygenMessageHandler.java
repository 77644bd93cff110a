/*
 * Processes device events that BloodOxygenMeasuringPresenter posts to this handler. Only service
 * 2, command 3 events are parsed as manual measurement responses. A response is used when its type
 * matches the repository's type, its state is 0 and its value is above 0. Such a reading goes into
 * recordValue, and the recomputed lastValue is shown on the view. Any other event is only logged.
 */
package measure;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.ManualMeasureProto;


public class BloodOxygenMessageHandler extends Handler {

    public final BloodOxygenMeasuringPresenter presenter;

    public BloodOxygenMessageHandler(BloodOxygenMeasuringPresenter presenter) {
        // The no-argument constructor binds the handler to the looper of the thread that creates
        // the presenter, and handleMessage runs there.
        super();
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BloodOxygenMeasuringPresenter presenter = this.presenter;
        Bundle bundle = msg.getData();
        // Messages without data are dropped; onMessageEvent always puts the event under "content".
        if(bundle == null) return;

        MessageEvent response = bundle.getParcelable("content");
        int serviceId = response.getServiceId();
        int commandId = response.getCommandId();
        Log.i("test_bluetooth", "BloodOxygenMeasuringPresenter handleMessageEvent serviceId = " + serviceId + ", commandId = " + commandId);
        if (serviceId == 2 && commandId == 3) {
            try {
                // parseFrom throws on malformed bytes; the catch below logs the error and drops
                // the event, and measuring goes on.
                ManualMeasureProto.ManualMeasureResponse measureResponse = ManualMeasureProto.ManualMeasureResponse.parseFrom(response.getData());
                int measureType = measureResponse.getType();
                Log.i("test_bluetooth", "BloodOxygenMeasuringPresenter handleMessageEvent " +
                        " value = " + measureResponse.getValue() +
                        ", reliability = " + measureResponse.getReliability() +
                        ", state = " + measureResponse.getState() +
                        ", type = " + measureResponse.getType() +
                        ", mMeasureType = " + presenter.measureRepository.getMeasureType());
                if(measureType == presenter.measureRepository.getMeasureType()){
                    if(measureResponse.getState() == 0){
                        int value = measureResponse.getValue();
                        // Zero or negative values are skipped, so lastValue stays 0 until a real
                        // reading arrives, and the timer then shows its timeout message.
                        if(value > 0){
                            presenter.recordValue(value, measureResponse.getReliability());

                            Log.i("test_bluetooth", "BloodOxygenMeasuringPresenter handleMessageEvent mLastValue = " + presenter.lastValue);
                            // The view gets the aggregated value, not the raw reading, so it may
                            // show the same number after a lower-reliability reading.
                            presenter.view.onValueUpdated(presenter.lastValue);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("test_bluetooth", "BloodOxygenMeasuringPresenter handleMessageEvent Exception", e);
            }
        }
    }
}
