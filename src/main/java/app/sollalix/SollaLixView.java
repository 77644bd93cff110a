package app.sollalix;

/**
 * The sleep week or month page.
 */
public interface SollaLixView {
}
