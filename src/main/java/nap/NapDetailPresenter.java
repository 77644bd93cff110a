package nap;

/**
 * Loads today's naps into a NapDetailView.
 */
public interface NapDetailPresenter {
}
