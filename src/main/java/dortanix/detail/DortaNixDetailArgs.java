package dortanix.detail;

/**
 * Pairs the host with a mode. The observer reads only the host.
 */
public class DortaNixDetailArgs {
    public ValueLog host;

    public int mode;

    public DortaNixDetailArgs(ValueLog context, int mode) {
        this.host = context;
        this.mode = mode;
    }
}
