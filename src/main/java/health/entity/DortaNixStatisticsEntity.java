package health.entity;

import app.fieldformat.FieldFormatter;

/**
 * All aggregates are Strings except totalCount, which is a long.
 */
public class DortaNixStatisticsEntity {
    public String deviceUniqueId;
    public String maxCalories;
    public String maxDistance;
    public String maxSteps;
    public int sportType;
    public String ssoid;
    public int timezone;
    public long totalCount;
    public String totalCalories;
    public String totalDistance;
    public String totalDuration;
    public String totalSteps;

    @Override
    public String toString() {
        // Prints the type, the count, and distance, steps and calories with their maxima.
        // totalDuration, timezone, ssoid and deviceUniqueId are left out.
        StringBuilder a2 = androidx.activity.result.a_2.a("DortaNixStatisticsEntity{sportType=");
        a2.append(this.sportType);
        a2.append(", totalCount=");
        a2.append(this.totalCount);
        a2.append(", totalDistance='");
        FieldFormatter.appendField(a2, this.totalDistance, '\'', ", maxDistance='");
        FieldFormatter.appendField(a2, this.maxDistance, '\'', ", totalSteps='");
        FieldFormatter.appendField(a2, this.totalSteps, '\'', ", maxSteps='");
        FieldFormatter.appendField(a2, this.maxSteps, '\'', ", totalCalories='");
        FieldFormatter.appendField(a2, this.totalCalories, '\'', ", maxCalories='");
        a2.append(this.maxCalories);
        a2.append('\'');
        a2.append('}');
        return a2.toString();
    }
}
