/*
 * Supplies the localized name, records title and drawable resources for an outdoor walk.
 */
package sport;

import com.alnenix.health.R;

import app.util.AppContext;
import sporttype.SportType;

public class OutdoorWalkType extends SportType {
    public OutdoorWalkType() {
        super(3);
    }

    @Override
    public String getName() {
        return AppContext.appContext.getString(R.string.outdoor_walk);
    }

    @Override
    public String getRecordsTitle() {
        // Formats records_suffix with the outdoor walk name.
        return AppContext.appContext.getString(R.string.records_suffix, AppContext.appContext.getString(R.string.outdoor_walk));
    }

    @Override
    public int getBackgroundResId() {
        // Shared with the outdoor run type; only the icon differs.
        return R.drawable.start_out_door_bg;
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_start_out_door_walk;
    }
}
