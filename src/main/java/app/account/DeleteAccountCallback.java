/*
 * Runs as the doOnNext step of the delete-account request, on the io scheduler. When the server
 * returns code 200, it clears local account data through a LogoutTask before the response reaches
 * the main-thread subscriber.
 */
package app.account;

import android.util.Log;

import com.alnenix.health.account.delete.DeleteAccountPresenter;
import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.database.LogoutTask;

public class DeleteAccountCallback implements Consumer {

    public DeleteAccountCallback(DeleteAccountPresenter deleteAccountPresenter) {}

    @Override
    public void accept(Object o) {
        BaseResponse response = (BaseResponse) o;
        Log.i("test_bluetooth", "DeleteAccountPresenter doDeleteAccount accept");
        if (response.getCode() == 200) {
            HealthDatabaseManager manager = HealthDatabaseManager.SingletonHolder.INSTANCE;
            // Holding DatabaseLock.LOCK stops the logout task from overlapping any other code that
            // synchronizes on the same lock.
            synchronized (DatabaseLock.LOCK) {
                new LogoutTask(manager).run();
            }
        }
    }

}
