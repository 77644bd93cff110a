package app.birthday;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import datepicker.wheel.DatePickerController;
import mainthread.MainThreadSchedulers;
import app.net.ApiService;
import app.net.NetManager;
import net.NetworkUtils;
import scheduling.BackgroundSchedulers;
import app.util.HealthUtils;

import com.alnenix.health.R;

public class BirthdayConfirmListener implements View.OnClickListener {

    public final long oldTime;
    public final DatePickerController newTimeSource;
    public final AlertDialog dialog;
    public final ManagerHolder manager;

    public BirthdayConfirmListener(
            ManagerHolder manager,
            long oldTime,
            DatePickerController newTimeSource,
            AlertDialog dialog
    ) {
        this.manager = manager;
        this.oldTime = oldTime;
        this.newTimeSource = newTimeSource;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        BirthdayChangeCallback callback = manager.manager;
        long newTime = newTimeSource.getSelectedTimestamp();
        // manager.manager must be a BirthdayManager, or this cast throws.
        BirthdayManager birthdayManager = (BirthdayManager) callback;
        Log.i("test_bluetooth", "ChangeBirthdayManager onBirthdayChanged oldTime = " + oldTime
                + ", newTime = " + newTime);
        // An unchanged date sends nothing. When offline, a toast is shown and there is no retry.
        if (oldTime != newTime) {
            if (!NetworkUtils.isNetworkAvailable()) {
                Toast.makeText(birthdayManager.context, R.string.no_network, Toast.LENGTH_SHORT).show();
            } else {
                NetManager netManager = NetManager.instance;
                String token = HealthUtils.getToken();
                String birthday = String.valueOf(newTime);
                // The upload and the mapper run on the background scheduler, because map sits
                // before observeOn; only the subscriber runs on the main thread. The birthday is
                // sent as the decimal timestamp string.
                netManager.retrofit.create(ApiService.class).updateBirthday(token, birthday)
                        .subscribeOn(BackgroundSchedulers.background)
                        .map(new BirthdayUpdateMapper(birthdayManager, newTime))
                        .observeOn(MainThreadSchedulers.main())
                        .subscribe(new BirthdaySubscriber(birthdayManager));
            }
        }
        // Dismissed in every case: unchanged, offline or sent.
        dialog.dismiss();
    }
}
