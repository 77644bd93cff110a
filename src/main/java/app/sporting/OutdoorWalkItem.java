/*
 * Sporting list entry for outdoor walking, returning one fixed string resource as info text.
 */
package app.sporting;

import app.util.HealthUtils2;

import com.alnenix.health.R;

public class OutdoorWalkItem extends SportingItem {
    public OutdoorWalkItem(int type) {
        super(type);
    }

    @Override
    public String getInfoText() {
        return HealthUtils2.appContext.getString(R.string.sporting_out_door_walk_info_text);
    }
}
