/*
 * A view type 1 row whose fields are public and start out null. Whoever builds it fills the
 * strings and the six SportInfo cells before the row is bound.
 */
package dortanix.detail.bean;

import app.sport.doing.SportInfo;

/**
 * The record's date, main value with its unit, intensity and six figures in two rows of three.
 */
public class StatisticsItem extends DortaNixItem {
    public String date;
    public String value;
    public String unit;
    public String exerciseIntensity;
    public SportInfo firstLeft;
    public SportInfo firstCenter;
    public SportInfo firstRight;
    public SportInfo secondLeft;
    public SportInfo secondCenter;
    public SportInfo secondRight;

    public StatisticsItem() {
        super(1);
    }
}
