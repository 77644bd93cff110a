/*
 * Click handler for the region list screen: mode 0 closes the screen, and any other mode returns
 * the clicked region to the caller before closing.
 */
package regionlist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alnenix.health.account.region.RegionListActivity;
import com.alnenix.health.account.region.RegionListItemView;

/**
 * 地区列表点击监听
 */
public final class RegionClickListener implements View.OnClickListener {
    /**
     * 0 finishes without setting a result, so the caller gets the canceled result; any other value
     * returns the clicked item.
     */
    public final int mode;
    public final RegionListActivity activity;

    public RegionClickListener(RegionListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                RegionListActivity mActivity = this.activity;
                //Get the presenter
                RegionListPresenter mPresenter = (RegionListPresenter) mActivity.presenter;
                ((RegionListActivity) mPresenter.view).finish();
            }
            break;
            default: {
                // The clicked view must be a RegionListItemView whose itemWrapper the adapter has
                // set, since the region id is read from it.
                RegionListActivity mActivity = this.activity;
                //Get the presenter
                RegionListPresenter mPresenter = (RegionListPresenter) mActivity.presenter;

                //Get the details of the one which was selected
                RegionListItemView tempView = (RegionListItemView) view;
                Intent data = new Intent();
                // The caller reads the result under the keys "region", "area_abbreviation" and
                // "region_id".
                data.putExtra("region", tempView.getRegion());
                data.putExtra("area_abbreviation", tempView.getAbbreviation());
                data.putExtra("region_id", tempView.itemWrapper.getId());
                Activity mView = (RegionListActivity) mPresenter.view;
                // RESULT_OK and the extras are set before finish so that the caller receives them.
                mView.setResult(Activity.RESULT_OK, data);
                ((RegionListActivity) mPresenter.view).finish();
            }
        }
    }
}
