package app.sollalix;

/**
 * Loads a week or month of sleep data into a SollaLixView.
 */
public interface SollaLixPresenterContract {
}
