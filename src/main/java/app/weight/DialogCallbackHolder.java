/*
 * Wraps a DialogCallback so click listeners can reach the dialog's owner.
 */
package app.weight;

public class DialogCallbackHolder {
    public final DialogCallback callback;

    public DialogCallbackHolder(DialogCallback callback) {
        this.callback = callback;
    }
}
