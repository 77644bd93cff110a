/*
 * A single callback that passes a visibility value for the update-device entry.
 */
package mine.presenter;

/**
 * The Mine screen as MinePresenter sees it; the presenter casts it back to MineActivity.
 */
public interface MineView {
    void setUpdateDeviceVisibility(int visibility);
}
