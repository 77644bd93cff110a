/*
 * Shows a period's sleep report as a list of cards, one per SleepDayEntry. getItemViewType returns
 * the entry's own type. onCreateViewHolder maps types 1 to 4 to the sleep, heart rate, HRV and
 * temperature layouts. onBindViewHolder picks a branch by holder class and casts the entry to the
 * subclass that card expects: SollaLix, BaseModel, DeviceRecord or ChartEntryHolder. An entry
 * whose type does not match its class therefore fails with a ClassCastException during binding.
 */
package app.sollalix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import chart.entry.ChartEntryHolder;
import app.health.heartrate.ChartPoint;
import app.health.heartrate.LineChartData;
import app.model3.BaseModel;
import app.model4.DeviceRecord;
import app.sleep.SleepDayEntry;
import app.sleep.data.SleepStatisticsData;
import app.sleep.day.LineChartHelper;
import app.sleep4.SollaLix;
import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.github.mikephil.charting.data.Entry;
import com.alnenix.health.R;
import com.alnenix.health.common.view.WeekAndMonthLineChartView;
import com.alnenix.health.sleep.week.heartrate.SollaLixHeartRateItemView;
import com.alnenix.health.sleep.week.hrv.SollaLixHrvItemView;
import com.alnenix.health.sleep.week.sleep.SollaLixSleepItemView;
import com.alnenix.health.sleep.week.sleep.view.SollaLixSleepBarChartView;
import com.alnenix.health.sleep.week.sleep.view.SollaLixSleepStateStatisticsView;
import com.alnenix.health.sleep.week.temperature.SollaLixTemperatureItemView;

import java.util.List;

