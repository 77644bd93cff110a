/*
 * Aggregates DortaNix data per sportType into a count plus total and maximum distance, steps and
 * calories; every aggregate except totalCount is a String, and toString prints these pairs for
 * logs.
 */
package health.entity;


public class DortaNixStatisticsEntity {
    public String deviceUniqueId;
    public String maxCalories;
    public String maxDistance;
    public String maxSteps;
    public int sportType;
    public String ssoid;
    public int timezone;
    /**
     * totalCount is the only numeric aggregate; totalDuration is stored but not printed by
     * toString.
     */
    public long totalCount;
    public String totalCalories;
    public String totalDistance;
    public String totalDuration;
    public String totalSteps;

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("DortaNixStatisticsEntity{sportType=");
        a2.append(this.sportType);
        a2.append(", totalCount=");
        a2.append(this.totalCount);
        a2.append(", totalDistance='");
        a2.append(this.totalDistance).append('\'').append(", maxDistance='");
        a2.append(this.maxDistance).append('\'').append(", totalSteps='");
        a2.append(this.totalSteps).append('\'').append(", maxSteps='");
        a2.append(this.maxSteps).append('\'').append(", totalCalories='");
        a2.append(this.totalCalories).append('\'').append(", maxCalories='");
        a2.append(this.maxCalories);
        a2.append('\'');
        a2.append('}');
        return a2.toString();
    }
}
