/*
 * Holds the descriptive fields of one device (name, info text, thumbnail resource id, Bluetooth
 * address, version and serial) and makes them Parcelable so the object can travel in Intents or
 * Bundles. writeToParcel and the Parcel constructor must keep the same field order, because a
 * Parcel is read back by position.
 */
package com.alnenix.health.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInfo implements Parcelable {

    private String mDeviceNameText;
    private String mDeviceInfoText;
    private int mDeviceThumbId;
    private String mBlueToothAddressText;
    private String mDeviceVersionText;
    private String mSN;
    public String getBlueToothAddressText() {
        return mBlueToothAddressText;
    }

    public String getDeviceInfoText() {
        return mDeviceInfoText;
    }

    public String getDeviceNameText() {
        return mDeviceNameText;
    }

    public int getDeviceThumbId() {
        return mDeviceThumbId;
    }

    public String getDeviceVersionText() {
        return mDeviceVersionText;
    }

    public String getSN() {
        return mSN;
    }
    public void setBlueToothAddressText(String mBlueToothAddressText) {
        this.mBlueToothAddressText = mBlueToothAddressText;
    }

    public void setDeviceInfoText(String mDeviceInfoText) {
        this.mDeviceInfoText = mDeviceInfoText;
    }

    public void setDeviceNameText(String mDeviceNameText) {
        this.mDeviceNameText = mDeviceNameText;
    }

    public void setDeviceThumbId(int mDeviceThumbId) {

        this.mDeviceThumbId = mDeviceThumbId;
    }

    public void setDeviceVersionText(String mDeviceVersionText) {
        this.mDeviceVersionText = mDeviceVersionText;
    }

    public void setSN(String SN) {
        this.mSN = SN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Only name and version are included, so two objects that differ only in address or serial
        // print the same.
        final StringBuilder sb = new StringBuilder("DeviceInfo{");
        sb.append("mDeviceNameText='").append(mDeviceNameText).append('\'');
        sb.append(", mDeviceVersionText='").append(mDeviceVersionText).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Write order is name, info, thumb id, address, version, SN, and the Parcel constructor
        // reads in exactly this order. Adding or reordering a field means changing both together;
        // otherwise every later field is read from the wrong slot.
        dest.writeString(this.mDeviceNameText);
        dest.writeString(this.mDeviceInfoText);
        dest.writeInt(this.mDeviceThumbId);
        dest.writeString(this.mBlueToothAddressText);
        dest.writeString(this.mDeviceVersionText);
        dest.writeString(this.mSN);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns a typed DeviceInfo array of the
     * requested size.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(android.os.Parcel source) {
            return new DeviceInfo(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    public DeviceInfo(android.os.Parcel in) {
        this.mDeviceNameText = in.readString();
        this.mDeviceInfoText = in.readString();
        this.mDeviceThumbId = in.readInt();
        this.mBlueToothAddressText = in.readString();
        this.mDeviceVersionText = in.readString();
        this.mSN = in.readString();
    }

    /**
     * Leaves every string null and the thumb id 0 until the setters run; Parcel.writeString
     * accepts null, so an unset object still parcels.
     */
    public DeviceInfo() {
    }
}
