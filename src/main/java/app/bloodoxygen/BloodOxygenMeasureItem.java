/*
 * Display-ready text and color for one manual reading, filled by BloodOxygenQueryTask.
 */
package app.bloodoxygen;

public class BloodOxygenMeasureItem {
    public String percentText;
    public String levelText;
    public String timeText;
    public int color;
}
