/*
 * Handles a new selection in the cycle-length picker by saving it as person_info type 18.
 */
package app.menstruation;

import android.util.Log;
import app.ui.OnSelectionChangedListener;

public class BetweenDurationClickListener implements OnSelectionChangedListener {

    public final MenstruationPresenter presenter;

    public BetweenDurationClickListener(MenstruationPresenter menstruationPresenter) {
        presenter = menstruationPresenter;
    }

    @Override
    public void onChanged(int i, int i2) {
        Log.i("test_bluetooth", "MenstruationSettingPresenter handleBetweenDurationItemViewClick oldValue = " + i + ", newValue = " + i2);
        MenstruationPresenter menstruationPresenter = presenter;
        // An unchanged value skips the write; the result goes to presenter.cycleCallback, which
        // MenstruationClickListener assigns before creating this listener.
        if(menstruationPresenter.menstruationData.cycleLength != i2) {
            menstruationPresenter.repository.saveMenstruationData(i2, 18, presenter.cycleCallback);
        }
    }
}
