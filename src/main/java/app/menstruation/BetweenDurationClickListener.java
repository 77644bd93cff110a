package app.menstruation;

import app.logging.TwoValueLogger;
import app.ui.OnSelectionChangedListener;

public class BetweenDurationClickListener implements OnSelectionChangedListener {

    public final MenstruationPresenter presenter;

    public BetweenDurationClickListener(MenstruationPresenter menstruationPresenter) {
        presenter = menstruationPresenter;
    }

    @Override
    public void onChanged(int i, int i2) {
        TwoValueLogger.log("MenstruationSettingPresenter handleBetweenDurationItemViewClick oldValue = ", i, ", newValue = ", i2, "test_bluetooth");
        MenstruationPresenter menstruationPresenter = presenter;
        // Saves as type 18 only on a real change; menstruationData and cycleCallback must already
        // be set.
        if(menstruationPresenter.menstruationData.cycleLength != i2) {
            menstruationPresenter.repository.saveMenstruationData(i2, 18, presenter.cycleCallback);
        }
    }
}
