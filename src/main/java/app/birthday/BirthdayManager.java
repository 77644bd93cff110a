/*
 * Builds and shows the change-birthday dialog from a PersonInfoItem. It owns the
 * CompositeDisposable that BirthdaySubscriber adds each request to. It also owns a ManagerHolder,
 * made on first use and shared by the dialog's close and confirm listeners.
 */
package app.birthday;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.util2.DialogWindowUtil;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.datepicker.view.DatePickerView;

import datepicker.wheel.DatePickerController;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import personinfo.PersonInfoItem;


public class BirthdayManager implements BirthdayChangeCallback {

    public Context context;
    /**
     * Holds the update requests' subscriptions; it may be null, and BirthdaySubscriber checks for
     * that.
     */
    public CompositeDisposable callback;
    public ManagerHolder holder;

    public BirthdayManager(Context context, CompositeDisposable callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Shows the date picker at the stored birthday (seconds), or at now when none is stored; the
     * confirm button sends a changed date.
     */
    public void showChangeDialog(PersonInfoItem personInfoItem) {
        // The holder is made once and reused for every later dialog.
        if (holder == null) {
            holder = new ManagerHolder(this);
        }
        long oldTime = CommonTools.parseLongSafe(personInfoItem.rawValue);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialogStyle).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_birthday, null);
        DatePickerView datePickerView = view.findViewById(R.id.date_picker_view);
        DatePickerController controller = new DatePickerController(datePickerView);
        // A positive stored value is treated as seconds and turned into milliseconds, for example
        // 1000 becomes 1000000. Zero or a negative value falls back to the current time.
        controller.setDate(oldTime > 0 ? oldTime * 1000L : System.currentTimeMillis());
        view.findViewById(R.id.close_iv).setOnClickListener(new DismissClickListener(holder, dialog));
        view.findViewById(R.id.action_btn).setOnClickListener(new BirthdayConfirmListener(holder, oldTime, controller, dialog));
        DialogWindowUtil.applyDialogLayout(dialog);
        dialog.show();
        // The custom view is set after show(), so it replaces the default alert layout installed
        // when the dialog is first created.
        dialog.setContentView(view);
    }
}
