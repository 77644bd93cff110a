package app.activitytarget;

import app.log.LogUtil;
import app.net.ApiService;
import app.net.RetrofitHolder;
import app.target.CaloriesTargetObserver;
import app.target.CaloriesTargetSaveAction;
import app.target.TargetSyncModel;
import app.ui.OnSelectionChangedListener;
import app.util.HealthUtils;

/**
 * Picker callback for the calories goal; sends the newly chosen value to the server.
 */
public class CaloriesItemClickListener implements OnSelectionChangedListener {
    public final ActivityTargetPresenter2 presenter;

    public CaloriesItemClickListener(ActivityTargetPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(int oldValue, int newValue) {
        LogUtil.log("ActivityTargetSettingPresenter handleCaloriesItemViewClick oldValue = ", oldValue, ", newValue = ", newValue, "test_bluetooth");
        // Picking the value already set sends no request.
        if (oldValue != newValue) {
            TargetSyncModel model = presenter.targetSyncModel;
            RetrofitHolder holder = RetrofitHolder.instance;
            String token = HealthUtils.getToken();
            String value = String.valueOf(newValue);
            // The value goes as a decimal string, e.g. 300 becomes "300"; the save action and
            // observer share the presenter's targetSyncModel.
            holder.retrofit.b(ApiService.class).setCaloriesTarget(token, value).g(pa.a_2.c).d(new CaloriesTargetSaveAction(model, newValue)).e(aa.a_2.a()).a(new CaloriesTargetObserver(model));
        }
    }
}
