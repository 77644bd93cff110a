/*
 * Pairs an integer value with the index of the list it belongs to; toString is for logging.
 */
package app.chart;

public class SegDataItem {

    public int mListIndex;
    public int mValue;

    public SegDataItem(int listIndex, int value) {
        this.mListIndex = listIndex;
        this.mValue = value;
    }

    @Override
    public String toString() {
        return "SegDataItem{" +
                "mListIndex=" + mListIndex +
                ", mValue=" + mValue +
                '}';
    }
}
