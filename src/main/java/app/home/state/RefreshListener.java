package app.home.state;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnenix.health.sync.DeviceDataSyncService;

/**
 * Holds the fragment so that StopRefreshRunnable can reach its refresh layout.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StateFragment fragment;

    public RefreshListener(StateFragment stateFragment) {
        this.fragment = stateFragment;
    }

    // A pull syncs every data type from the device; the cards follow the database.
    @Override
    public void onRefresh() {
        DeviceDataSyncService.syncAll(false);
        fragment.swipeRefreshLayout.post(new StopRefreshRunnable(this));
    }
}
