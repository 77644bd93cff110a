/*
 * A Parcelable model for one page of help results, holding total, size, current and a list of
 * HelpItem records; the nested HelpItem holds id, model, text and url.
 */
package com.alnenix.health.setting.help;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HelpAndFeedbackResponse implements Parcelable {
  private long total;
  private int size;
  private int current;
  private List<HelpItem> records;

  /**
   * Only total, size and current are read here, in the order writeToParcel writes them. records is
   * not in the Parcel, so it is null on an instance rebuilt this way.
   */
  public HelpAndFeedbackResponse(Parcel in) {
    total = in.readLong();
    size = in.readInt();
    current = in.readInt();
  }

  public int getCurrent() {
    return current;
  }

  public List<HelpItem> getRecords() {
    return records;
  }

  public int getSize() {
    return size;
  }

  public long getTotal() {
    return total;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(total);
    dest.writeInt(size);
    dest.writeInt(current);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<HelpAndFeedbackResponse> CREATOR = new Creator<HelpAndFeedbackResponse>() {
    @Override
    public HelpAndFeedbackResponse createFromParcel(Parcel in) {
      return new HelpAndFeedbackResponse(in);
    }

    @Override
    public HelpAndFeedbackResponse[] newArray(int size) {
      return new HelpAndFeedbackResponse[size];
    }
  };

  public static class HelpItem implements Parcelable {

    private long id;
    private String model;
    private String text;
    private String url;

    /**
     * Reads id, text, model and url. This is not the declaration order, but it matches
     * writeToParcel, so both must change together.
     */
    public HelpItem(Parcel in) {
      id = in.readLong();
      text = in.readString();
      model = in.readString();
      url = in.readString();
    }

    public static final Creator<HelpItem> CREATOR = new Creator<HelpItem>() {
      @Override
      public HelpItem createFromParcel(Parcel in) {
        return new HelpItem(in);
      }

      @Override
      public HelpItem[] newArray(int size) {
        return new HelpItem[size];
      }
    };

    public long getId() {
      return id;
    }

    public String getModel() {
      return model;
    }

    public String getText() {
      return text;
    }

    public String getUrl() {
      return url;
    }

    public void setId(long id) {
      this.id = id;
    }

    public void setModel(String model) {
      this.model = model;
    }

    public void setText(String text) {
      this.text = text;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Writes in the order the Parcel constructor reads: id, then text before model, then url.
      dest.writeLong(id);
      dest.writeString(text);
      dest.writeString(model);
      dest.writeString(url);
    }
  }
}
