package app.activitytarget;

import app.log.LogUtil;
import app.net.ApiService;
import app.net.RetrofitHolder;
import app.target.StepsTargetObserver;
import app.target.StepsTargetSaveAction;
import app.target.TargetSyncModel;
import app.ui.OnSelectionChangedListener;
import app.util.HealthUtils;

/**
 * Picker callback for the steps goal; sends the newly chosen value to the server.
 */
public class StepsItemClickListener implements OnSelectionChangedListener {
    public final ActivityTargetPresenter2 presenter;

    public StepsItemClickListener(ActivityTargetPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(int oldValue, int newValue) {
        LogUtil.log("ActivityTargetSettingPresenter handleStepsItemViewClick oldValue = ", oldValue, ", newValue = ", newValue, "test_bluetooth");
        // Picking the value already set sends no request.
        if (oldValue != newValue) {
            TargetSyncModel model = presenter.targetSyncModel;
            RetrofitHolder holder = RetrofitHolder.instance;
            String token = HealthUtils.getToken();
            String value = String.valueOf(newValue);
            // The value goes as a decimal string, e.g. 8000 becomes "8000"; the save action and
            // observer share the presenter's targetSyncModel.
            holder.retrofit.b(ApiService.class).setStepsTarget(token, value).g(pa.a_2.c).d(new StepsTargetSaveAction(model, newValue)).e(aa.a_2.a()).a(new StepsTargetObserver(model));
        }
    }
}
