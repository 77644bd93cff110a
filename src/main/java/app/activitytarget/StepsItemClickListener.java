/*
 * Sends a changed steps target to the server. The request carries the token and the value as a
 * string and runs on an IO thread. TargetSaveAction maps the reply with type 13 and the new value.
 * TargetSaveObserver then handles it on the main thread, both through the presenter's
 * TargetSyncModel.
 */
package app.activitytarget;

import android.util.Log;
import app.net.ApiService;
import app.net.RetrofitHolder;
import app.target.TargetSaveAction;
import app.target.TargetSaveObserver;
import app.target.TargetSyncModel;
import app.ui.OnSelectionChangedListener;
import app.util.HealthUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class StepsItemClickListener implements OnSelectionChangedListener {
    public final ActivityTargetPresenterImpl presenter;

    public StepsItemClickListener(ActivityTargetPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(int oldValue, int newValue) {
        Log.i("test_bluetooth", "ActivityTargetSettingPresenter handleStepsItemViewClick oldValue = " + oldValue + ", newValue = " + newValue);
        // Choosing the same value again skips the save.
        if (oldValue != newValue) {
            TargetSyncModel model = presenter.targetSyncModel;
            RetrofitHolder holder = RetrofitHolder.instance;
            String token = HealthUtils.getToken();
            String value = String.valueOf(newValue);
            holder.retrofit.create(ApiService.class).saveStepTarget(token, value).subscribeOn(Schedulers.io()).map(new TargetSaveAction(model, 13, newValue)).observeOn(AndroidSchedulers.mainThread()).subscribe(new TargetSaveObserver(model));
        }
    }
}
