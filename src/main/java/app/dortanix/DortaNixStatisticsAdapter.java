/*
 * Feeds a RecyclerView with one totals row followed by one row per sport record. Position 0 uses
 * the statistics layout filled from the statistics field, and each later position n shows
 * items.get(n - 1). The constructor's click listener is attached to every record row when it is
 * created, and a clicked row carries its record in sportItem for the listener to read. The public
 * fields are read only at bind time, so changing them does not refresh the list by itself.
 */
package app.dortanix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LogInfoInt;

import health.entity.DortaNixStatisticsEntity;

import com.alnenix.health.R;
import com.alnenix.health.sport.dortanix.onetype.OneTypeDortaNixItemView;
import com.alnenix.health.sport.dortanix.onetype.OneTypeDortaNixStatisticsItemView;

import java.util.List;

import sport.SportStatisticsMapper;

/**
 * Adapter to manage sport record items and statistics view.
 */
public class DortaNixStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int STATISTICS_VIEW = 0;

    public View.OnClickListener listener;
    /** The type's totals, shown first; null until stored. */
    public DortaNixStatisticsEntity statistics;
    /** The type's records, one row each after the totals. */
    public List<DortaNix> items;

    public DortaNixStatisticsAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position other than 0 gets view type 1, the record row layout.
        return position == 0 ? STATISTICS_VIEW : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LogInfoInt.logInfo("DortaNixStatisticsAdapter onCreateViewHolder viewType = ", viewType, "test_bluetooth");
        if (viewType == STATISTICS_VIEW) {
            OneTypeDortaNixStatisticsItemView view = (OneTypeDortaNixStatisticsItemView)
                    inflater.inflate(R.layout.one_type_sport_record_statistics_item_view, parent, false);
            return new StatisticsViewHolder(view);
        } else {
            OneTypeDortaNixItemView view = (OneTypeDortaNixItemView)
                    inflater.inflate(R.layout.one_type_sport_record_item_view, parent, false);
            // The listener is read from the field here, at creation, so replacing the field later
            // leaves existing rows with the old one.
            return new SportItemViewHolder(view, listener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof StatisticsViewHolder) {
            OneTypeDortaNixStatisticsItemView view = (OneTypeDortaNixStatisticsItemView) viewHolder.itemView;
            // With no stored totals a fresh entity is bound, so the row shows that entity's
            // defaults.
            DortaNixStatisticsEntity entity = statistics == null ? new DortaNixStatisticsEntity() : statistics;
            view.totalDistance.setText(new SportStatisticsMapper(entity.sportType).apply(entity));
            view.count.setText(String.valueOf(entity.totalCount));
            view.calories.setText(entity.totalCalories);
            view.maxDistance.setText(entity.maxDistance);
            return;
        }
        OneTypeDortaNixItemView view = (OneTypeDortaNixItemView) viewHolder.itemView;
        // Shifted by one because position 0 is the totals row, so position 3 shows items.get(2);
        // when items is null the count is 1, only the totals row exists and this line is not
        // reached.
        DortaNix item = items.get(position - 1);
        // Kept on the view so DortaNixClickListener can read it through getSportItem.
        view.sportItem = item;
        view.icon.setImageResource(item.icon);
        view.valueText.setText(item.duration);
        view.dateText.setText(item.date);
    }

    @Override
    public int getItemCount() {
        // The totals row comes first, then one row per record.
        return (items == null ? 0 : items.size()) + 1;
    }

    public static class SportItemViewHolder extends RecyclerView.ViewHolder {

        public SportItemViewHolder(@NonNull View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            itemView.setOnClickListener(onClickListener);
        }
    }

    public static class StatisticsViewHolder extends RecyclerView.ViewHolder {

        public StatisticsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
