/*
 * Shows paged blood oxygen measurements in a RecyclerView and groups them by month. Each row's
 * item view draws its own value and time. A month heading is shown on the first row and on any row
 * whose year or month differs from the row above it. BloodOxygenDiffCallback lets list updates
 * rebind only the rows that changed.
 */
package bloodoxygen.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.DateUtils;

import com.alnenix.health.R;
import com.alnenix.health.bloodoxygen.list.BloodOxygenListItemView;

import health.entity.ManualBloodOxygenEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.util.LogInfoInt;

public class BloodOxygenListAdapter extends PagedListAdapter<ManualBloodOxygenEntity, RecyclerView.ViewHolder> {
    /**
     * One instance of each format is shared by every bound row instead of being built per bind.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    public SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

    public BloodOxygenListAdapter() {
        super(new BloodOxygenDiffCallback());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogInfoInt.logInfo("BloodOxygenListAdapter onBindViewHolder position = ", position, "test_bluetooth");
        BloodOxygenListItemView view = (BloodOxygenListItemView) holder.itemView;
        ManualBloodOxygenEntity bloodOxygenEntity = getItem(position);
        // With paging placeholders, getItem returns null for a row not yet loaded, and the row is
        // left untouched until real data arrives.
        if (bloodOxygenEntity == null) return;

        view.bindData(bloodOxygenEntity, timeFormat);

        // The first row always gets a heading, since there is no row above to compare with.
        if (position == 0) {
            view.setMonthTitle(View.VISIBLE, DateUtils.formatWithPattern(monthFormat, bloodOxygenEntity.dataTime));
        } else {
            ManualBloodOxygenEntity lastEntity = getItem(position - 1);
            // If the previous item is still a null placeholder, showTitle stays false and no
            // heading is shown.
            boolean showTitle = false;
            if (lastEntity != null) {
                // 前后两个不同年月
                Calendar lastCalendar = Calendar.getInstance();
                // dataTime holds seconds, so it is scaled to milliseconds; 1700000000 becomes
                // 1700000000000.
                lastCalendar.setTimeInMillis(lastEntity.dataTime * 1000L);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(bloodOxygenEntity.dataTime * 1000L);
                // Year is compared as well because January 2023 and January 2024 share MONTH 0 and
                // would otherwise look like one group.
                showTitle = lastCalendar.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)
                        || lastCalendar.get(Calendar.MONTH) != calendar.get(Calendar.MONTH);
            }
            if (showTitle) { // 按月分组加一个title
                view.setMonthTitle(View.VISIBLE, DateUtils.formatWithPattern(monthFormat, bloodOxygenEntity.dataTime));
            } else {
                // GONE is set explicitly because a recycled view may still show a heading from the
                // row it bound before.
                view.setMonthTitle(View.GONE, null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the view itself, and the layout's
        // root must be a BloodOxygenListItemView or the cast fails.
        View view = LayoutInflater.from(context).inflate(R.layout.blood_oxygen_list_item_view, parent, false);
        return new BloodOxygenListAdapter.ItemViewHolder((BloodOxygenListItemView) view);
    }


    /**
     * Plain holder; all row state lives in the item view.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(BloodOxygenListItemView view) {
            super(view);
        }
    }
}
