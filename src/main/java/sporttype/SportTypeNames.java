/*
 * Maps a workout type number to a string from the app's resources; every number outside 2 to 4,
 * zero and negatives included, gets the outdoor walk name.
 */
package sporttype;

import com.alnenix.health.R;

import app.util.HealthUtils2;

/**
 * The shown name of a workout type: 2 outdoor run, 3 indoor run, 4 treadmill, any other outdoor
 * walk (the names the record list shows).
 */
public final class SportTypeNames {
    /**
     * Reads through HealthUtils2.appContext, which must be set first.
     */
    public static String getName(int type) {
        switch (type) {
            case 2:
                return HealthUtils2.appContext.getString(R.string.outdoor_run);
            case 3:
                return HealthUtils2.appContext.getString(R.string.indoor_run);
            case 4:
                return HealthUtils2.appContext.getString(R.string.treadmill);
            default:
                return HealthUtils2.appContext.getString(R.string.outdoor_walk);
        }
    }
}
