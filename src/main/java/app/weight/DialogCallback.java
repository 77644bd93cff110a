package app.weight;

/**
 * Receives a confirmed value of the change dialog; the click listeners cast it to
 * ChangeDialogManager.
 */
public interface DialogCallback {
}
