/*
 * RecyclerView adapter for the sleep day list. The fragment's query callback assigns items and
 * calls notifyDataSetChanged. Each item's type picks one of five layouts in onCreateViewHolder.
 * onBindViewHolder then recognises the holder class, casts the item at the same position to the
 * model that class expects, and writes its fields straight into the item view's public views. The
 * holders hold nothing of their own, so binding always works through holder.itemView.
 */
package app.sleep.day;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.LineChartData;
import app.health.heartrate.ChartPoint;
import app.model2.DayRecord;
import app.sleep.SleepDayEntry;
import app.sleep.data.LittleSleepStatisticsData;
import app.sleep.data.SleepStatisticsBase;
import app.sleep.data.SleepStatisticsData;
import app.sleep.data.SleepStatisticsRequest;
import app.sleep.data.SleepStatisticsResult;
import app.sleep3.SleepChartDataSet;
import app.util.HealthUtils2;
import app.util.LogInfoInt;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.sleep.day.heartrate.SleepDayHeartRateItemView;
import com.alnenix.health.sleep.day.hrv.SleepDayHrvItemView;
import com.alnenix.health.sleep.day.sleep.view.LittleSleepSegmentationView;
import com.alnenix.health.sleep.day.sleep.view.NormalSleepSegmentationView;
import com.alnenix.health.sleep.day.sleep.view.SleepDaySleepBarChartView;
import com.alnenix.health.sleep.day.sleep.view.SleepDaySleepItemView;
import com.alnenix.health.sleep.day.sleep.view.SleepDetailHeaderView;
import com.alnenix.health.sleep.day.temperature.SleepTemperatureItemView;

import java.util.List;
import java.util.Objects;

import sleep.day.SleepDayData;

