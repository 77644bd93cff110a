/*
 * Shows a dialog with a ruler for editing weight or height and wires up its buttons.
 * showChangeDialog picks the title, unit and ruler setup from the item's itemId. It then hands the
 * ruler, the old value and the dialog to ChangeValueClickListener, which reaches back to this
 * manager through DialogCallbackHolder for its context and changeListener. The close button only
 * dismisses.
 */
package app.weight;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import personinfo.PersonInfoItem;
import app.util2.DialogWindowUtil;
import app.util3.CommonTools;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.init.second.RulerContainerView;

import java.util.Objects;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class ChangeDialogManager implements DialogCallback {
    /**
     * The context is used by listeners and observers for toasts. changeListener, when non-null,
     * collects request subscriptions so the owner can dispose of them.
     */
    public Context context;
    public CompositeDisposable changeListener;
    public DialogCallbackHolder controller;

    public ChangeDialogManager(Context context, CompositeDisposable changeListener) {
        this.context = context;
        this.changeListener = changeListener;
    }

    public void showChangeDialog(PersonInfoItem personInfoItem) {
        // Created once and reused across dialogs; ChangeValueClickListener casts its callback back
        // to ChangeDialogManager.
        if (this.controller == null) {
            this.controller = new DialogCallbackHolder(this);
        }

        DialogCallbackHolder controller = this.controller;
        Context ctx = this.context;
        Objects.requireNonNull(controller);
        AlertDialog dialog = new AlertDialog.Builder(ctx, R.style.CustomDialogStyle).create();
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_change_weight_or_height, null);

        TextView titleView = view.findViewById(R.id.title_tv);
        String v = personInfoItem.value;
        int type = personInfoItem.itemId;
        RulerContainerView rulerView = view.findViewById(R.id.ruler_container_view);
        // type 7 is weight, anything else is height
        if (type == 7) {
            String format = HealthUtils2.appContext.getString(R.string.change_person_info_title, HealthUtils2.appContext.getString(R.string.weight));
            titleView.setText(format);
            String text = HealthUtils2.appContext.getString(R.string.weight_unit);
            rulerView.unitTextView.setText(text);
            // The ruler gets 30 and 440 and a start value parsed from v, with 50 passed as the
            // parse default.
            rulerView.setup(30.0F, 440.0F, CommonTools.parseFloatOrDefault(v, 50), 0.1F, 10);
        } else {
            String format = HealthUtils2.appContext.getString(R.string.change_person_info_title, HealthUtils2.appContext.getString(R.string.height));
            titleView.setText(format);
            String format2 = HealthUtils2.appContext.getString(R.string.height_unit);
            rulerView.unitTextView.setText(format2);
            // This is the same ruler setup as for weight, but with 299 instead of 440 and 160 as
            // the parse default.
            rulerView.setup(30.0F, 299.0F, CommonTools.parseFloatOrDefault(v, 160), 0.1F, 10);
        }

        view.findViewById(R.id.close_iv).setOnClickListener(new DismissClickListener(controller, dialog));
        view.findViewById(R.id.action_btn).setOnClickListener(new ChangeValueClickListener(controller, rulerView, v, type, dialog));

        DialogWindowUtil.applyDialogLayout(dialog);
        dialog.show();
        // setContentView runs after show because AlertDialog installs its own layout when it is
        // first shown, and that layout would otherwise replace this view.
        dialog.setContentView(view);
    }
}
