/*
 * Shows the detail screen's rows in a RecyclerView, with one of four layouts per row.
 * getItemViewType reads each item's viewType, onCreateViewHolder maps that number to a layout and
 * a ViewHolder subclass, and onBindViewHolder picks its branch by the holder's class and casts the
 * item at the same position to the matching bean type. The items list is a public field that a
 * caller replaces and then announces with notifyDataSetChanged, so the adapter keeps no other
 * state.
 */
package dortanix.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.sport.dortanix.detail.view.DortaNixCaloriesLineChartItemView;
import com.alnenix.health.sport.dortanix.detail.view.DortaNixHeartRateLineChartItemView;
import com.alnenix.health.sport.dortanix.detail.view.DortaNixPaceDetailItemView;
import com.alnenix.health.sport.dortanix.detail.view.StatisticsItemView;

import java.util.List;
import java.util.Objects;

import dortanix.detail.bean.CaloriesChartItem;
import dortanix.detail.bean.HeartRateChartItem;
import dortanix.detail.bean.DortaNixItem;
import dortanix.detail.bean.StatisticsItem;

public class DortaNixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until a caller assigns it; getItemCount treats null as zero rows, and RecyclerView asks
     * the other methods only about positions below that count.
     */
    public List<DortaNixItem> items;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's viewType has to be one of the numbers handled in onCreateViewHolder and has
        // to agree with the item's bean class, because onBindViewHolder later casts the item
        // according to the holder that this number produced.
        DortaNixItem item = items.get(position);
        return item.viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than by viewType; if the item at this position is
        // not the bean class that belongs to the holder, the cast below throws ClassCastException.
        if (holder instanceof StatisticsViewHolder) {
            StatisticsItemView itemView = (StatisticsItemView) holder.itemView;
            StatisticsItem item = (StatisticsItem) items.get(position);
            itemView.dateTv.setText(item.date);
            itemView.valueTv.setText(item.value);
            itemView.unitTv.setText(item.unit);
            itemView.exerciseIntensityTv.setText(item.exerciseIntensity);

            // The six bind calls fill two rows of three cells, each cell from one SportInfo label
            // and value pair built by the repository.
            itemView.firstLeftItemView.bind(item.firstLeft);
            itemView.firstCenterItemView.bind(item.firstCenter);
            itemView.firstRightItemView.bind(item.firstRight);

            itemView.secondLeftItemView.bind(item.secondLeft);
            itemView.secondCenterItemView.bind(item.secondCenter);
            itemView.secondRightItemView.bind(item.secondRight);
        } else if (holder instanceof HeartRateChartViewHolder) {
            DortaNixHeartRateLineChartItemView itemView = (DortaNixHeartRateLineChartItemView) holder.itemView;
            HeartRateChartItem item = (HeartRateChartItem) items.get(position);
            Objects.requireNonNull(itemView);
        } else if (holder instanceof CaloriesChartViewHolder) {
            DortaNixCaloriesLineChartItemView itemView = (DortaNixCaloriesLineChartItemView) holder.itemView;
            CaloriesChartItem item = (CaloriesChartItem) items.get(position);
            Objects.requireNonNull(itemView);
        } else if (holder instanceof PaceDetailViewHolder) {
            // pace detail items have nothing to bind
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LogInfoInt.logInfo("DortaNixAdapter onCreateViewHolder viewType = ", viewType, "test_bluetooth");
        switch (viewType) {
            case 1:
                // Passing parent with attachToRoot false gives the view layout params from the
                // RecyclerView without adding it, since RecyclerView attaches rows itself; the
                // cast needs the layout's root element to be a StatisticsItemView, and the same
                // holds for the other three layouts.
                StatisticsItemView itemView = (StatisticsItemView) inflater.inflate(
                        R.layout.sport_record_detail_statistics_item_view, parent, false);
                return new StatisticsViewHolder(itemView);
            case 2:
                DortaNixHeartRateLineChartItemView heartRateLineChartItemView = (DortaNixHeartRateLineChartItemView) inflater
                        .inflate(R.layout.sport_record_heart_rate_line_chart_item_view, parent, false);
                return new HeartRateChartViewHolder(heartRateLineChartItemView);
            case 3:
                DortaNixCaloriesLineChartItemView caloriesLineChartItemView = (DortaNixCaloriesLineChartItemView) inflater
                        .inflate(R.layout.sport_record_calories_line_chart_item_view, parent, false);
                return new CaloriesChartViewHolder(caloriesLineChartItemView);
            case 4:
                DortaNixPaceDetailItemView paceDetailItemView = (DortaNixPaceDetailItemView) inflater
                        .inflate(R.layout.sport_record_pace_item_view, parent, false);
                return new PaceDetailViewHolder(paceDetailItemView);
        }
        return null;
    }

    /**
     * The four holder classes add nothing to ViewHolder; in this file they serve only as the types
     * that onBindViewHolder tests with instanceof.
     */
    public static class StatisticsViewHolder extends RecyclerView.ViewHolder {

        public StatisticsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class HeartRateChartViewHolder extends RecyclerView.ViewHolder {

        public HeartRateChartViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class CaloriesChartViewHolder extends RecyclerView.ViewHolder {

        public CaloriesChartViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class PaceDetailViewHolder extends RecyclerView.ViewHolder {

        public PaceDetailViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
