package app.settings.more;

import android.widget.Toast;

import app.bluetooth.ActivityStack;
import app.net.NetBaseObserver;
import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.setting.more.MoreSettingActivity;

import java.util.Objects;

/**
 * Final observer of the unbind request; it shows the outcome on the settings screen.
 */
public class UnbindSubscriber extends NetBaseObserver {
    public final MoreSettingPresenter presenter;

    public UnbindSubscriber(MoreSettingPresenter moreSettingPresenter) {
        this.presenter = moreSettingPresenter;
    }

    @Override // app.net.NetBaseObserver
    public void b(ba.c_2 subscription) {
        // The subscription is tracked only while the presenter's dataHelper exists.
        ba.b_2 disposables = this.presenter.dataHelper;
        if (disposables != null) {
            disposables.b(subscription);
        }
    }

    @Override // app.net.NetBaseObserver
    public void d(Throwable th) {
        super.d(th);
        MoreSettingActivity moreSettingActivity = (MoreSettingActivity) this.presenter.activity;
        Objects.requireNonNull(moreSettingActivity);
        Toast.makeText(moreSettingActivity, R.string.unbind_failed, 0).show();
    }

    @Override // app.net.NetBaseObserver
    public void g(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.g(baseResponse);
        int code = baseResponse.getCode();
        LogInfoInt.logInfo("MoreSettingPresenter unbind onNext code = ", code, "test_bluetooth");
        // Only code 200 counts as success. On success, every activity except main.MainActivity is
        // finished.
        if (code == 200) {
            ActivityStack.finishAllActivitiesExcept("main.MainActivity");
        } else {
            MoreSettingActivity moreSettingActivity2 = (MoreSettingActivity) this.presenter.activity;
            Objects.requireNonNull(moreSettingActivity2);
            Toast.makeText(moreSettingActivity2, R.string.unbind_failed, 0).show();
        }
    }
}
