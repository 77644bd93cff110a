package app.test.main;

/**
 * The screen MainPresenter drives; TestMainActivity is the one that implements it.
 */
public interface MainView {
}
