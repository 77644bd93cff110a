/*
 * Sporting list entry for outdoor running, whose info text is one fixed string resource.
 */
package app.sporting;

import app.util.HealthUtils2;

import com.alnenix.health.R;

public class OutdoorRunItem extends SportingItem {

    public OutdoorRunItem(int type) {
        super(type);
    }

    @Override
    public String getInfoText() {
        return HealthUtils2.appContext.getString(R.string.sporting_out_door_run_info_text);
    }
}
