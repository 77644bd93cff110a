/*
 * Observes a string LiveData value and writes it into the start sport activity's value view.
 */
package sport;

import androidx.lifecycle.Observer;

import com.alnenix.health.sport.start.StartSportActivity;

public class StartSportObserver implements Observer {
    public final StartSportState state;

    public StartSportObserver(StartSportState state) {
        this.state = state;
    }

    @Override
    public void onChanged(Object o) {
        // Values must be strings, such as the distance text the card mapper produces.
        String s = (String) o;
        StartSportActivity activity = (StartSportActivity) state.activity;
        activity.valueView.setText(s);
    }
}
