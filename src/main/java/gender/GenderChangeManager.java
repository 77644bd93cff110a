/*
 * Shows the gender dialog. Each call creates a new GenderState shared by the radio group, close
 * and confirm listeners, so a choice made in an earlier dialog does not carry over. The context is
 * reused for toasts. The CompositeDisposable collects the update requests' subscriptions.
 */
package gender;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import app.util2.DialogWindowUtil;
import app.util3.CommonTools;

import com.alnenix.health.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import personinfo.PersonInfoItem;

public class GenderChangeManager {

    public GenderState genderState;

    public Context context;

    /**
     * Receives each update request's subscription from GenderChangeObserver. When it is null,
     * subscriptions are not tracked.
     */
    public CompositeDisposable listener;


    public GenderChangeManager(Context context, CompositeDisposable cl) {
        this.context = context;
        this.listener = cl;
    }


    /**
     * Shows the gender dialog checked at the item's stored gender (1 male, otherwise female); the
     * confirm button sends a changed choice.
     */
    public void showChangeDialog(PersonInfoItem personInfoItem) {
        // The parsed value seeds both the checked button and the old gender that the confirm
        // listener compares against.
        int oldGender = CommonTools.parseIntSafe(personInfoItem.rawValue);
        genderState = new GenderState(this);
        genderState.gender = oldGender;
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialogStyle).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_gender, null);
        RadioGroup radioGroup = view.findViewById(R.id.gender_radiogroup);
        radioGroup.check(oldGender == 1 ? R.id.male_rb : R.id.female_rb);
        // From here on, the radio group writes each new pick into genderState, which the confirm
        // listener reads on click.
        radioGroup.setOnCheckedChangeListener(new GenderHolder(genderState));
        view.findViewById(R.id.close_iv).setOnClickListener(new DismissDialogListener(genderState, dialog));
        view.findViewById(R.id.action_btn).setOnClickListener(new GenderChangeClickListener(genderState, oldGender, dialog));
        DialogWindowUtil.applyDialogLayout(dialog);
        dialog.show();
        dialog.setContentView(view);
    }
}
