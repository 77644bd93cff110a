/*
 * Click listener whose mode selects the action: mode 0 goes back, and any other value opens the
 * detail page for the clicked row's item, using its sportName and sportType.
 */
package dortanix.list;

import android.view.View;

import app.util3.CommonTools;

import com.alnenix.health.sport.list.DortaNixListActivity;
import com.alnenix.health.sport.list.DortaNixListItemView;

public final class ListClickHandler implements View.OnClickListener{

    /**
     * Fixed at construction; only the value 0 is treated specially.
     */
    public final int mode;
    public final DortaNixListActivity activity;

    public ListClickHandler(DortaNixListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            default: {
                DortaNixListQuery presenter = (DortaNixListQuery) activity.presenter;
                // Any non-zero mode must only be set on DortaNixListItemView rows, and the
                // activity's presenter must be a DortaNixListQuery, or these casts throw.
                DortaNixListItem item = ((DortaNixListItemView) view).getDortaNixListItem();
                // The detail page is opened from the presenter's activity, not from this handler's
                // own activity field.
                DortaNixListActivity hostActivity = (DortaNixListActivity) presenter.activity;
                CommonTools.openDortaNixDetail(hostActivity, item.sportName, item.sportType);
                break;
            }
        }
    }
}
