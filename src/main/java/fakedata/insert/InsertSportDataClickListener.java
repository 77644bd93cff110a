/*
 * Each click starts a new thread running SportDataInserter, so the insert runs off the UI thread
 * and repeated clicks insert the records again.
 */
package fakedata.insert;

import android.view.View;

public final class InsertSportDataClickListener implements View.OnClickListener {

    public static final InsertSportDataClickListener instance = new InsertSportDataClickListener();

    @Override
    public void onClick(View view) {
        new Thread(new SportDataInserter()).start();
    }
}
