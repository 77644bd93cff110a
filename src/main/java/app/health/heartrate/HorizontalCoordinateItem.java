/*
 * An X-axis label: the text to draw and its index; toString prints both under the names mText and
 * mIndex.
 */
package app.health.heartrate;

public class HorizontalCoordinateItem {
    public String text;
    public int index;

    public HorizontalCoordinateItem(String text, int index) {
        this.text = text;
        this.index = index;
    }

    @Override
    public String toString() {
        return "HorizontalCoordinateItem{" +
                "mText='" + text + '\'' +
                ", mIndex=" + index +
                '}';
    }
}
