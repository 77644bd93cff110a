/*
 * Handles long presses on the running-sport screen, picking the behaviour by the action code given
 * at construction. Code 0 unlocks the on-screen controls. Every other value ends the session: it
 * sends a device command, asks for a sport-data sync when a device is connected, opens the record
 * screen for the sport type and finishes the activity. Both branches go through the activity's
 * SportPresenter and its view, which must be a SportIngActivity.
 */
package app.sport.doing;

import android.util.Log;
import android.view.View;

import app.bluetooth.SendMessageThreadManager;
import app.command.TestCommands;
import app.link.DeviceConnectionManager;
import app.util3.CommonTools;

import com.alnenix.health.sport.doing.SportIngActivity;
import com.alnenix.health.sync.DeviceDataSyncService;

import java.util.Objects;

public final class SportLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final SportIngActivity activity;

    public SportLongClickListener(SportIngActivity sportIngActivity, int i) {
        this.action = i;
        this.activity = sportIngActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.action) {
            case 0:
                // Unlocks the controls: hides the unlock button and shows lock and stop
                SportIngActivity sportIngActivity = this.activity;
                SportIngActivity sportIngActivity2 = (SportIngActivity) ((SportPresenter) sportIngActivity.sportPresenter).view;
                sportIngActivity2.unlockBtn.setVisibility(View.GONE);
                sportIngActivity2.unlockTv.setVisibility(View.GONE);
                sportIngActivity2.lockBtn.setVisibility(View.VISIBLE);
                sportIngActivity2.lockTv.setVisibility(View.VISIBLE);
                sportIngActivity2.stopBtn.setVisibility(View.VISIBLE);
                sportIngActivity2.stopTv.setVisibility(View.VISIBLE);
                return true;
            default:
                // Stops the sport, requests its data and opens the record
                SportIngActivity sportIngActivity3 = this.activity;
                SportPresenter sportPresenter = (SportPresenter) sportIngActivity3.sportPresenter;
                // Throws NullPointerException when the presenter was created with an intent type
                // outside 2 to 5, before any command is sent.
                Objects.requireNonNull(sportPresenter.sportModel);
                SendMessageThreadManager.sendMessage(TestCommands.testOpenCwRequest(true, 1, 1));
                // Without a connection only a log line is written; the record screen is still
                // opened and the activity still finished.
                if (!DeviceConnectionManager.INSTANCE.isConnected()) {
                    Log.i("test_bluetooth", "SportIngPresenter requestSportData is not connected!");
                } else {
                    Log.i("test_bluetooth", "SportIngPresenter requestSportData");
                    DeviceDataSyncService.syncByTypes(2, 6);
                }
                SportIngActivity sportIngActivity4 = (SportIngActivity) sportPresenter.view;
                Objects.requireNonNull(sportIngActivity4);
                // An empty string is passed along with the sport type taken from the model.
                CommonTools.openDortaNixDetail(sportIngActivity4, "", sportPresenter.sportModel.type);
                ((SportIngActivity) sportPresenter.view).finish();
                return true;
        }
    }
}
