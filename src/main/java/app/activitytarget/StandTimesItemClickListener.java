package app.activitytarget;

import app.log.LogUtil;
import app.net.ApiService;
import app.net.RetrofitHolder;
import app.target.StandTimesTargetObserver;
import app.target.StandTimesTargetSaveAction;
import app.target.TargetSyncModel;
import app.ui.OnSelectionChangedListener;
import app.util.HealthUtils;

/**
 * Picker callback for the stand times goal; sends the newly chosen value to the server.
 */
public class StandTimesItemClickListener implements OnSelectionChangedListener {
    public final ActivityTargetPresenter2 presenter;

    public StandTimesItemClickListener(ActivityTargetPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(int oldValue, int newValue) {
        LogUtil.log("ActivityTargetSettingPresenter handleStandTimesItemViewClick oldValue = ", oldValue, ", newValue = ", newValue, "test_bluetooth");
        // Picking the value already set sends no request.
        if (oldValue != newValue) {
            TargetSyncModel model = presenter.targetSyncModel;
            RetrofitHolder holder = RetrofitHolder.instance;
            String token = HealthUtils.getToken();
            String value = String.valueOf(newValue);
            // The value goes as a decimal string, e.g. 12 becomes "12"; the save action and
            // observer share the presenter's targetSyncModel.
            holder.retrofit.b(ApiService.class).setStandTimesTarget(token, value).g(pa.a_2.c).d(new StandTimesTargetSaveAction(model, newValue)).e(aa.a_2.a()).a(new StandTimesTargetObserver(model));
        }
    }
}
