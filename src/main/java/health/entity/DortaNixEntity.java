/*
 * Holds one DortaNix record with its timing, steps, distance, calories, heart-rate and track data
 * in public fields, many of them Strings; toString prints only a short summary for logs.
 */
package health.entity;


public class DortaNixEntity {
    /**
     * calories is a String while totalCalories is an int, and nothing here derives one from the
     * other.
     */
    public String calories;
    public String clientDataId;
    public String climb;
    public int duration;
    public long endTime;
    public int sportType;
    public String speed;
    public long startTime;
    public String ssoid;
    public int syncStatus;
    public String distance;
    public String extraData;
    public int maxHeartRate;
    public String pace;
    public int steps;
    public int timezone;
    public String heartRateZone;
    public int totalCalories;
    public String trackData;
    public int averageHeartRate;
    public String deviceUniqueId;
    public String sportName;

    @Override
    public String toString() {
        // Only sportType, the start and end times, duration, steps, distance and calories are
        // printed; track, pace and heart-rate data stay out of the log line.
        StringBuilder a2 = new StringBuilder("DortaNixEntity{sportType=");
        a2.append(this.sportType);
        a2.append(", startTime=");
        a2.append(this.startTime);
        a2.append(", endTime=");
        a2.append(this.endTime);
        a2.append(", duration=");
        a2.append(this.duration);
        a2.append(", steps=");
        a2.append(this.steps);
        a2.append(", distance='");
        a2.append(this.distance).append('\'').append(", calories='");
        a2.append(this.calories);
        a2.append('\'');
        a2.append('}');
        return a2.toString();
    }
}
