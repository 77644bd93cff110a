/*
 * Routes the feedback screen's buttons by a fixed action number given at construction; the
 * listener keeps no state of its own.
 */
package feedback;

import android.content.Intent;
import android.view.View;

import com.alnenix.health.setting.help.add.AddFeedbackActivity;

/**
 * Action 0 goes back, 1 picks an image (the result comes back with request code 1), and any other
 * value submits the feedback.
 */
public final class AddFeedbackClickListener implements View.OnClickListener {
    public final AddFeedbackActivity activity;
    public final int action;

    public AddFeedbackClickListener(AddFeedbackActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1: {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // The picked image comes back to the activity's result handling under request code
                // 1.
                activity.startActivityForResult(intent, 1);
                break;
            }
            default:
                ((FeedbackImageHolder) activity.presenter).submitFeedback();
                break;
        }
    }
}
