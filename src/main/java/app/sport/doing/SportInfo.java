/*
 * A name and value pair whose kind is 0 when built empty and 1 when built with both strings.
 */
package app.sport.doing;

public class SportInfo {
    public final int kind;
    public String name;
    public String value;

    public SportInfo() {
        this.kind = 0;
    }

    public SportInfo(String str, String str2) {
        this.kind = 1;
        this.name = str;
        this.value = str2;
    }
}
