/*
 * Holds one network reply: an int code and codeNum, a message, an ok flag and a generic data
 * payload, with plain getters and setters. Parcelable support lets the reply travel in a Bundle or
 * Intent.
 */
package com.alnenix.health.net;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseResponse<T> implements Parcelable {

    private int code;
    private int codeNum;
    private String message;
    private boolean ok;
    private T data;


    public BaseResponse(){

    }

    public int getCode() {
        return code;
    }

    public int getCodeNum() {
        return codeNum;
    }


    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isOk() {
        return ok;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCodeNum(int codeNum) {
        this.codeNum = codeNum;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes code, codeNum, message and ok in this order, and the Parcel constructor reads them
     * back in the same order, so both must change together. data is not written, so a copy rebuilt
     * from a Parcel has null data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeInt(this.codeNum);
        dest.writeString(this.message);
        // Stores the boolean as a single byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.ok ? (byte) 1 : (byte) 0);
    }

    public BaseResponse(Parcel in) {
        this.code = in.readInt();
        this.codeNum = in.readInt();
        this.message = in.readString();
        this.ok = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BaseResponse> CREATOR = new Parcelable.Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel source) {
            return new BaseResponse(source);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
}
