/*
 * One row of the sleep list: a label and its value text.
 */
package app.testui;

public class SleepItem {
    public String label;
    public String value;

    public SleepItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
