/*
 * Supplies the localized name, records title and drawable resources for an outdoor run.
 */
package sport;

import com.alnenix.health.R;

import app.util.AppContext;
import sporttype.SportType;

public class OutdoorRunType extends SportType {
    public OutdoorRunType() {
        super(3);
    }

    @Override
    public String getName() {
        return AppContext.appContext.getString(R.string.outdoor_run);
    }

    @Override
    public String getRecordsTitle() {
        // Formats records_suffix with the outdoor run name.
        return AppContext.appContext.getString(R.string.records_suffix, AppContext.appContext.getString(R.string.outdoor_run));
    }

    @Override
    public int getBackgroundResId() {
        // Shared with the outdoor walk type; only the icon tells them apart.
        return R.drawable.start_out_door_bg;
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_start_out_door_run;
    }
}
