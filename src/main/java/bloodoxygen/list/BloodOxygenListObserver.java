package bloodoxygen.list;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alnenix.health.bloodoxygen.list.BloodOxygenListActivity;

import app.util.LogInfoInt;

import list.diff.n_2;

public class BloodOxygenListObserver implements Observer {
    public final ActivityHolder holder;
    public BloodOxygenListObserver(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Object o) {
        v0.h_2 entities = (v0.h_2) o;
        BloodOxygenListActivity activity = (BloodOxygenListActivity)holder.activity;

        // A null or empty list only switches to the empty view. It is never submitted, so the
        // adapter keeps its previous items.
        int size = entities == null ? 0 : entities.size();
        LogInfoInt.logInfo("BloodOxygenListActivity submitData size = ", size, "test_bluetooth");
        if(size > 0) {
            activity.contentView.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
            // 把新列表提交给适配器，需要时在后台计算差异
            v0.a_2 differ = activity.adapter.d;
            if (entities != null) {
                // The first submission fixes differ.d from p(). Every later list must give the
                // same p(), or this throws.
                if (differ.e == null && differ.f == null) {
                    differ.d = entities.p();
                } else if (entities.p() != differ.d) {
                    throw new IllegalArgumentException("AsyncPagedListDiffer cannot handle both contiguous and non-contiguous lists.");
                }
            }
            // Incremented on every submission, even when the same list is passed again.
            int generation = ++differ.g;
            v0.h_2 current = differ.e;
            // Resubmitting the current list instance does nothing further.
            if (entities != current) {
                v0.h_2 snapshot = differ.f;
                v0.h_2 previous = snapshot != null ? snapshot : current;
                if (entities == null) {
                    int count = differ.a();
                    v0.h_2 list = differ.e;
                    if (list != null) {
                        list.w(differ.h);
                        differ.e = null;
                    } else if (differ.f != null) {
                        differ.f = null;
                    }
                    differ.a.a(0, count);
                    differ.b(previous, null, null);
                } else if (current == null && snapshot == null) {
                    differ.e = entities;
                    entities.i(null, differ.h);
                    differ.a.c(0, entities.size());
                    differ.b(null, entities, null);
                } else {
                    if (current != null) {
                        current.w(differ.h);
                        v0.h_2 list = differ.e;
                        // The old list becomes the snapshot, wrapped in n_2 unless r() already
                        // holds.
                        differ.f = !list.r() ? new n_2<>(list) : list;
                        differ.e = null;
                    }
                    v0.h_2 oldSnapshot = differ.f;
                    if (oldSnapshot == null || differ.e != null) {
                        throw new IllegalStateException("must be in snapshot state to diff");
                    }
                    v0.h_2 newSnapshot = entities.r() ? entities : new n_2<>(entities);
                    // The task carries this call's generation, and any later submission moves
                    // differ.g past it.
                    differ.b.a.execute(new v0.b_2(differ, oldSnapshot, newSnapshot, generation, entities, null));
                }
            }
        } else {
            activity.contentView.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
