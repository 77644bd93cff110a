/*
 * Holds a mutable start and end time as two longs and carries them through a Parcel, written and
 * read back in the same order.
 */
package com.alnenix.health.sleep.day;

import android.os.Parcel;
import android.os.Parcelable;

public class StartAndEndTimeData implements Parcelable {
    private long mStartTime;
    private long mEndTime;

    public StartAndEndTimeData(long startTime, long endTime) {
        mStartTime = startTime;
        mEndTime = endTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    @Override
    public String toString() {
        return "StartAndEndTimeData{" +
                "mStartTime=" + mStartTime +
                ", mEndTime=" + mEndTime +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Start is written before end, and the Parcel constructor reads them in that order, so the
        // two must change together.
        dest.writeLong(this.mStartTime);
        dest.writeLong(this.mEndTime);
    }

    public StartAndEndTimeData(Parcel in) {
        this.mStartTime = in.readLong();
        this.mEndTime = in.readLong();
    }

    /**
     * Android rebuilds instances through this static CREATOR field, which delegates to the Parcel
     * constructor.
     */
    public static final Creator<StartAndEndTimeData> CREATOR = new Creator<StartAndEndTimeData>() {
        @Override
        public StartAndEndTimeData createFromParcel(Parcel source) {
            return new StartAndEndTimeData(source);
        }

        @Override
        public StartAndEndTimeData[] newArray(int size) {
            return new StartAndEndTimeData[size];
        }
    };
}
