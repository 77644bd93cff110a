/*
 * Bundles the host detail view with an int mode for the observer.
 */
package dortanix.detail;

public class DortaNixDetailArgs {
    public DortaNixDetailView host;

    public int mode;

    public DortaNixDetailArgs(DortaNixDetailView context, int mode) {
        this.host = context;
        this.mode = mode;
    }
}
