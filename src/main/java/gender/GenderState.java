package gender;

/**
 * Shared mutable selection. Its gender is read when the change is confirmed.
 */
public class GenderState {
    public final BaseDataFetcher manager;
    public int gender;

    public GenderState(BaseDataFetcher baseDataFetcher) {
        this.manager = baseDataFetcher;
    }
}
