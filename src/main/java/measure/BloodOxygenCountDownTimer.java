/*
 * Ends a blood oxygen measurement when its time limit runs out. If a measurement is still running,
 * it tells the device to stop and detaches the presenter from the message bus. It then either
 * shows the repository's timeout message when no value was recorded, or saves the presenter's
 * lastValue through the repository. The save's subscription joins the presenter's disposables. The
 * timer reads and writes presenter state directly.
 */
package measure;

import app.util.LogBuilderInt;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import app.bluetooth.BaseObserver;

import app.link.MessageBus;

import app.util.AppContext;

public class BloodOxygenCountDownTimer extends CountDownTimer {
    public final BloodOxygenMeasuringPresenter presenter;
    public BloodOxygenCountDownTimer(BloodOxygenMeasuringPresenter presenter, 
                                     long millisInFuture,
                                     long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long l) {
        // do nothing
    }

    @Override
    public void onFinish(){
        LogBuilderInt.logBuilderInt(new StringBuilder("BloodOxygenMeasuringPresenter onFinish mLastValue = "), presenter.lastValue, "test_bluetooth");

        BloodOxygenMeasuringPresenter presenter = this.presenter;
        // Checking measuring keeps the stop command and listener removal from repeating once the
        // flag has been cleared.
        if(presenter.measuring){
            // 通知设备停止测量
            presenter.startOrStopMeasure(0);
            MessageBus.getInstance().removeListener(presenter);
            presenter.measuring = false;
        }

        BloodOxygenMeasuringPresenter p = this.presenter;
        // lastValue stays 0 unless a positive reading arrived, because the handler passes only
        // values above zero to recordValue.
        if(p.lastValue <= 0){
            // 没有测量到结果
            Toast.makeText(AppContext.appContext, p.measureRepository.getTimeoutMessage(), Toast.LENGTH_SHORT).show();
            p.view.onMeasureFinished();
            return;
        }

        // 准备保存测量结果到本地
        p.view.onMeasureStarted();
        p.measureRepository.insertResult(p.lastValue, new BaseObserver() {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                // Adding the disposable lets the presenter cancel a pending save by clearing its
                // composite.
                io.reactivex.rxjava3.disposables.CompositeDisposable subscription = BloodOxygenCountDownTimer.this.presenter.subscription;
                if(subscription != null){
                    subscription.add(disposable);
                }
            }

            @Override
            public void onNext(Object result) {
                // insertResult is declared with a BaseObserver<Long>, so the emitted result is
                // cast to Long.
                Log.i("test_bluetooth", "BloodOxygenMeasuringPresenter onNext result = " + (Long) result);
            }
        });
    }
}
