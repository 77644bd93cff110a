/*
 * Runnable posted through the presenter's Handler that pushes a connection state code onto the
 * device row.
 */
package mine.presenter;

import com.alnenix.health.mine.MineActivity;
import com.alnenix.health.mine.view.MineDeviceItemView;

public class PostStateRunnable implements Runnable {

    public final MinePresenter presenter;
    public final int state;

    public PostStateRunnable(MinePresenter presenter, int state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public void run() {
        // The view is read when the runnable runs, not when it was posted.
        MineView view = this.presenter.view;
        int state = this.state;

        MineDeviceItemView deviceItemView = ((MineActivity) view).deviceItemView;
        deviceItemView.setConnectState(state);
    }
}
