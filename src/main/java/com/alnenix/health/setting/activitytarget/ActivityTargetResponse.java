/*
 * Holds a user's activity targets (steps, activity cost, stand count, sport time) together with
 * heart-rate and temperature bounds, with getters and setters and Parcelable support so an
 * instance can be passed through a Parcel. The Parcel constructor and writeToParcel form a pair:
 * writeToParcel writes two strings and then nine ints, and the constructor reads them back in
 * exactly that order. CREATOR exposes that constructor to the framework.
 */
package com.alnenix.health.setting.activitytarget;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityTargetResponse implements Parcelable {
  private String userId;
  private String id;
  private int stepNumber;
  private int costActivity;
  private int standNumber;
  private int sportTime;
  private int heartRateInterval;
  private int minHeartRate;
  private int maxHeartRate;
  private int minTemperature;
  private int maxTemperature;
  /**
   * An instance made this way has null strings and every int at 0 until the setters fill it in.
   */
  public ActivityTargetResponse() { }
  public int getCostActivity() {
    return costActivity;
  }
  public int getHeartRateInterval() {
    return heartRateInterval;
  }
  public String getId() {
    return id;
  }
  public int getMaxHeartRate() {
    return maxHeartRate;
  }
  public int getMaxTemperature() {
    return maxTemperature;
  }
  public int getMinHeartRate() {
    return minHeartRate;
  }
  public int getMinTemperature() {
    return minTemperature;
  }
  public int getSportTime() {
    return sportTime;
  }
  public int getStandNumber() {
    return standNumber;
  }
  public int getStepNumber() {
    return stepNumber;
  }
  public String getUserId() {
    return userId;
  }
  public void setCostActivity(int costActivity) {
    this.costActivity = costActivity;
  }
  public void setHeartRateInterval(int heartRateInterval) {
    this.heartRateInterval = heartRateInterval;
  }
  public void setId(String id) {
    this.id = id;
  }
  public void setMaxHeartRate(int maxHeartRate) {
    this.maxHeartRate = maxHeartRate;
  }
  public void setMaxTemperature(int maxTemperature) {
    this.maxTemperature = maxTemperature;
  }
  public void setMinHeartRate(int minHeartRate) {
    this.minHeartRate = minHeartRate;
  }
  public void setMinTemperature(int minTemperature) {
    this.minTemperature = minTemperature;
  }
  public void setSportTime(int sportTime) {
    this.sportTime = sportTime;
  }
  public void setStandNumber(int standNumber) {
    this.standNumber = standNumber;
  }
  public void setStepNumber(int stepNumber) {
    this.stepNumber = stepNumber;
  }
  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Fields are read by position, so this sequence must match writeToParcel line for line. For
   * example, swapping the readInt calls for minHeartRate and maxHeartRate would turn a written
   * range of 60 to 120 into 120 to 60, with no error raised.
   */
  public ActivityTargetResponse(Parcel in) {
    userId = in.readString();
    id = in.readString();
    stepNumber = in.readInt();
    costActivity = in.readInt();
    standNumber = in.readInt();
    sportTime = in.readInt();
    heartRateInterval = in.readInt();
    minHeartRate = in.readInt();
    maxHeartRate = in.readInt();
    minTemperature = in.readInt();
    maxTemperature = in.readInt();
  }

  /**
   * A field added to the class must be written here and read at the same position in the Parcel
   * constructor, or every value after it shifts by one slot.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(userId);
    dest.writeString(id);
    dest.writeInt(stepNumber);
    dest.writeInt(costActivity);
    dest.writeInt(standNumber);
    dest.writeInt(sportTime);
    dest.writeInt(heartRateInterval);
    dest.writeInt(minHeartRate);
    dest.writeInt(maxHeartRate);
    dest.writeInt(minTemperature);
    dest.writeInt(maxTemperature);
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android requires this static field to rebuild instances and typed arrays when unparcelling.
   */
  public static final Creator<ActivityTargetResponse> CREATOR =
      new Creator<ActivityTargetResponse>() {
        @Override
        public ActivityTargetResponse createFromParcel(Parcel in) {
          return new ActivityTargetResponse(in);
        }

        @Override
        public ActivityTargetResponse[] newArray(int size) {
          return new ActivityTargetResponse[size];
        }
      };
}
