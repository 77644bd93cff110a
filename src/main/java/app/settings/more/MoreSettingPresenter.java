/*
 * Keeps the airplane-mode row of the more-settings screen in step with the device link and login
 * state. On construction it adds a connection listener to DeviceConnectionManager. Connect and
 * state-change events post a message, and the Handler then calls updateAirplaneView on its own
 * thread. dataHelper collects this screen's network subscriptions, such as the unbind request.
 */
package app.settings.more;

import android.os.Handler;
import android.os.Message;

import android.view.View;
import app.bluetooth.SharedPrefsUtils;
import app.link.ConnectionListener;
import app.link.DeviceConnectionManager;
import app.util3.CommonTools;

import com.alnenix.health.linkmodule.GattDevice;
import com.alnenix.health.setting.more.MoreSettingActivity;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class MoreSettingPresenter implements MoreSettingPresenterContract {

    public MoreSettingView activity;
    /**
     * UnbindSubscriber.onSubscribe adds to this and skips the add when it is null.
     */
    public CompositeDisposable dataHelper;
    public final ConnectionListener linkListener = new ConnectionListener() {
        @Override // app.link.ConnectionListener
        public void onConnected(GattDevice device) {
            super.onConnected(device);
            // Going through the handler moves the view update from the listener's calling thread
            // onto the handler's thread.
            Message message = MoreSettingPresenter.this.handler.obtainMessage(1);
            MoreSettingPresenter.this.handler.sendMessage(message);
        }

        @Override // app.link.ConnectionListener
        public void onStateChanged(GattDevice device, int state) {
            super.onStateChanged(device, state);
            Message message = MoreSettingPresenter.this.handler.obtainMessage(1);
            MoreSettingPresenter.this.handler.sendMessage(message);
        }

        @Override // app.link.ConnectionListener
        public void onDisconnected(GattDevice device) {
            // Disconnect posts no message, so the airplane row is not refreshed on disconnect.
            super.onDisconnected(device);
        }
    };
    public Handler handler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            // The message code is not inspected; any message causes a full refresh.
            MoreSettingPresenter.this.updateAirplaneView();
        }
    };

    public MoreSettingPresenter(MoreSettingView moreSettingView) {
        this.activity = moreSettingView;
        // The listener joins the manager's shared list here, so events can reach this presenter
        // from construction on.
        DeviceConnectionManager.INSTANCE.connectionListeners.add(this.linkListener);
        this.dataHelper = new CompositeDisposable();
    }

    /**
     * When login is not valid, the row follows the stored flag: shown, checked and not clickable
     * if the flag is true, hidden if it is false. When login is valid, the flag is reset and the
     * row is shown unchecked and clickable.
     */
    public void updateAirplaneView() {
        if (!CommonTools.isLoginValid()) {
            if (SharedPrefsUtils.getBoolean2("is_airplane_mode_on", false)) {
                ((MoreSettingActivity) this.activity).airplaneModeItem.setVisibility(View.VISIBLE);
                MoreSettingActivity moreSettingActivity = (MoreSettingActivity) this.activity;
                moreSettingActivity.airplaneModeItem.switchView.setChecked(true);
                moreSettingActivity.airplaneModeItem.setClickable(false);
                return;
            }
            ((MoreSettingActivity) this.activity).airplaneModeItem.setVisibility(View.GONE);
            return;
        }
        // Resetting here means a later invalid-login check hides the row unless airplane mode is
        // turned on again.
        SharedPrefsUtils.putBoolean("is_airplane_mode_on", false);
        ((MoreSettingActivity) this.activity).airplaneModeItem.setVisibility(View.VISIBLE);
        ((MoreSettingActivity) this.activity).airplaneModeItem.switchView.setChecked(false);
        ((MoreSettingActivity) this.activity).airplaneModeItem.setClickable(true);
    }
}
