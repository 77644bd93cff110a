/*
 * A dialog click handler that closes the region list screen, whichever button is pressed, by
 * casting the presenter's view to the activity.
 */
package regionlist;

import android.content.DialogInterface;

import com.alnenix.health.account.region.RegionListActivity;

public class RegionFinishListener implements DialogInterface.OnClickListener {
    public final RegionListPresenter presenter;

    public RegionFinishListener(RegionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RegionListPresenter mPresenter = this.presenter;

        ((RegionListActivity) mPresenter.view).finish();
    }
}
