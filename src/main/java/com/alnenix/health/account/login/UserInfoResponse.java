/*
 * Carries a user's profile and device fields and lets them travel between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and CREATOR calls that constructor, so adding, removing or reordering a field must be done
 * in both places at once. Each field has a plain getter and setter with no checks.
 */
package com.alnenix.health.account.login;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoResponse implements Parcelable {

    /**
     * gender and handCustom are the only int fields; every other field, weight and height
     * included, is stored as a String.
     */
    private String id;
    private String username;
    private String birth;
    private String email;
    private int gender;
    private String avatar;
    private String weight;
    private String height;
    private String mobilePhone;
    private String token;
    private int handCustom;

    /**
     * The activity and device fields follow and are parceled after handCustom, in declaration
     * order.
     */
    private String stepNumber;
    private String costActivity;
    private String standNumber;
    private String sportTime;
    private String heartRateInterval;
    private String macId;
    private String size;
    private String color;
    private String model;
    private String snId;
    private String country;
    private String mobilePrefix;

    /**
     * Reads 23 values, 21 strings and 2 ints, in the same sequence writeToParcel writes them; a
     * mismatch in order or type would shift every later field. readString returns null for a
     * string that was written as null.
     */
    public UserInfoResponse(Parcel in) {

        id = in.readString();
        username = in.readString();
        birth = in.readString();
        email = in.readString();
        // gender is the fifth value, an int, matching the writeInt at the same position in
        // writeToParcel.
        gender = in.readInt();
        avatar = in.readString();
        weight = in.readString();
        height = in.readString();
        mobilePhone = in.readString();
        token = in.readString();
        handCustom = in.readInt();
        stepNumber = in.readString();
        costActivity = in.readString();
        standNumber = in.readString();
        sportTime = in.readString();
        heartRateInterval = in.readString();
        macId = in.readString();
        size = in.readString();
        color = in.readString();
        model = in.readString();
        snId = in.readString();
        country = in.readString();
        mobilePrefix = in.readString();
    }

    /**
     * The getters and setters below access fields directly, with no validation; any field may be
     * null after unparceling if it was null when written.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getBirth() {
        return birth;
    }

    public String getColor() {
        return color;
    }

    public String getCostActivity() {
        return costActivity;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public int getHandCustom() {
        return handCustom;
    }

    public String getHeartRateInterval() {
        return heartRateInterval;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getMacId() {
        return macId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public String getModel() {
        return model;
    }

    public String getSize() {
        return size;
    }

    public String getSnId() {
        return snId;
    }

    public String getSportTime() {
        return sportTime;
    }

    public String getStandNumber() {
        return standNumber;
    }

    public String getStepNumber() {
        return stepNumber;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Setters assign the value as given; null is accepted and is written to a Parcel as null.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCostActivity(String costActivity) {
        this.costActivity = costActivity;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHandCustom(int handCustom) {
        this.handCustom = handCustom;
    }

    public void setHeartRateInterval(String heartRateInterval) {
        this.heartRateInterval = heartRateInterval;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
    }

    public void setStandNumber(String standNumber) {
        this.standNumber = standNumber;
    }

    public void setStepNumber(String stepNumber) {
        this.stepNumber = stepNumber;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents, such as file descriptors, are in the parceled form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(birth);
        dest.writeString(email);
        dest.writeInt(gender);
        dest.writeString(avatar);
        dest.writeString(weight);
        dest.writeString(height);
        dest.writeString(mobilePhone);
        dest.writeString(token);
        // handCustom is the eleventh value, written with writeInt to match the readInt in the
        // constructor.
        dest.writeInt(handCustom);
        dest.writeString(stepNumber);
        dest.writeString(costActivity);
        dest.writeString(standNumber);
        dest.writeString(sportTime);
        dest.writeString(heartRateInterval);
        dest.writeString(macId);
        dest.writeString(size);
        dest.writeString(color);
        dest.writeString(model);
        dest.writeString(snId);
        dest.writeString(country);
        // mobilePrefix is last on both sides; a new field must be added at the same position in
        // both methods.
        dest.writeString(mobilePrefix);
    }

    /**
     * Required by Parcelable so that Parcel and Intent readers can rebuild instances;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<UserInfoResponse> CREATOR = new Parcelable.Creator<UserInfoResponse>()
    {
        @Override
        public UserInfoResponse createFromParcel(Parcel in)
        {
            return new UserInfoResponse(in);
        }

        @Override
        public UserInfoResponse[] newArray(int size)
        {
            // Returns an array of the requested size whose entries are all null.
            return new UserInfoResponse[size];
        }
    };
}
