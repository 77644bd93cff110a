/*
 * A plain mutable holder. The constructor only assigns its three arguments, and nothing here
 * checks index against a chart's slot count.
 */
package app.health.heartrate;

/**
 * One point of a line chart: its value, its slot index on the x axis and its time.
 */
public class ChartPoint {
    public int value;
    public int index;
    public long time;

    public ChartPoint(int value, int index, long time) {
        this.value = value;
        this.index = index;
        this.time = time;
    }
}