public class SollaLixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The fragment replaces this list directly and then calls notifyDataSetChanged. A null list
     * counts as zero rows.
     */
    public List<SleepDayEntry> items;

    /**
     * The number of days in the shown period. It is fixed when the adapter is built and used as
     * the span of the sleep score chart and the bar chart.
     */
    public int dayCount;

    public SollaLixAdapter(int dayCount) {
        this.dayCount = dayCount;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The returned value selects the layout in onCreateViewHolder. Only 1 to 4 yield a holder;
        // any other type gives null.
        return items.get(i).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Each holder class stands for one view type, so the instanceof chain decides which entry
        // subclass and which item view to use.
        if (viewHolder instanceof SollaLixSleepViewHolder) {
            SollaLixSleepItemView sollaLixSleepItemView = (SollaLixSleepItemView)viewHolder.itemView;
            // Entries of type 1 must be SollaLix, with scoreChartData and statistics non-null.
            SollaLix sollaLix = (SollaLix)(items.get(i));
            // The summary view, score line chart, bar chart and stage statistics all read from the
            // same SollaLix entry.
            sollaLixSleepItemView.statisticsView.bind(sollaLix.summary);
            LineChartData scoreChartData = sollaLix.scoreChartData;
            WeekAndMonthLineChartView scoreChartView = sollaLixSleepItemView.lineChartView;
            // The popup must be attached before updateData so that the chart can use it for the
            // new points.
            scoreChartView.popupView = sollaLixSleepItemView.linePopupView;
            // The score chart spans dayCount days and uses the theme text color. Its points,
            // vertical axis values and horizontal labels come from scoreChartData.
            scoreChartView.updateData(5, dayCount, HealthUtils2.appContext.getString(R.string.sleep_week_sleep_score_view_title),
                    HealthUtils2.appContext.getResources().getColor(R.color.theme_textColor, null),
                    scoreChartData.mPointItemList, scoreChartData.mVerticalCoordinateArray, scoreChartData.mHorizontalCoordinateItemList);
            sollaLixSleepItemView.barChartView.setDayCount(dayCount);
            SollaLixSleepBarChartView barChartView = sollaLixSleepItemView.barChartView;
            // The bar chart receives the period's maxOnBedDuration as its maximum, plus the
            // per-day list as its bars.
            barChartView.maxValue = sollaLix.maxOnBedDuration;
            barChartView.bars = sollaLix.days;
            SollaLixSleepStateStatisticsView statisticsView = sollaLixSleepItemView.stateStatisticsView;
            SleepStatisticsData statistics = sollaLix.stageInfo;
            // Each of the four stage rows reads its own item from stageInfo: deep, light, REM and
            // awake.
            statisticsView.deepSleepItemView.setStatistics(statistics.mDeepSleepItemData);
            statisticsView.lightSleepItemView.setStatistics(statistics.mLightSleepItemData);
            statisticsView.remItemView.setStatistics(statistics.mRemItemData);
            statisticsView.awakeItemView.setStatistics(statistics.mAwakeItemData);
        } else if (viewHolder instanceof SollaLixHeartRateViewHolder) {
            SollaLixHeartRateItemView sollaLixHeartRateItemView = (SollaLixHeartRateItemView)viewHolder.itemView;
            // A heart rate card needs a BaseModel entry. Its label fills the average text and its
            // handler carries the chart data.
            BaseModel model = (BaseModel) items.get(i);
            sollaLixHeartRateItemView.averageHeartRateTv.setText(model.label);
            LineChartData chartData = model.handler;
            List<ChartPoint> points;
            int size;
            // The size stays 0 when the chart data or its point list is null. In that case the
            // chart is not updated at all.
            if (chartData != null && (points = chartData.mPointItemList) != null) {
                size = points.size();
            } else {
                size = 0;
            }
            LogInfoInt.logInfo("SollaLixHeartRateItemView bind size = ", size, "test_bluetooth");
            if (size > 0) {
                // The vertical positions are copied into an array one slot longer, with 0 appended
                // at the end. For example, [40, 80, 120] becomes [40, 80, 120, 0].
                int[] positions = chartData.mVerticalCoordinateArray;
                int length = positions.length + 1;
                int[] extendedPositions = new int[length];
                System.arraycopy(positions, 0, extendedPositions, 0, positions.length);
                extendedPositions[length - 1] = 0;
                WeekAndMonthLineChartView lineChartView = sollaLixHeartRateItemView.chartView;
                lineChartView.popupView = sollaLixHeartRateItemView.chartPopupView;
                // Unlike the sleep chart, this chart's span is mTotalCount from the chart data,
                // not dayCount. The unit label is upper-cased.
                lineChartView.updateData(6, chartData.mTotalCount, HealthUtils2.appContext.getString(R.string.heart_rate_unit).toUpperCase(),
                        HealthUtils2.appContext.getResources().getColor(R.color.heart_rate_line_chart_line_color, null),
                        chartData.mPointItemList, extendedPositions, chartData.mHorizontalCoordinateItemList);
            }
        } else if (viewHolder instanceof SollaLixHrvViewHolder) {
            SollaLixHrvItemView sollaLixHrvItemView = (SollaLixHrvItemView)viewHolder.itemView;
            // An HRV card needs a DeviceRecord entry. Its name fills the average text and its
            // config holds the chart data.
            DeviceRecord item = (DeviceRecord) items.get(i);
            sollaLixHrvItemView.averageHrvTv.setText(item.name);
            LineChartData chartData = item.config;
            List<ChartPoint> points;
            int size;
            if (chartData != null && (points = chartData.mPointItemList) != null) {
                size = points.size();
            } else {
                size = 0;
            }
            LogInfoInt.logInfo("SollaLixHrvItemView bind size = ", size, "test_bluetooth");
            // This uses the same null-safe size check and trailing-zero extension as the heart
            // rate card, with the HRV unit as the label.
            if (size > 0) {
                int[] positions = chartData.mVerticalCoordinateArray;
                int length = positions.length + 1;
                int[] extendedPositions = new int[length];
                System.arraycopy(positions, 0, extendedPositions, 0, positions.length);
                extendedPositions[length - 1] = 0;
                WeekAndMonthLineChartView lineChartView = sollaLixHrvItemView.chartView;
                lineChartView.popupView = sollaLixHrvItemView.chartPopupView;
                lineChartView.updateData(8, chartData.mTotalCount, HealthUtils2.appContext.getString(R.string.hrv_unit).toUpperCase(),
                        HealthUtils2.appContext.getResources().getColor(R.color.heart_rate_line_chart_line_color, null),
                        chartData.mPointItemList, extendedPositions, chartData.mHorizontalCoordinateItemList);
            }
        } else if (viewHolder instanceof SollaLixTemperatureViewHolder) {
            SollaLixTemperatureItemView sollaLixTemperatureItemView = (SollaLixTemperatureItemView)viewHolder.itemView;
            // A temperature card needs a ChartEntryHolder. Its selected flag chooses between the
            // holder's label and the no_data string.
            ChartEntryHolder holder = (ChartEntryHolder) items.get(i);
            if (holder.selected) {
                sollaLixTemperatureItemView.changeTextView.setText(holder.label);
            } else {
                sollaLixTemperatureItemView.changeTextView.setText(HealthUtils2.appContext.getString(R.string.no_data));
            }
            List<Entry> entries = holder.entries;
            int size = 0;
            if (entries != null) {
                size = entries.size();
            }
            LogInfoInt.logInfo("SollaLixTemperatureItemView bind size = ", size, "test_bluetooth");
            // The line chart is bound only when entries exist. It gets the holder's timestamp,
            // entries and entry set, plus the item view's color, point drawable and point bitmap.
            if (size > 0) {
                LineChartHelper.bindLineChart(holder.timestamp, sollaLixTemperatureItemView.chart, holder.entries, holder.entrySet,
                        sollaLixTemperatureItemView.lineColor, sollaLixTemperatureItemView.pointDrawable, "", "", 5,
                        sollaLixTemperatureItemView.pointBitmap);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating from the parent's context keeps the parent's theme on the item views.
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        LogInfoInt.logInfo("SollaLixAdapter onCreateViewHolder viewType = ", i, "test_bluetooth");
        RecyclerView.ViewHolder viewHolder;
        // Any view type outside 1 to 4 produces no holder.
        switch (i) {
            default:
                viewHolder = null;
                break;

            case 1:
                // Each layout's root is cast to its item view class, so every layout must be
                // rooted in the matching custom view.
                SollaLixSleepItemView sollaLixSleepItemView  = (SollaLixSleepItemView)layoutInflater.inflate(R.layout.sleep_week_sleep_item_view, viewGroup, false);
                viewHolder = new SollaLixSleepViewHolder(sollaLixSleepItemView);
                break;

            case 2:
                SollaLixHeartRateItemView sollaLixHeartRateItemView  = (SollaLixHeartRateItemView)layoutInflater.inflate(R.layout.sleep_week_heart_rate_item_view, viewGroup, false);
                viewHolder = new SollaLixHeartRateViewHolder (sollaLixHeartRateItemView);
                break;

            case 3:
                SollaLixHrvItemView sollaLixHrvItemView  = (SollaLixHrvItemView)layoutInflater.inflate(R.layout.sleep_week_hrv_item_view, viewGroup, false);
                viewHolder = new SollaLixHrvViewHolder(sollaLixHrvItemView);
                break;

            case 4:
                SollaLixTemperatureItemView sollaLixTemperatureItemView  = (SollaLixTemperatureItemView)layoutInflater.inflate(R.layout.sleep_week_temperature_item_view, viewGroup, false);
                viewHolder = new SollaLixTemperatureViewHolder(sollaLixTemperatureItemView);
                break;
        }

        return viewHolder;
    }

    /**
     * These holders carry no state of their own. onBindViewHolder uses their class to choose a
     * branch and reads their itemView.
     */
    public static class SollaLixHeartRateViewHolder extends RecyclerView.ViewHolder {
        public SollaLixHeartRateViewHolder(View view) {
            super(view);
        }
    }

    public static class SollaLixHrvViewHolder extends RecyclerView.ViewHolder {
        public SollaLixHrvViewHolder(View view) {
            super(view);
        }
    }

    public static class SollaLixSleepViewHolder extends RecyclerView.ViewHolder {
        public SollaLixSleepViewHolder(View view) {
            super(view);
        }
    }

    public static class SollaLixTemperatureViewHolder extends RecyclerView.ViewHolder {

        public SollaLixTemperatureViewHolder(View view) {
            super(view);
        }
    }

}
