package measure;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.ManualMeasureProto;


/**
 * Processes device events on the handler's looper thread. The first valid heart rate ends the
 * measurement.
 */
public class HeartRateMessageHandler extends Handler {

    public final HeartRateMeasuringPresenter presenter;

    public HeartRateMessageHandler(HeartRateMeasuringPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        HeartRateMeasuringPresenter presenter = this.presenter;
        Bundle bundle = msg.getData();
        if(bundle == null) return;

        // The key must match the one the presenter stores the event under.
        MessageEvent response = bundle.getParcelable("content");
        int serviceId = response.getServiceId();
        int commandId = response.getCommandId();
        Log.i("test_bluetooth", "MeasuringPresenter handleMessageEvent serviceId = " + serviceId + ", commandId = " + commandId);
        // Only service 2, command 3 is parsed. Anything else is only logged.
        if (serviceId == 2 && commandId == 3) {
            try {
                ManualMeasureProto.ManualMeasureResponse measureResponse = ManualMeasureProto.ManualMeasureResponse.parseFrom(response.getData());
                int measureType = measureResponse.getType();
                Log.i("test_bluetooth", "MeasuringPresenter handleMessageEvent " +
                        " value = " + measureResponse.getValue() +
                        ", reliability = " + measureResponse.getReliability() +
                        ", state = " + measureResponse.getState() +
                        ", type = " + measureResponse.getType() +
                        ", mMeasureType = " + presenter.measureRepository.getMeasureType());
                // A reading counts only when its type matches the repository, its state is 0 and
                // its value is positive.
                if(measureType == presenter.measureRepository.getMeasureType()){
                    if(measureResponse.getState() == 0){
                        int value = measureResponse.getValue();
                        if(value > 0){
                            presenter.lastValue = value;
                            Log.i("test_bluetooth", "MeasuringPresenter handleMessageEvent mLastValue = " + presenter.lastValue);
                            presenter.view.onValueUpdated(presenter.lastValue);
                            // Cancelled first so the countdown cannot call onFinish again, then
                            // finished at once with this value. timer must already be set; a null
                            // timer throws inside the try and is only logged.
                            presenter.timer.cancel();
                            presenter.timer.onFinish();
                        }
                    }
                }
            } catch (Exception e) {
                // Parse errors and exceptions from the view or timer calls are caught here and
                // only logged.
                Log.e("test_bluetooth", "MeasuringPresenter handleMessageEvent Exception", e);
            }
        }
    }
}
