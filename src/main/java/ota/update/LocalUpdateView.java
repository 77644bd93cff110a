package ota.update;

/**
 * The local update screen as LocalUpdatePresenter sees it.
 */
public interface LocalUpdateView {
}
