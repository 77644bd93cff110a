/*
 * Handles a new selection in the period-length picker by saving it as person_info type 17.
 */
package app.menstruation;

import android.util.Log;
import app.ui.OnSelectionChangedListener;

public class DurationClickListener implements OnSelectionChangedListener {
    public final MenstruationPresenter presenter;

    public DurationClickListener(MenstruationPresenter menstruationPresenter) {
        this.presenter = menstruationPresenter;
    }

    @Override // app.ui.OnSelectionChangedListener
    public void onChanged(int i, int i2) {
        Log.i("test_bluetooth", "MenstruationSettingPresenter handleDurationItemViewClick oldValue = " + i + ", newValue = " + i2);
        MenstruationPresenter menstruationPresenter = this.presenter;
        // An unchanged value skips the write; the result goes to presenter.lengthCallback, which
        // MenstruationClickListener assigns before creating this listener.
        if (menstruationPresenter.menstruationData.lengthOfPeriod != i2) {
            menstruationPresenter.repository.saveMenstruationData(i2, 17, menstruationPresenter.lengthCallback);
        }
    }
}
