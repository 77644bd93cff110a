/*
 * Dispatches clicks on the self-test function menu by an index fixed at construction. Index 0
 * backs out of the menu. Index 13 builds and shows a confirmation dialog whose buttons are wired
 * to DialogDismissListener and ClearFlashClickListener. Indexes 18 and 20 open the same
 * manual-measurement screen with a different "type" extra, and each other listed index starts its
 * own test activity with an explicit Intent. Any index not listed, including negatives and values
 * above 20, falls to the default branch and opens the sleep-data screen.
 */
package selftest;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alnenix.health.R;
import com.alnenix.health.test.self.function.TestFunctionActivity;
import com.alnenix.health.test.self.function.TestManualMeasureActivity;
import com.alnenix.health.test.self.function.TestManualMeasureHrActivity;
import com.alnenix.health.test.self.function.TestReadBackgroundConnectActivity;
import com.alnenix.health.test.self.function.TestReadDataActivity;
import com.alnenix.health.test.self.function.TestSsoidHandShakeActivity;
import com.alnenix.health.test.self.function.TestSyncAirplaneModeActivity;
import com.alnenix.health.test.self.function.TestSyncBatteryActivity;
import com.alnenix.health.test.self.function.TestSyncBloodOxygenActivity;
import com.alnenix.health.test.self.function.TestSyncCaloriesActivity;
import com.alnenix.health.test.self.function.TestSyncDailyActivityActivity;
import com.alnenix.health.test.self.function.TestSyncDeviceInfoActivity;
import com.alnenix.health.test.self.function.TestSyncDeviceTimeActivity;
import com.alnenix.health.test.self.function.TestSyncHeartRateActivity;
import com.alnenix.health.test.self.function.TestSyncHrvDataActivity;
import com.alnenix.health.test.self.function.TestSyncSleepDataActivity;
import com.alnenix.health.test.self.function.TestSyncDortaNixActivity;
import com.alnenix.health.test.self.function.TestSyncTemperatureDataActivity;
import com.alnenix.health.test.self.function.TestSyncUserInfoActivity;
import com.alnenix.health.test.self.function.TestUnboundActivity;

import java.util.Objects;

public final class FunctionMenuClickListener implements View.OnClickListener {
    /**
     * This must line up with the case labels below; a mismatch does not fail but opens the wrong
     * screen.
     */
    public final int index;
    public final TestFunctionActivity activity;

    @Override
    public void onClick(View view) {
        // Shared by the two manual-measurement branches, which must attach an extra before
        // starting; the other branches build their Intent inline.
        Intent intent;
        switch (this.index) {
            case 0:
                // Going through onBackPressed means any back behaviour the activity defines also
                // applies here.
                this.activity.onBackPressed();
                break;
            case 1:
                this.activity.startActivity(new Intent(this.activity, TestSyncBatteryActivity.class));
                break;
            case 2:
                this.activity.startActivity(new Intent(this.activity, TestSyncHrvDataActivity.class));
                break;
            case 3:
                this.activity.startActivity(new Intent(this.activity, TestSyncTemperatureDataActivity.class));
                break;
            case 4:
                this.activity.startActivity(new Intent(this.activity, TestSyncDailyActivityActivity.class));
                break;
            case 5:
                this.activity.startActivity(new Intent(this.activity, TestUnboundActivity.class));
                break;
            case 6:
                this.activity.startActivity(new Intent(this.activity, TestSsoidHandShakeActivity.class));
                break;
            case 7:
                this.activity.startActivity(new Intent(this.activity, TestSyncDortaNixActivity.class));
                break;
            case 8:
                this.activity.startActivity(new Intent(this.activity, TestSyncCaloriesActivity.class));
                break;
            case 9:
                this.activity.startActivity(new Intent(this.activity, TestSyncBloodOxygenActivity.class));
                break;
            case 10:
                this.activity.startActivity(new Intent(this.activity, TestReadDataActivity.class));
                break;
            case 11:
                this.activity.startActivity(new Intent(this.activity, TestReadBackgroundConnectActivity.class));
                break;
            case 12:
                this.activity.startActivity(new Intent(this.activity, TestSyncDeviceInfoActivity.class));
                break;
            case 13:
                // Ask for confirmation before clearing the device flash
                TestFunctionActivity activity = this.activity;
                // A listener built with a null activity fails here with NullPointerException,
                // before any dialog work starts.
                Objects.requireNonNull(activity);
                // create() builds the dialog without showing it, so both button listeners can
                // capture this instance before it is displayed.
                final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                // It is inflated with a null parent and attachToRoot false because the view is
                // attached later through setContentView.
                View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_title_content_two_btn, null, false);
                TextView titleTv = rootView.findViewById(R.id.title_tv);
                TextView messageTv = rootView.findViewById(R.id.message_tv);
                Button cancelBtn = rootView.findViewById(R.id.cancel_btn);
                Button positiveBtn = rootView.findViewById(R.id.positive_btn);
                titleTv.setText("清除flash数据");
                messageTv.setText("你确认要清除flash数据吗？");
                cancelBtn.setText("取消");
                // Both buttons hold the same dialog instance, so either can dismiss it; the
                // positive one also sends the clear request after dismissing.
                cancelBtn.setOnClickListener(new DialogDismissListener(activity, alertDialog));
                positiveBtn.setText("确认");
                positiveBtn.setOnClickListener(new ClearFlashClickListener(activity, alertDialog));
                // A tap outside does not close the dialog; this call does not change back-key
                // cancelling.
                alertDialog.setCanceledOnTouchOutside(false);
                // Clearing the decor background lets the inflated layout's own background show
                // without the default dialog frame.
                alertDialog.getWindow().getDecorView().setBackground(null);
                alertDialog.show();
                // This must come after show(), because the first show() installs the AlertDialog's
                // standard content and would replace a view set earlier.
                alertDialog.setContentView(rootView);
                break;
            case 14:
                this.activity.startActivity(new Intent(this.activity, TestSyncDeviceTimeActivity.class));
                break;
            case 15:
                this.activity.startActivity(new Intent(this.activity, TestSyncUserInfoActivity.class));
                break;
            case 16:
                this.activity.startActivity(new Intent(this.activity, TestSyncAirplaneModeActivity.class));
                break;
            case 17:
                this.activity.startActivity(new Intent(this.activity, TestSyncHeartRateActivity.class));
                break;
            case 18:
                intent = new Intent(this.activity, TestManualMeasureActivity.class);
                // This branch and case 20 differ only in the "type" extra, 1 here and 2 there;
                // both open TestManualMeasureActivity.
                intent.putExtra("type", 1);
                this.activity.startActivity(intent);
                break;
            case 19:
                this.activity.startActivity(new Intent(this.activity, TestManualMeasureHrActivity.class));
                break;
            case 20:
                intent = new Intent(this.activity, TestManualMeasureActivity.class);
                intent.putExtra("type", 2);
                this.activity.startActivity(intent);
                break;
            default:
                // Sleep data has no case of its own and opens for every index not matched above,
                // so a new menu entry needs its own case or it will land here too.
                this.activity.startActivity(new Intent(this.activity, TestSyncSleepDataActivity.class));
                break;
        }
    }

    public FunctionMenuClickListener(TestFunctionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
