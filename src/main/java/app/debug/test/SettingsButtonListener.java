/*
 * Dispatches clicks on the self-test screen's buttons by the index fixed at construction. Index 0
 * goes back, 1 to 4 open the test function, fake data insert, device log and sleep file list
 * screens, and every other index asks to switch the device off. The shutdown path first checks
 * CommonTools.isLoginValid, then builds a two-button dialog. Its cancel button closes the dialog
 * through DismissDialogListener, and its confirm button hands the same dialog to
 * ShipModeConfirmListener.
 */
package app.debug.test;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alnenix.health.R;
import com.alnenix.health.test.self.TestForSelfActivity;
import com.alnenix.health.test.self.TestRequestSleepFileNameListActivity;
import com.alnenix.health.test.self.fakedata.TestInsertDataActivity;
import com.alnenix.health.test.self.function.TestFunctionActivity;
import com.alnenix.health.test.self.log.TestRequestDeviceLogActivity;

import app.util3.CommonTools;

/** Click listener for the buttons of TestForSelfActivity */
public final class SettingsButtonListener implements View.OnClickListener {
    /**
     * Set by the activity for each button; every value outside 0 to 4, including negatives,
     * reaches the shutdown branch.
     */
    public final int buttonIndex;
    public final TestForSelfActivity activity;

    public SettingsButtonListener(TestForSelfActivity activity, int index) {
        buttonIndex = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (buttonIndex) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.startActivity(new Intent(activity, TestFunctionActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, TestInsertDataActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, TestRequestDeviceLogActivity.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, TestRequestSleepFileNameListActivity.class));
                break;
            default:
                if (!CommonTools.isLoginValid()) {
                    // Without a valid login only a toast is shown and no dialog is built.
                    Toast.makeText(activity, R.string.not_connected, Toast.LENGTH_SHORT).show();
                } else {
                    // Confirmation dialog before switching the device off
                    AlertDialog dialog = new AlertDialog.Builder(activity).create();
                    View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_title_content_two_btn, null, false);
                    TextView titleView = (TextView) contentView.findViewById(R.id.title_tv);
                    TextView messageView = (TextView) contentView.findViewById(R.id.message_tv);
                    Button cancelButton = (Button) contentView.findViewById(R.id.cancel_btn);
                    Button confirmButton = (Button) contentView.findViewById(R.id.positive_btn);
                    titleView.setText("关机");
                    messageView.setText("你确认要关机吗？");
                    cancelButton.setText("取消");
                    cancelButton.setOnClickListener(new DismissDialogListener(activity, dialog));
                    confirmButton.setText("确认");
                    confirmButton.setOnClickListener(new ShipModeConfirmListener(activity, dialog));
                    // Touching outside does not close the dialog, so it ends only through one of
                    // its two buttons.
                    dialog.setCanceledOnTouchOutside(false);
                    // Clearing the decor view background leaves only the inflated layout visible.
                    dialog.getWindow().getDecorView().setBackground(null);
                    dialog.show();
                    // The custom view is set after show(), because AlertDialog installs its own
                    // content when first shown and would replace a view set earlier.
                    dialog.setContentView(contentView);
                }
                break;
        }
    }
}
