/*
 * Ends a heart rate measurement, either when its time limit runs out or when
 * HeartRateMessageHandler calls onFinish after the first valid reading. If still measuring, it
 * tells the device to stop and detaches the presenter from the message bus. It then shows the
 * timeout message when no value arrived, or saves lastValue through the presenter's repository and
 * tracks that save in the presenter's disposables.
 */
package measure;

import app.util.LogBuilderInt;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import app.bluetooth.BaseObserver;

import app.link.MessageBus;

import app.util.AppContext;

public class HeartRateCountDownTimer extends CountDownTimer {
    public final HeartRateMeasuringPresenter presenter;
    public HeartRateCountDownTimer(HeartRateMeasuringPresenter presenter,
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
        LogBuilderInt.logBuilderInt(new StringBuilder("MeasuringPresenter onFinish mLastValue = "), presenter.lastValue, "test_bluetooth");

        HeartRateMeasuringPresenter presenter = this.presenter;
        // When measuring is already false, the stop command and listener removal are skipped.
        if(presenter.measuring){
            // 通知设备停止测量
            presenter.startOrStopMeasure(0);
            MessageBus.getInstance().removeListener(presenter);
            presenter.measuring = false;
        }

        HeartRateMeasuringPresenter p = this.presenter;
        // lastValue is set only from readings above zero, so 0 here means no reading came in.
        if(p.lastValue <= 0){
            // 没有测量到结果
            Toast.makeText(AppContext.appContext, p.measureRepository.getTimeoutMessage(), Toast.LENGTH_SHORT).show();
            p.view.onMeasureFinished();
            return;
        }

        // 准备保存测量结果到本地
        p.view.onMeasureStarted();
        // The view is told the save is starting, and the saved row id arrives through this
        // observer.
        p.measureRepository.insertResult(p.lastValue, new BaseObserver() {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                // Adding the disposable lets the presenter cancel a pending save through its
                // composite.
                io.reactivex.rxjava3.disposables.CompositeDisposable subscription = HeartRateCountDownTimer.this.presenter.subscription;
                if(subscription != null){
                    subscription.add(disposable);
                }
            }

            @Override
            public void onNext(Object result) {
                Log.i("test_bluetooth", "MeasuringPresenter onNext result = " + (Long) result);
            }
        });
    }
}
