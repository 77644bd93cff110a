/*
 * Holds the fields of a file-check result (path, name, version, content, size and isUpdate) as a
 * mutable bean that can be passed between Android components through a Parcel. writeToParcel
 * writes the four strings and then the two ints. The Parcel constructor reads them back in that
 * same order, which lets CREATOR rebuild an equal object. Any new field must take the same
 * position in both methods.
 */
package com.alnenix.health.ota.net;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckFileResponse implements Parcelable {

    private String path;
    private String name;
    private String version;
    private String content;
    private int size;
    /**
     * Kept as an int rather than a boolean and parceled with writeInt/readInt, so whatever number
     * it holds passes through unchanged.
     */
    private int isUpdate;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    @Override
    public String toString() {
        return "CheckFileResponse{" +
                "path='" + path + '\'' +
                ", name='" + name + '\'' +
                ", version='" + version + '\'' +
                ", content='" + content + '\'' +
                ", size='" + size + '\'' +
                ", isUpdate=" + isUpdate +
                '}';
    }

    public static final Creator<CheckFileResponse> CREATOR = new Creator<CheckFileResponse>() {
        @Override
        public CheckFileResponse createFromParcel(Parcel in) {
            return new CheckFileResponse(in);
        }

        @Override
        public CheckFileResponse[] newArray(int size) {
            return new CheckFileResponse[size];
        }
    };

    /**
     * Leaves every string null and both ints zero; Parcel.writeString accepts null, so an object
     * that was never filled in can still be parceled and comes back with nulls.
     */
    public CheckFileResponse() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only special content this flag
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(path);
        parcel.writeString(name);
        parcel.writeString(version);
        parcel.writeString(content);
        parcel.writeInt(size);
        parcel.writeInt(isUpdate);
    }

    /**
     * Must read in exactly the order writeToParcel wrote: path, name, version, content, then size
     * and isUpdate. Swapping any two reads would shift every later value into the wrong field.
     */
    public CheckFileResponse(Parcel in) {
        path = in.readString();
        name = in.readString();
        version = in.readString();
        content = in.readString();
        size = in.readInt();
        isUpdate = in.readInt();
    }
}
