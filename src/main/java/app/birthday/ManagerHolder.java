/*
 * Wraps a BirthdayChangeCallback so the dialog listeners can reach the BirthdayManager.
 */
package app.birthday;

public class ManagerHolder {

    public final BirthdayChangeCallback manager;

    public ManagerHolder(BirthdayChangeCallback manager) {
        this.manager = manager;
    }
}
