package gender;

/**
 * Holds the GenderState it was given and adds no behaviour of its own.
 */
public class GenderHolder implements ListLog {
    public final GenderState state;

    public GenderHolder(GenderState state) {
        this.state = state;
    }
}
