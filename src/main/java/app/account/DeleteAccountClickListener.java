/*
 * Handles clicks on the delete-account screen. Type 0 acts as a back button, and every other type
 * opens a confirmation dialog whose confirm handler is a DialogClickListener built from the
 * screen's presenter, which sends the deletion request.
 */
package app.account;

import android.content.Context;
import android.view.View;

import app.bluetooth.PermissionDialogs;

import com.alnenix.health.R;
import com.alnenix.health.account.delete.DeleteAccountActivity;
import com.alnenix.health.account.delete.DeleteAccountPresenter;

public final class DeleteAccountClickListener implements View.OnClickListener {

    public final int type;

    public final DeleteAccountActivity activity;

    public DeleteAccountClickListener(DeleteAccountActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.onBackPressed();
                return;
            default: {
                // The cast assumes the activity's presenter is a DeleteAccountPresenter; its
                // context hosts the dialog and resolves the message text.
                DeleteAccountPresenter presenter = (DeleteAccountPresenter) activity.presenter;
                Context context = presenter.context;
                // Title and button labels go in as resource ids, while the content is passed
                // already resolved to a string.
                PermissionDialogs.showTitleDialog(context, null, new DialogClickListener(presenter), R.string.delete_account,
                        context.getResources().getString(R.string.delete_account_dialog_content), R.string.cancel,
                        R.string.sure);
                return;
            }
        }
    }
}
