/*
 * One click handler class serves several views of the help and feedback screen. The action fixed
 * at construction chooses what a tap does, and the activity gives it the screen, its presenter and
 * the navigation.
 */
package app.setting.help;

import android.content.Intent;
import android.view.View;

import app.util3.CommonTools;

import com.alnenix.health.setting.help.HelpAndFeedbackActivity;
import com.alnenix.health.setting.help.HelpAndFeedbackItemView;
import com.alnenix.health.setting.help.HelpAndFeedbackPresenter;
import com.alnenix.health.setting.help.HelpAndFeedbackResponse;
import com.alnenix.health.setting.help.add.AddFeedbackActivity;

/**
 * Action 0 goes back, 1 opens the clicked help item's page, 2 loads the list again after the
 * no-network view is tapped, and any other value opens the feedback screen.
 */
public final class HelpAndFeedbackClickListener implements View.OnClickListener {
    public final HelpAndFeedbackActivity activity;
    public final int action;

    public HelpAndFeedbackClickListener(HelpAndFeedbackActivity activity, int action) {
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
                // A listener with action 1 must be set on a HelpAndFeedbackItemView, or this cast
                // throws ClassCastException.
                HelpAndFeedbackResponse.HelpItem item = ((HelpAndFeedbackItemView) view).helpItem;
                // A row with no bound help item ignores the tap.
                if (item != null) {
                    CommonTools.openWebView(activity, item.getText(), item.getUrl());
                }
                break;
            }
            case 2:
                // The screen's state is refreshed before the list is requested again. The
                // presenter is read from the activity's field and cast to
                // HelpAndFeedbackPresenter, so the field must hold one.
                activity.updateEmptyState();
                ((HelpAndFeedbackPresenter) activity.presenter).loadHelpList();
                break;
            default:
                activity.startActivity(new Intent(activity, AddFeedbackActivity.class));
                break;
        }
    }
}
