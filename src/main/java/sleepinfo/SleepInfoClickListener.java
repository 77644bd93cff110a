/*
 * One click listener class serves several buttons of the sleep info screen, with type choosing the
 * action. 0 goes back. 1 to 4 open a help page in a web view, titled with a sleep string resource:
 * monitor, score, stage or heart rate. Any other value opens the statistics page.
 */
package sleepinfo;

import android.view.View;

import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.sleep.info.SleepInfoActivity;

public final class SleepInfoClickListener implements View.OnClickListener {
    /**
     * The action selector fixed at construction: 0 back, 1 monitor, 2 score, 3 stage, 4 heart
     * rate, anything else statistics.
     */
    public final int type;
    public final SleepInfoActivity activity;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // Leaves the screen the same way as the system back button.
                this.activity.onBackPressed();
                break;
            case 1:
                SleepInfoActivity sleepInfoActivity = this.activity;
                int i = SleepInfoActivity.INITIAL_VALUE;
                // The title is read from the application context rather than the activity, while
                // the activity hosts the web view.
                CommonTools.openWebView(sleepInfoActivity, HealthUtils2.appContext.getString(R.string.sleep_monitor), "https://company.example/sleepMonitor.html");
                break;
            case 2:
                SleepInfoActivity sleepInfoActivity2 = this.activity;
                int i2 = SleepInfoActivity.INITIAL_VALUE;
                CommonTools.openWebView(sleepInfoActivity2, HealthUtils2.appContext.getString(R.string.sleep_score), "https://company.example/sleepScore.html");
                break;
            case 3:
                SleepInfoActivity sleepInfoActivity3 = this.activity;
                int i3 = SleepInfoActivity.INITIAL_VALUE;
                CommonTools.openWebView(sleepInfoActivity3, HealthUtils2.appContext.getString(R.string.sleep_stage), "https://company.example/sleepStage.html");
                break;
            case 4:
                SleepInfoActivity sleepInfoActivity4 = this.activity;
                int i4 = SleepInfoActivity.INITIAL_VALUE;
                CommonTools.openWebView(sleepInfoActivity4, HealthUtils2.appContext.getString(R.string.sleep_heart_rate), "https://company.example/sleepHeartRate.html");
                break;
            // The default covers every other value, including negative ones, so an unexpected type
            // still opens the statistics page.
            default:
                SleepInfoActivity sleepInfoActivity5 = this.activity;
                int i5 = SleepInfoActivity.INITIAL_VALUE;
                CommonTools.openWebView(sleepInfoActivity5, HealthUtils2.appContext.getString(R.string.sleep_statistics), "https://company.example/sleepInstructions.html");
                break;
        }
    }

    /**
     * The caller picks the type per button. No range check is done, because unknown values fall to
     * the default.
     */
    public SleepInfoClickListener(SleepInfoActivity sleepInfoActivity, int i) {
        this.type = i;
        this.activity = sleepInfoActivity;
    }
}
