/*
 * Handles the confirm button of the change dialog. It compares the ruler value with the value the
 * dialog opened with. If they differ and the network is available, it sends a weight or height
 * update; the response is mapped on an IO thread and observed on the main thread. The dialog is
 * dismissed in every case.
 */
package app.weight;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.net.ApiService;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.util.HealthUtils;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.init.second.RulerContainerView;

import java.math.BigDecimal;
import java.util.Objects;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ChangeValueClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final RulerContainerView rulerView;
    public final String currentValue;
    public final int valueType;
    public final DialogCallbackHolder owner;

    public ChangeValueClickListener(DialogCallbackHolder owner, RulerContainerView rulerView, String currentValue, int valueType, AlertDialog dialog) {
        this.owner = owner;
        this.rulerView = rulerView;
        this.currentValue = currentValue;
        this.valueType = valueType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        float newValue = rulerView.getValue();
        Log.i("test_bluetooth", "ChangeWeightOrHeightDialogManager showChangeDialog newValue = " + newValue);
        DialogCallback callback = this.owner.callback;
        float oldValue = CommonTools.parseFloatOrDefault(this.currentValue, 0);
        int valueType = this.valueType;
        ChangeDialogManager manager = (ChangeDialogManager) callback;
        Objects.requireNonNull(manager);
        Log.i("test_bluetooth", "ChangeWeightOrHeightManager onValueChanged oldValue = " + oldValue + ", newValue = " + newValue);
        // Comparing BigDecimals built from String.valueOf avoids float equality. For example, an
        // old value of "65" parses to 65.0, so a ruler at 65.0 compares equal and no request is
        // sent.
        BigDecimal bd1 = new BigDecimal(String.valueOf(oldValue));
        BigDecimal bd2 = new BigDecimal(String.valueOf(newValue));
        if (bd1.compareTo(bd2) != 0) {
            if (!NetManager.hasNetWork()) {
                // Without network, only a toast is shown; the dialog is still dismissed below and
                // the change is not retried.
                Toast.makeText(manager.context, R.string.no_network, Toast.LENGTH_SHORT).show();
            } else if (valueType == 7) {
                // The mapper runs on the IO thread, so its local store update and device send
                // finish before the observer sees the response on the main thread.
                RetrofitHolder.instance.retrofit.create(ApiService.class).updateWeight(HealthUtils.getFakeToken(), String.valueOf(newValue)).subscribeOn(Schedulers.io()).map(new WeightUpdateMapper(manager, newValue)).observeOn(AndroidSchedulers.mainThread()).subscribe(new WeightChangeObserver(manager));
            } else {
                RetrofitHolder.instance.retrofit.create(ApiService.class).updateHeight(HealthUtils.getFakeToken(), String.valueOf(newValue)).subscribeOn(Schedulers.io()).map(new HeightUpdateMapper(manager, newValue)).observeOn(AndroidSchedulers.mainThread()).subscribe(new HeightChangeObserver(manager));
            }
        }
        dialog.dismiss();
    }
}
