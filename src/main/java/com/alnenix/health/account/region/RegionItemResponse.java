/*
 * A region record with id, country, mobile prefix, status, area and abbreviation, read and written
 * through plain getters and setters and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep exactly the same field order because a Parcel
 * is read back by position; CREATOR is what the framework calls to rebuild single instances and
 * arrays.
 */
package com.alnenix.health.account.region;

import android.os.Parcel;
import android.os.Parcelable;

public class RegionItemResponse implements Parcelable {
    private int id;
    private String country;
    private String mobilePrefix;
    private String status;
    private String area;
    private String abbreviation;

    /**
     * Leaves every string field null and id at 0 until the setters fill them.
     */
    public RegionItemResponse() {
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getArea() {
        return area;
    }

    public String getCountry() {
        return country;
    }

    public int getId() {
        return id;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public String getStatus() {
        return status;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order is id, country, mobilePrefix, area, status, abbreviation; area precedes
        // status, unlike the field declarations, and the reading constructor follows this same
        // sequence.
        dest.writeInt(this.id);
        dest.writeString(this.country);
        dest.writeString(this.mobilePrefix);
        dest.writeString(this.area);
        dest.writeString(this.status);
        dest.writeString(this.abbreviation);
    }

    public RegionItemResponse(Parcel in) {
        this.id = in.readInt();
        this.country = in.readString();
        this.mobilePrefix = in.readString();
        this.area = in.readString();
        this.status = in.readString();
        this.abbreviation = in.readString();
    }

    public static final Parcelable.Creator<RegionItemResponse> CREATOR = new Parcelable.Creator<RegionItemResponse>() {
        @Override
        public RegionItemResponse createFromParcel(Parcel source) {
            return new RegionItemResponse(source);
        }

        @Override
        public RegionItemResponse[] newArray(int size) {
            return new RegionItemResponse[size];
        }
    };
}
