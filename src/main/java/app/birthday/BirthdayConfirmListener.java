/*
 * Handles the confirm button of the birthday dialog. If the picked timestamp differs from the
 * stored one and a network is available, it sends the new value with updateBirth on an io thread,
 * runs BirthdayUpdateMapper on the response there, and delivers the result to BirthdaySubscriber
 * on the main thread. The dialog is dismissed in every case, including no change and no network.
 */
package app.birthday;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import datepicker.wheel.DatePickerController;
import app.net.ApiService;
import app.net.RetrofitHolder;
import app.net.NetManager;
import app.util.HealthUtils;

import com.alnenix.health.R;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class BirthdayConfirmListener implements View.OnClickListener {

    /**
     * The value BirthdayManager parsed from the item's rawValue; a request is only made when the
     * picker's timestamp differs from it.
     */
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
        // This cast relies on the holder wrapping a BirthdayManager, which showChangeDialog
        // ensures by building the holder with itself.
        BirthdayManager birthdayManager = (BirthdayManager) callback;
        Log.i("test_bluetooth", "ChangeBirthdayManager onBirthdayChanged oldTime = " + oldTime
                + ", newTime = " + newTime);
        if (oldTime != newTime) {
            // Without a network only a short toast is shown and nothing is sent.
            if (!NetManager.hasNetWork()) {
                Toast.makeText(birthdayManager.context, R.string.no_network, Toast.LENGTH_SHORT).show();
            } else {
                String token = HealthUtils.getToken();
                // The new timestamp is sent as its decimal string.
                String birthday = String.valueOf(newTime);
                RetrofitHolder.instance.retrofit.create(ApiService.class).updateBirth(token, birthday)
                        .subscribeOn(Schedulers.io())
                        .map(new BirthdayUpdateMapper(birthdayManager, newTime))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BirthdaySubscriber(birthdayManager));
            }
        }
        // Runs whether a request was sent or not.
        dialog.dismiss();
    }
}
