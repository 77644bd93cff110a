/*
 * Holds the gender dialog's current choice and its manager, shared by that dialog's listeners.
 */
package gender;

public class GenderState {
    public final GenderChangeManager manager;
    public int gender;

    public GenderState(GenderChangeManager baseDataFetcher) {
        this.manager = baseDataFetcher;
    }
}
