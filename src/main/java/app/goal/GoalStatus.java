/*
 * Mutable holder: only type is set by the constructor, so text stays null and the three resource
 * ids stay 0 until they are assigned.
 */
package app.goal;

/**
 * How a value stands against its goal or score band: the comment text and the resources that
 * show it.
 */
public class GoalStatus {
    public int type;
    public String text;
    public int backgroundRes;
    public int colorRes;
    public int iconRes;

    public GoalStatus(int type) {
        this.type = type;
    }
}
