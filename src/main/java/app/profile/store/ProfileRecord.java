/*
 * Mutable holder for one profile record's fields; only status has an initial value, 0.
 */
package app.profile.store;

public class ProfileRecord {
    public String note;
    public long timestamp;
    public int count;
    public String date;
    public String time;
    public float weight;
    public float height;
    public int status = 0;
}
