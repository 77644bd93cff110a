/*
 * Two static fields shared across the app; volatile makes a Context set on one thread visible on
 * every other.
 */
package app.util;

import android.content.Context;

/**
 * The application context, set by CustomApp in attachBaseContext. HealthUtils, HealthUtils2 and
 * CommonTools extend this class, so their appContext and context are these same fields.
 */
public class AppContext {

    public static volatile Context appContext;

    public static volatile Context context;
}
