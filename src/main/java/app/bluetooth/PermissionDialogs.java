/*
 * Builds and shows two-button dialogs that ask for network permission, turning on Bluetooth,
 * location access or connecting a device. Each dialog inflates a custom layout, wires its buttons
 * to close the dialog before calling the caller's listener, ignores touches outside, and is shown
 * before its content view is set. The titled variants pass through showTitleDialogByResId, which
 * resolves the message string, into showTitleDialog.
 */
package app.bluetooth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.util2.DialogWindowUtil;
import com.alnenix.health.R;

public class PermissionDialogs {

    /**
     * The cancel listener may be null, but the ok listener is called without a check and must be
     * given.
     */
    public static void showPermissionDialog(
            Context context,
            DialogInterface.OnClickListener cancelListener,
            DialogInterface.OnClickListener okListener) {
        final AlertDialog dialog = DialogFactory.createDialog(context, R.style.CustomDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Layout with a message and two buttons, without a title.
        View dialogContent = inflater.inflate(R.layout.dialog_content_two_btn, null, false);

        TextView messageTv = dialogContent.findViewById(R.id.message_tv);
        Button cancelBtn = dialogContent.findViewById(R.id.cancel_btn);
        Button positiveBtn = dialogContent.findViewById(R.id.positive_btn);

        messageTv.setText(R.string.request_internet_permission);
        cancelBtn.setText(R.string.refuse);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before calling out, so the listener runs after the dialog has closed.
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE);
                }
            }
        });
        positiveBtn.setText(R.string.allow);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reported as BUTTON_POSITIVE although it is a custom button, so a shared listener
                // can tell the buttons apart by the which argument.
                okListener.onClick(dialog, AlertDialog.BUTTON_POSITIVE);

            }
        });
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        DialogWindowUtil.applyDialogLayout(dialog);
        dialog.show();
        // Set after show() because AlertDialog installs its own layout when first shown, which
        // would replace a view set earlier.
        dialog.setContentView(dialogContent);
    }

    /**
     * Prompt to turn Bluetooth on; the second listener handles the open button and the first,
     * which may be null, the cancel button.
     */
    public static void showBluetoothDialog(Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener iKnowTheRiskListener) {
        int titleRes = R.string.open_bluetooth_dialog_title;
        int contentRes = R.string.open_bluetooth_dialog_content;
        int negativeRes = R.string.cancel;
        int positiveRes = R.string.open_bluetooth_dialog_btn_open;
        showTitleDialogByResId(context, onClickListener, iKnowTheRiskListener, titleRes, contentRes, negativeRes, positiveRes);
    }

    /**
     * Prompt for location access, wired the same way as showBluetoothDialog.
     */
    public static void showLocationDialog(Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener iKnowTheRiskListener) {
        int titleRes = R.string.request_location_dialog_title;
        int contentRes = R.string.request_location_dialog_content;
        int negativeRes = R.string.cancel;
        int positiveRes = R.string.request_location_dialog_btn_open;
        showTitleDialogByResId(context, onClickListener, iKnowTheRiskListener, titleRes, contentRes, negativeRes, positiveRes);
    }

    /**
     * Asks to connect the device; the positive button calls connectListener.
     */
    public static void showConnectDeviceDialog(Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener connectListener) {
        // The connect_device string serves as both the title and the positive button label.
        showTitleDialogByResId(context, onClickListener, connectListener, R.string.connect_device, R.string.connect_device_first, R.string.cancel, R.string.connect_device);
    }

    @SuppressWarnings("SameParameterValue")
    public static void showTitleDialogByResId(Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener iKnowTheRiskListener, int titleRes, int contentRes, int negativeRes, int positiveRes) {
        // Resolves the message from its resource id so the shared builder can take a plain string.
        String message = context.getResources().getString(contentRes);
        showTitleDialog(context, onClickListener, iKnowTheRiskListener, titleRes, message, negativeRes, positiveRes);
    }

    /**
     * Despite its name, contentRes holds the message text itself, not a resource id.
     */
    public static void showTitleDialog(Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener iKnowTheRiskListener, int titleRes, String contentRes, int negativeRes, int positiveRes) {
        final AlertDialog dialog = DialogFactory.createDialog(context, R.style.CustomDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogContent = inflater.inflate(R.layout.dialog_title_content_two_btn, null, false);
        TextView titleTv = dialogContent.findViewById(R.id.title_tv);
        TextView messageTv = dialogContent.findViewById(R.id.message_tv);
        Button cancelBtn = dialogContent.findViewById(R.id.cancel_btn);
        Button positiveBtn = dialogContent.findViewById(R.id.positive_btn);

        titleTv.setText(titleRes);
        messageTv.setText(contentRes);
        cancelBtn.setText(negativeRes);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A null cancel listener is allowed; the dialog still closes.
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE);
                }
            }
        });
        positiveBtn.setText(positiveRes);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The positive listener is called without a null check, so it must be given.
                iKnowTheRiskListener.onClick(dialog, AlertDialog.BUTTON_POSITIVE);

            }
        });
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        DialogWindowUtil.applyDialogLayout(dialog);
        dialog.show();
        // Same order as in showPermissionDialog: the view goes in after show() so AlertDialog's
        // own layout does not replace it.
        dialog.setContentView(dialogContent);
    }
}
