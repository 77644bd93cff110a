/*
 * Handles a new selection in the notification day-count picker by saving it as person_info type
 * 20.
 */
package app.menstruation;

import android.util.Log;
import app.ui.OnSelectionChangedListener;

public  class NotifyTimeClickListener implements OnSelectionChangedListener {

    public final MenstruationPresenter presenter;

    public NotifyTimeClickListener(MenstruationPresenter menstruationPresenter) {
        this.presenter = menstruationPresenter;
    }

    @Override
    public void onChanged(int oldValue, int newValue) {
        Log.i("test_bluetooth", "MenstruationSettingPresenter handleNotifyTimeItemViewClick oldValue = " + oldValue + ", newValue = " + newValue);
        MenstruationPresenter menstruationPresenter = this.presenter;
        // The save is skipped when the value equals the cached notifyDayCount; the result goes to
        // presenter.notifyDayCallback, which MenstruationClickListener sets up.
        if (menstruationPresenter.menstruationData.notifyDayCount != newValue) {
            menstruationPresenter.repository.saveMenstruationData(newValue, 20, menstruationPresenter.notifyDayCallback);
        }
    }
}
