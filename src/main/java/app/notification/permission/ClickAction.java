/*
 * One callback, run when the linked text is tapped.
 */
package app.notification.permission;

/**
 * What a link in a permission guide text does when tapped.
 */
public interface ClickAction {
    void perform();
}
