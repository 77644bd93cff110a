/*
 * Data holder for one sleep chart series, extending SleepDayEntry with the type passed to its
 * constructor. It carries chart entries, labels and unit, sleep segments, temperature stages and
 * summary values such as total duration, average and temperature change. All of these are public
 * fields with no logic of their own.
 */
package app.sleep3;

import com.github.mikephil.charting.data.Entry;
import com.alnenix.health.sleep.day.StartAndEndTimeData;

import health.entity.TemperatureEntity;
import app.sleep.SleepDayEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SleepChartDataSet extends SleepDayEntry {

    public String label;
    public HashSet<Entry> entrySet;
    public ArrayList<Entry> entries;
    public String unit;
    public String startLabel;
    public String endLabel;
    public ArrayList<StartAndEndTimeData> sleepSegments;
    public List<TemperatureEntity> stages;
    public boolean highlighted;

    public String summary;
    public long totalDuration;
    public float average;
    public float yValue;
    public boolean hasValue;
    public float value;
    public String temperatureChangeText;
    public float temperatureChange;
    public long chartStartTime;
    public boolean relativeTemperature;
    public String minTemperatureChange;
    public String maxTemperatureChange;
    public float baseTemperature;

    public SleepChartDataSet(int type) {
        super(type);
    }
}
