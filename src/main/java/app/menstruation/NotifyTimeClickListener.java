package app.menstruation;

import app.logging.TwoValueLogger;
import app.ui.OnSelectionChangedListener;

public  class NotifyTimeClickListener implements OnSelectionChangedListener {

    public final MenstruationPresenter presenter;

    public NotifyTimeClickListener(MenstruationPresenter menstruationPresenter) {
        this.presenter = menstruationPresenter;
    }

    @Override
    public void onChanged(int oldValue, int newValue) {
        TwoValueLogger.log("MenstruationSettingPresenter handleNotifyTimeItemViewClick oldValue = ", oldValue, ", newValue = ", newValue, "test_bluetooth");
        MenstruationPresenter menstruationPresenter = this.presenter;
        // Saves as type 20 only on a real change; menstruationData and notifyDayCallback must
        // already be set.
        if (menstruationPresenter.menstruationData.notifyDayCount != newValue) {
            menstruationPresenter.repository.saveMenstruationData(newValue, 20, menstruationPresenter.notifyDayCallback);
        }
    }
}
