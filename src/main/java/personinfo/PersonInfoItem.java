/*
 * Plain row data; compareTo orders by viewType alone, so rows sharing a viewType compare as equal
 * whatever their itemId or text.
 */
package personinfo;

/**
 * One row of the person info list. itemId is the person info type it shows (2 avatar, 3 nickname,
 * 4 gender, 5 birthday, 6 height, 7 weight; -1 the life status and goals row); rows sort by
 * viewType.
 */
public class PersonInfoItem implements Comparable<PersonInfoItem> {
    public int itemId;
    public int viewType;
    public String title;
    public String value;
    public String rawValue;
    public String imageUrl;
    public String userId;
    public String gender;

    @Override
    public int compareTo(PersonInfoItem other) {
        return Integer.compare(viewType, other.viewType);
    }
}
