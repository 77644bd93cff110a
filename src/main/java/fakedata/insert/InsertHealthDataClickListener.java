/*
 * Each click starts a new thread running HealthDataInserter, so the work runs off the UI thread
 * and repeated clicks insert the data again.
 */
package fakedata.insert;

import android.view.View;

public final class InsertHealthDataClickListener implements View.OnClickListener {

    public static final InsertHealthDataClickListener instance = new InsertHealthDataClickListener();

    @Override
    public void onClick(View view) {
        new Thread(new HealthDataInserter()).start();
    }
}
