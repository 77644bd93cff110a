/*
 * Task that stops the log notification service, using the given log activity as the context for
 * the stop request.
 */
package app.testui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alnenix.health.test.cw.LogNotificationService;
import com.alnenix.health.test.cw.TestLogActivity;

public class StopLogServiceTask implements Runnable{
    public final TestLogActivity activity;

    public StopLogServiceTask(TestLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("test_health", "TestLogActivity stopLogNotificationService 2");
        Context context = activity;
        Log.i("test_health","TestLogActivity stopService");
        // An explicit intent naming the service class and the package, so stopService targets only
        // this app's log service.
        Intent intent = new Intent(context, LogNotificationService.class);
        intent.setPackage("com.alnenix.health");
        context.stopService(intent);
    }
}
