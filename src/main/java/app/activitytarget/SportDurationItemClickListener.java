package app.activitytarget;

import app.log.LogUtil;
import app.net.ApiService;
import app.net.RetrofitHolder;
import app.target.SportDurationTargetObserver;
import app.target.SportDurationTargetSaveAction;
import app.target.TargetSyncModel;
import app.ui.OnSelectionChangedListener;
import app.util.HealthUtils;

/**
 * Picker callback for the sport duration goal in minutes; sends the new value to the server.
 */
public class SportDurationItemClickListener implements OnSelectionChangedListener {
    public final ActivityTargetPresenter2 presenter;

    public SportDurationItemClickListener(ActivityTargetPresenter2 presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onChanged(int oldValue, int newValue) {
        LogUtil.log("ActivityTargetSettingPresenter handleSportDurationItemViewClick oldValue = ", oldValue, ", newValue = ", newValue, "test_bluetooth");
        // Picking the value already set sends no request.
        if (oldValue != newValue) {
            TargetSyncModel model = presenter.targetSyncModel;
            RetrofitHolder holder = RetrofitHolder.instance;
            String token = HealthUtils.getToken();
            String value = String.valueOf(newValue);
            // The value goes as a decimal string, e.g. 30 minutes becomes "30"; the save action
            // and observer share the presenter's targetSyncModel.
            holder.retrofit.b(ApiService.class).setSportDurationTarget(token, value).g(pa.a_2.c).d(new SportDurationTargetSaveAction(model, newValue)).e(aa.a_2.a()).a(new SportDurationTargetObserver(model));
        }
    }
}
