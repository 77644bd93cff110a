/*
 * One listener class serves both the back button and every row, with the action fixed when the
 * listener is built. A row tap reads the item from the tapped view and acts on its itemId. The
 * dialog managers are made on first use, stored on the activity's presenter and reused, each given
 * the presenter's requestHandler.
 */
package personinfo;

import android.content.Intent;
import android.view.View;

import app.birthday.BirthdayManager;
import app.weight.ChangeDialogManager;

import com.alnenix.health.personinfo.lifestatusandgoals.LifeStatusAndGoalsActivity;
import com.alnenix.health.personinfo.main.PersonInfoActivity;
import com.alnenix.health.personinfo.main.PersonInfoItemView;
import com.alnenix.health.personinfo.nickname.NickNameActivity;

import gender.GenderChangeManager;

/**
 * Action 0 goes back; any other value handles a tap on a row of the list, chosen by the row's
 * itemId: the avatar picks an image (request code 1), the nickname opens its editor, gender,
 * birthday, height and weight open their change dialogs, and the last row opens the life status
 * and goals screen.
 */
public final class PersonInfoClickListener implements View.OnClickListener {
    public final PersonInfoActivity activity;
    public final int action;

    public PersonInfoClickListener(PersonInfoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // This branch never reads the view, so the back listener may sit on any view; other
        // actions need a PersonInfoItemView.
        if (action == 0) {
            activity.onBackPressed();
            return;
        }
        PersonInfoItem item = ((PersonInfoItemView) view).getPersonInfoItem();
        // A row without an item ignores the tap.
        if (item == null) {
            return;
        }
        PersonInfoPresenter presenter = activity.presenter;
        switch (item.itemId) {
            case 2: {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // The picked image comes back through the activity's onActivityResult with request
                // code 1.
                activity.startActivityForResult(intent, 1);
                break;
            }
            case 3: {
                Intent intent = new Intent(activity, NickNameActivity.class);
                intent.putExtra("extra_ssoid", item.userId);
                intent.putExtra("extra_nick_name", item.rawValue);
                activity.startActivity(intent);
                break;
            }
            case 4:
                // Created once and kept on the presenter, so later taps reuse the same manager.
                if (presenter.infoService == null) {
                    presenter.infoService = new GenderChangeManager(activity, presenter.requestHandler);
                }
                presenter.infoService.showChangeDialog(item);
                break;
            case 5:
                if (presenter.headerService == null) {
                    presenter.headerService = new BirthdayManager(activity, presenter.requestHandler);
                }
                presenter.headerService.showChangeDialog(item);
                break;
            case 6:
            // Height and weight share one manager; the item passed with each call carries its own
            // itemId.
            case 7:
                if (presenter.headerTask == null) {
                    presenter.headerTask = new ChangeDialogManager(activity, presenter.requestHandler);
                }
                presenter.headerTask.showChangeDialog(item);
                break;
            // Every other itemId, including -1, opens the life status and goals screen.
            default:
                activity.startActivity(new Intent(activity, LifeStatusAndGoalsActivity.class));
                break;
        }
    }
}
