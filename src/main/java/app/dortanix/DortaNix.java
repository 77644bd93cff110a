/*
 * Mutable display record: sportType, icon and color are ints, and every other field holds text
 * ready to show.
 */
package app.dortanix;

/**
 * One sport record as the activity day list shows it.
 */
public class DortaNix {
    public int sportType;
    public int icon;
    public int color;
    public String name;
    public String date;
    public String timeRange;
    public String duration;
    public String calories;
    public String distance;
    public String pace;
    public String clientDataId;
}
