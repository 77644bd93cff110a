/*
 * Logout cleanup that clears summaries, deletes the health.db database file, then empties two
 * SharedPreferences files, committing each synchronously.
 */
package app.database;

import android.content.SharedPreferences;

import app.dao.SummaryDao;
import app.util.HealthUtils2;
import app.bluetooth2.SyncTimeStore;

public class LogoutTask implements Runnable {
    /**
     * The manager argument is not kept; run uses only static holders and the app context.
     */
    public LogoutTask(HealthDatabaseManager manager) {
    }

    @Override
    public void run() {
        SummaryDao.Holder.instance.clearAll();
        HealthUtils2.appContext.deleteDatabase("health.db");

        SharedPreferences.Editor editor = HealthUtils2.appContext.getSharedPreferences("health_sharedpreference", 0).edit();
        editor.clear();
        editor.commit();

        editor = HealthUtils2.appContext.getSharedPreferences(SyncTimeStore.getPrefsName(), 0).edit();
        editor.clear();
        editor.commit();
    }
}
