/*
 * Handles the gender dialog's confirm button. It compares the gender the dialog opened with
 * against the current choice in the shared GenderState. When they differ and a network is
 * available, it sends the update through Retrofit and RxJava. The dialog is dismissed in every
 * case: unchanged, offline or sent.
 */
package gender;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.net.ApiService;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.util.HealthUtils;

import com.alnenix.health.R;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class GenderChangeClickListener implements View.OnClickListener {
    public final GenderState state;
    /**
     * The gender when the dialog opened. state.gender holds the user's current pick.
     */
    public final int gender;
    public final AlertDialog dialog;

    public GenderChangeClickListener(GenderState state2, int i, AlertDialog alertDialog) {
        this.state = state2;
        this.gender = i;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        GenderState genderState = this.state;
        GenderChangeManager manager = genderState.manager;
        int oldGender = this.gender;
        int newGender = genderState.gender;
        GenderChangeManager changeGenderManager = manager;
        Log.i("test_bluetooth", "ChangeGenderManager onGenderChanged oldGender = " + oldGender + ", newGender = " + newGender);
        // An unchanged choice sends nothing.
        if (oldGender != newGender) {
            if (!NetManager.hasNetWork()) {
                // Offline, only a toast is shown. The change is not queued or retried.
                Toast.makeText(changeGenderManager.context, R.string.no_network, Toast.LENGTH_SHORT).show();
            } else {
                RetrofitHolder holder = RetrofitHolder.instance;
                String token = HealthUtils.getToken();
                String genderValue = String.valueOf(newGender);
                // Send the request in the background and report the result on the main thread
                holder.retrofit.create(ApiService.class).updateGender(token, genderValue)
                        .subscribeOn(Schedulers.io())
                        .map(new GenderChangeMapper(changeGenderManager, newGender))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new GenderChangeObserver(changeGenderManager));
            }
        }
        this.dialog.dismiss();
    }
}
