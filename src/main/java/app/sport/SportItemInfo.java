/*
 * color is not set by the constructor, so it stays 0 until a caller assigns it.
 */
package app.sport;

/**
 * Name, distance label and icon of one sport type.
 */
public class SportItemInfo {
    public String name;
    public String label;
    public int icon;
    public int color;

    public SportItemInfo(String name, String label, int icon) {
        this.name = name;
        this.label = label;
        this.icon = icon;
    }
}
