/*
 * Each click starts a new thread running AccountInfoInserter, so the insert runs off the UI thread
 * and repeated clicks insert the entries again.
 */
package fakedata.insert;

import android.view.View;

public final class InsertAccountInfoClickListener implements View.OnClickListener {

    public static final InsertAccountInfoClickListener instance = new InsertAccountInfoClickListener();

    @Override
    public void onClick(View view) {
        new Thread(new AccountInfoInserter()).start();
    }
}
