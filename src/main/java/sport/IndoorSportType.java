/*
 * Supplies the display name, records title, background and icon resources for an indoor sport,
 * each picked by the type fixed at construction. Strings come from the application context, so
 * they follow the current locale.
 */
package sport;

import com.alnenix.health.R;

import app.util.AppContext;
import sporttype.SportType;

// type 0 is indoor run, any other value is treadmill
public class IndoorSportType extends SportType {
    public final int type;

    public IndoorSportType(int type) {
        // Passes 3 to SportType, the same value both outdoor types use.
        super(3);
        this.type = type;
    }

    @Override
    public String getName() {
        switch (type) {
            case 0:{
                return AppContext.appContext.getString(R.string.indoor_run);
            }
            default:{
                return AppContext.appContext.getString(R.string.treadmill);
            }
        }
    }

    @Override
    public String getRecordsTitle() {
        switch (type) {
            case 0:{

                // The title is the records_suffix resource formatted with the sport's localized
                // name, so its wording follows that resource.
                return AppContext.appContext.getString(R.string.records_suffix, AppContext.appContext.getString(R.string.indoor_run));
            }
            default:{

                return AppContext.appContext.getString(R.string.records_suffix, AppContext.appContext.getString(R.string.treadmill));
            }
        }
    }

    @Override
    public int getBackgroundResId() {
        switch (type) {
            case 0:{
                // Each case returns its own drawable, unlike the outdoor types, which share one
                // background.
                return R.drawable.start_in_door_run_bg;
            }
            default:{
                return R.drawable.start_threadmill_bg;
            }
        }
    }

    @Override
    public int getIconResId() {
        switch (type) {
            case 0:{
                return R.drawable.icon_start_in_door_run;
            }
            default:{
                return R.drawable.icon_start_treadmill;
            }
        }
    }
}
