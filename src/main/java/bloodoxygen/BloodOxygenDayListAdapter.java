/*
 * Renders a mixed list of chart, statistics and measurement rows. getItemViewType maps each item's
 * class to 0, 1 or 2. onCreateViewHolder inflates the matching layout and holder for that number.
 * onBindViewHolder picks the binding by holder class, so the three must stay in step. items is
 * assigned from outside, and a null list shows no rows.
 */
package bloodoxygen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.health.heartrate.LineChartData;
import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.bloodoxygen.detail.day.BloodOxygenDayStatisticsItemView;
import com.alnenix.health.bloodoxygen.detail.day.LineChartContainerItemView;
import com.alnenix.health.bloodoxygen.list.BloodOxygenListItemView;
import com.alnenix.health.heartrate.detail.day.HeartRateLineChartView;

import health.entity.ManualBloodOxygenEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class BloodOxygenDayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set from outside; nothing in this adapter calls notify methods when it changes.
     */
    public List<Object> items;
    /**
     * One formatter instance is handed to every bound measurement row.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so items is non-null whenever
        // this runs.
        Object item = items.get(position);
        if (item instanceof LineChartData) {
            return 0;
        }

        if (item instanceof BloodOxygenStatisticsItem) {
            return 1;
        }

        // Anything that is neither chart nor statistics becomes type 2 and is later cast to
        // ManualBloodOxygenEntity when bound.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LineChartViewHolder) {
            LineChartContainerItemView lineChartContainerItemView =
                    (LineChartContainerItemView) holder.itemView;
            LineChartData lineChartData = (LineChartData) items.get(position);
            // A null chart entry leaves the recycled view showing whatever it held before.
            if (lineChartData != null) {
                HeartRateLineChartView lineChartView = lineChartContainerItemView.chartView;
                lineChartView.popupView = lineChartContainerItemView.chartPopupView;
                lineChartView.updateData(10, lineChartData.mTotalCount, lineChartData.mPointItemList,
                        lineChartData.mVerticalCoordinateArray, lineChartData.mHorizontalCoordinateItemList);
            }
        } else if (holder instanceof BloodOxygenStatisticsViewHolder) {
            BloodOxygenStatisticsItem item =
                    (BloodOxygenStatisticsItem) items.get(position);
            BloodOxygenDayStatisticsItemView itemView =
                    (BloodOxygenDayStatisticsItemView) holder.itemView;
            itemView.rangeItemView.setValue(item.ratioText);
            itemView.averageItemView.setValue(item.percentText);
        } else if (holder instanceof BloodOxygenListViewHolder) {
            ManualBloodOxygenEntity item =
                    (ManualBloodOxygenEntity) items.get(position);
            BloodOxygenListItemView itemView =
                    (BloodOxygenListItemView) holder.itemView;
            // The section title shows on the first measurement at the top or right after a
            // non-measurement row. For chart, statistics, m1, m2 it shows on m1 and is hidden on
            // m2.
            if (position == 0) {
                itemView.mainTitleView.setVisibility(View.VISIBLE);
            } else {
                Object previousItem = items.get(position - 1);
                if (!(previousItem instanceof ManualBloodOxygenEntity)) {
                    itemView.mainTitleView.setVisibility(View.VISIBLE);
                } else {
                    // GONE is set explicitly because a recycled view may still have the title
                    // visible from an earlier bind.
                    itemView.mainTitleView.setVisibility(View.GONE);
                }
            }

            itemView.bindData(item, dateFormat);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        LogInfoInt.logInfo("BloodOxygenDayListAdapter onCreateViewHolder viewType = ", viewType, "test_bluetooth");

        // Each case must match a value from getItemViewType; the inflated layout roots are cast to
        // the custom view classes.
        switch (viewType) {
            case 0: {
                LineChartContainerItemView lineChartContainerItemView =
                        (LineChartContainerItemView) inflater.inflate(
                                R.layout.blood_oxygen_day_line_chart_view,
                                parent,
                                false);
                return new LineChartViewHolder(lineChartContainerItemView);
            }
            case 1: {
                BloodOxygenDayStatisticsItemView statisticsItemView =
                        (BloodOxygenDayStatisticsItemView) inflater.inflate(
                                R.layout.blood_oxygen_day_statistics_view,
                                parent,
                                false);
                return new BloodOxygenStatisticsViewHolder(statisticsItemView);
            }
            case 2: {
                BloodOxygenListItemView listItemView =
                        (BloodOxygenListItemView) inflater.inflate(
                                R.layout.blood_oxygen_list_item_view,
                                parent,
                                false);
                return new BloodOxygenListViewHolder(listItemView);
            }
            default: {
                break;
            }
        }

        return null;
    }

    /**
     * The holders carry no fields; binding tells row kinds apart only by holder class and reads
     * the view from itemView.
     */
    public static class BloodOxygenListViewHolder extends RecyclerView.ViewHolder {

        public BloodOxygenListViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class LineChartViewHolder extends RecyclerView.ViewHolder {
        public LineChartViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BloodOxygenStatisticsViewHolder extends RecyclerView.ViewHolder {
        public BloodOxygenStatisticsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
