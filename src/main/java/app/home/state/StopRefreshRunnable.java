/*
 * Ends the pull-to-refresh spinner on the state fragment. RefreshListener posts it to the layout's
 * queue after starting a sync, so it runs on the main thread.
 */
package app.home.state;

public class StopRefreshRunnable implements Runnable {
    public final RefreshListener refreshListener;

    public StopRefreshRunnable(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.refreshListener.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