public class SleepDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first result arrives, and getItemCount treats null as empty. Each element's
     * class must match its type: 1 SleepStatisticsResult, 2 DayRecord, 3 SleepDayData, 4
     * SleepChartDataSet, 5 SleepStatisticsRequest. Otherwise the cast in onBindViewHolder throws
     * ClassCastException.
     */
    public List<SleepDayEntry> items;

    /**
     * Each holder only wraps its item view so that onBindViewHolder can tell the row kinds apart
     * with instanceof.
     */
    public static class SleepItemViewHolder extends RecyclerView.ViewHolder {
        public SleepItemViewHolder(SleepDaySleepItemView a) {
            super(a);
        }
    }

    public static class SleepHeartRateViewHolder extends RecyclerView.ViewHolder {
        public SleepHeartRateViewHolder(SleepDayHeartRateItemView a) {
            super(a);
        }
    }

    public static class SleepHrvViewHolder extends RecyclerView.ViewHolder {
        public SleepHrvViewHolder(SleepDayHrvItemView a) {
            super(a);
        }
    }

    public static class SleepTemperatureViewHolder extends RecyclerView.ViewHolder {
        public SleepTemperatureViewHolder(SleepTemperatureItemView a) {
            super(a);
        }
    }

    public static class SleepDetailHeaderViewHolder extends RecyclerView.ViewHolder {
        public SleepDetailHeaderViewHolder(SleepDetailHeaderView a) {
            super(a);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LogInfoInt.logInfo("SleepAdapter onCreateViewHolder viewType = ", viewType, "test_bluetooth");

        // Types 1 to 5 map to the five layouts, each inflated without attaching so the
        // RecyclerView can add it itself; any other type yields null, so items must carry only
        // these five types.
        switch (viewType) {
            case 1:
                return new SleepItemViewHolder((SleepDaySleepItemView) inflater.inflate(R.layout.sleep_day_sleep_item_view, parent, false));
            case 2:
                return new SleepHeartRateViewHolder((SleepDayHeartRateItemView) inflater.inflate(R.layout.sleep_day_heartrate_item_view, parent, false));
            case 3:
                return new SleepHrvViewHolder((SleepDayHrvItemView) inflater.inflate(R.layout.sleep_day_hrv_item_view, parent, false));
            case 4:
                return new SleepTemperatureViewHolder((SleepTemperatureItemView) inflater.inflate(R.layout.sleep_day_temperature_item_view, parent, false));
            case 5:
                return new SleepDetailHeaderViewHolder((SleepDetailHeaderView) inflater.inflate(R.layout.sleep_detail_header_view, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by the view type, decides which model the item at this
        // position is cast to.
        if (holder instanceof SleepItemViewHolder) {
            SleepDaySleepItemView view = (SleepDaySleepItemView) holder.itemView;
            SleepStatisticsResult result = (SleepStatisticsResult) items.get(position);
            Objects.requireNonNull(view);
            // A result with count 1 hides the statistics view; any other count, including 0, shows
            // it and binds dataSource.
            if (result.count == 1) {
                view.statisticsView.setVisibility(View.GONE);
            } else {
                view.statisticsView.setVisibility(View.VISIBLE);
                view.statisticsView.bind(result.dataSource);
            }
            SleepDaySleepBarChartView barChartView = view.chartView;
            barChartView.popupView = view.popupView;
            String startTimeText = result.startText;
            String endTimeText = result.endText;
            List sleepStateItemList = result.stateItems;
            Log.i("test_bluetooth",
                    "SleepDetailChartView setData startTimeText = " + startTimeText + ", endTimeText = " + endTimeText
                    + ", sleepStateItemList = " + sleepStateItemList);
            // The bar chart takes its labels and segments as plain fields. Clearing rectToSegment
            // drops what was stored for the previous segments, and postInvalidate requests a
            // redraw and can be called from any thread.
            barChartView.leftLabel = startTimeText;
            barChartView.rightLabel = endTimeText;
            barChartView.segments = sleepStateItemList;
            barChartView.rectToSegment.clear();
            barChartView.postInvalidate();
            // Both containers are emptied first because a recycled row still holds the segment
            // views of its previous item.
            view.normalSegmentContainer.removeAllViews();
            view.littleSegmentContainer.removeAllViews();
            List<SleepStatisticsBase> segments = result.subItems;
            // Segment titles get an index prefix only when there is more than one segment
            boolean showIndex = segments.size() > 1;
            int normalCount = 0;
            int littleCount = 0;
            // Segments with mSleepType 1 become normal views with stage statistics, and every
            // other type becomes a little view with a title and duration; each kind is numbered by
            // its own counter. Example: for [normal, little, normal], the normal titles get
            // prefixes for 1 and 2 and the little title gets the prefix for 1.
            for (SleepStatisticsBase segment : segments) {
                if (segment.mSleepType == 1) {
                    normalCount++;
                    NormalSleepSegmentationView normalView = (NormalSleepSegmentationView) LayoutInflater.from(view.getContext())
                            .inflate(R.layout.normal_sleep_segmentation_view, view.normalSegmentContainer, false);
                    Objects.requireNonNull(normalView);
                    SleepStatisticsData data = (SleepStatisticsData) segment;
                    if (showIndex) {
                        normalView.titleTextView.setText(CommonTools.getIndexPrefix(normalCount) + data.mTitle);
                        normalView.titleTextView.setVisibility(View.VISIBLE);
                    } else {
                        normalView.titleTextView.setVisibility(View.GONE);
                    }
                    normalView.awakeItemView.setStatistics(data.mAwakeItemData);
                    normalView.lightSleepItemView.setStatistics(data.mLightSleepItemData);
                    normalView.deepSleepItemView.setStatistics(data.mDeepSleepItemData);
                    normalView.remItemView.setStatistics(data.mRemItemData);
                    view.normalSegmentContainer.addView(normalView);
                    // normalCount was raised above, so this holds for every normal segment, the
                    // first included, and each one gets normalSegmentMargin. The params are
                    // LinearLayout params because the view was inflated against the container.
                    if (normalCount > 0) {
                        ((LinearLayout.LayoutParams) normalView.getLayoutParams()).topMargin = view.normalSegmentMargin;
                    }
                    continue;
                }
                // A divider goes before every little segment except the first, so three segments
                // give segment, divider, segment, divider, segment.
                if (littleCount > 0) {
                    View divider = LayoutInflater.from(view.getContext())
                            .inflate(R.layout.little_sleep_segmentation_divider_view, view.littleSegmentContainer, false);
                    view.littleSegmentContainer.addView(divider);
                }
                littleCount++;
                LittleSleepSegmentationView littleView = (LittleSleepSegmentationView) LayoutInflater.from(view.getContext())
                        .inflate(R.layout.little_sleep_segmentation_view, view.littleSegmentContainer, false);
                Objects.requireNonNull(littleView);
                LittleSleepStatisticsData littleData = (LittleSleepStatisticsData) segment;
                // Little titles always carry the index prefix and stay visible, even when only one
                // segment exists.
                littleView.titleTextView.setText(CommonTools.getIndexPrefix(littleCount) + littleData.mTitle);
                littleView.titleTextView.setVisibility(View.VISIBLE);
                littleView.durationTextView.setText(littleData.mDurationText);
                view.littleSegmentContainer.addView(littleView);
            }
            // The little container is pushed down by littleSegmentMarginTop only when normal
            // segments sit above it.
            if (normalCount > 0 && littleCount > 0) {
                ((LinearLayout.LayoutParams) view.littleSegmentContainer.getLayoutParams()).topMargin = view.littleSegmentMarginTop;
            }
            return;
        }

        if (holder instanceof SleepHeartRateViewHolder) {
            SleepDayHeartRateItemView view = (SleepDayHeartRateItemView) holder.itemView;
            DayRecord entry = (DayRecord) items.get(position);
            // Heart rate rows hand the whole DayRecord to the item view's own bind.
            view.bind(entry);
            return;
        }

        if (holder instanceof SleepHrvViewHolder) {
            SleepDayHrvItemView view = (SleepDayHrvItemView) holder.itemView;
            SleepDayData data = (SleepDayData) items.get(position);
            // The data is also kept on the view. The chart is set only when sleepStatus has at
            // least one point group; otherwise it keeps whatever an earlier bind gave it.
            view.hrvData = data;
            view.averageHrvTextView.setText(data.dateText);
            view.minimumHrvTextView.setText(data.startTimeText);
            view.highestHrvTextView.setText(data.endTimeText);
            LineChartData chartData = data.sleepStatus;
            if (chartData != null) {
                List<List<ChartPoint>> pointGroups = chartData.mPointItemList;
                int size = pointGroups == null ? 0 : pointGroups.size();
                LogInfoInt.logInfo("SleepHeartRateItemView bind size = ", size, "test_bluetooth");
                if (size > 0) {
                    view.chartView.setData(8, chartData.mTotalCount, chartData.mPointItemList, chartData.mVerticalCoordinateArray, chartData.mHorizontalCoordinateItems);
                }
            }
            return;
        }

        if (holder instanceof SleepTemperatureViewHolder) {
            SleepTemperatureItemView view = (SleepTemperatureItemView) holder.itemView;
            SleepChartDataSet dataFormatter = (SleepChartDataSet) items.get(position);
            view.dataFormatter = dataFormatter;
            // With relativeTemperature set, the change container shows the change text and the min
            // and max changes formatted through temperature_change_prefix; otherwise the change
            // text reads no_data and its container is hidden.
            if (dataFormatter.relativeTemperature) {
                view.changeContainer.setVisibility(View.VISIBLE);
                view.changeTextView.setText(dataFormatter.temperatureChangeText);
                view.minimumTemperatureTv.setText(view.getResources().getString(R.string.temperature_change_prefix, dataFormatter.minTemperatureChange));
                view.highestTemperatureTv.setText(view.getResources().getString(R.string.temperature_change_prefix, dataFormatter.maxTemperatureChange));
            } else {
                view.changeTextView.setText(HealthUtils2.appContext.getString(R.string.no_data));
                view.changeContainer.setVisibility(View.GONE);
            }
            List entryList = dataFormatter.entries;
            int size = entryList == null ? 0 : entryList.size();
            LogInfoInt.logInfo("SleepTemperatureItemView bind size = ", size, "test_bluetooth");
            // An empty entry list skips binding and leaves the chart as it was. Otherwise
            // bindLineChart sets the data with a marker and uses chartStartTime as the day's zero
            // time.
            if (size > 0) {
                LineChartHelper.bindLineChart(view.dataFormatter.chartStartTime, view.lineChart, dataFormatter.entries,
                        dataFormatter.entrySet, view.lineColor, view.fillDrawable, dataFormatter.startLabel,
                        dataFormatter.endLabel, 5, view.pointBitmap);
            }
            return;
        }

        if (holder instanceof SleepDetailHeaderViewHolder) {
            SleepDetailHeaderView view = (SleepDetailHeaderView) holder.itemView;
            SleepStatisticsRequest entry = (SleepStatisticsRequest) items.get(position);
            view.scoreText.setText(entry.titleText);
            view.commentText.setText(entry.dateText);
            view.durationText.setText(entry.sourceText);
        }
    }

    @Override
    public int getItemCount() {
        // Null items count as zero rows, so the list is empty until the first query result
        // arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so items is non-null here.
        return items.get(position).type;
    }
}
