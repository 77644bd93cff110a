/*
 * Presenter state holding the view, the chosen sport type and its numeric type.
 */
package sport;

import sporttype.SportType;

public class StartSportState implements StartSportPresenter {
    public StartSportView activity;
    public SportType sportType;
    public int type;

    public StartSportState(StartSportView activity) {
        this.activity = activity;
    }
}
