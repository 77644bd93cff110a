/*
 * Reacts to each new paged list of blood oxygen entries by switching the activity between its
 * content and empty views, and passes non-empty lists to the adapter.
 */
package bloodoxygen.list;

import androidx.paging.PagedList;

import health.entity.ManualBloodOxygenEntity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alnenix.health.bloodoxygen.list.BloodOxygenListActivity;

import app.util.LogInfoInt;


public class BloodOxygenListObserver implements Observer {
    public final ActivityHolder holder;
    public BloodOxygenListObserver(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Object o) {
        PagedList<ManualBloodOxygenEntity> entities = (PagedList<ManualBloodOxygenEntity>) o;
        // The holder's activity must be a BloodOxygenListActivity or the cast throws.
        BloodOxygenListActivity activity = (BloodOxygenListActivity)holder.activity;

        // A null list counts as size 0 and shows the empty view.
        int size = entities == null ? 0 : entities.size();
        LogInfoInt.logInfo("BloodOxygenListActivity submitData size = ", size, "test_bluetooth");
        if(size > 0) {
            activity.contentView.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
            // 把新列表提交给适配器，需要时在后台计算差异
            activity.adapter.submitList(entities);
        } else {
            // An empty list is not submitted, so the adapter keeps its last list behind the hidden
            // content view.
            activity.contentView.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
