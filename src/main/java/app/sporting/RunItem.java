/*
 * Sporting entry for running whose info text depends on creator. Creator 0 gives the indoor run
 * text, and any other value gives the treadmill text.
 */
package app.sporting;

import app.util.HealthUtils2;

import com.alnenix.health.R;

public class RunItem extends SportingItem {
    public final int creator;
    public RunItem(int type, int creator) {
        super(type);
        this.creator = creator;
    }

    @Override
    public String getInfoText() {
        switch (creator) {
            case 0:
                return HealthUtils2.appContext.getString(R.string.sporting_in_door_run_info_text);
            default:
                return HealthUtils2.appContext.getString(R.string.sporting_threadmill_info_text);
        }
    }
}
