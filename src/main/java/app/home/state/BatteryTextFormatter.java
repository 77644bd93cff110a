/*
 * Turns a battery reading into display text using string resources from the application context
 * held in HealthUtils2.appContext.
 */
package app.home.state;

import android.content.Context;
import android.content.res.Resources;

import app.util.HealthUtils2;

import com.alnenix.health.R;

public class BatteryTextFormatter {
    public BatteryTextFormatter() {
    }

    public static String getBatteryText(int batteryValue) {
        // Zero counts as a real reading and goes through battery_prefix; any negative value, such
        // as -1, gives the no_data string instead.
        if (batteryValue >= 0) {
            Context context = HealthUtils2.appContext;
            Resources resources = context.getResources();
            int i = R.string.battery_prefix;
            return resources.getString(i, Integer.valueOf(batteryValue));
        }
        Context context2 = HealthUtils2.appContext;
        Resources resources2 = context2.getResources();
        int i2 = R.string.no_data;
        return resources2.getString(i2);
    }
}
