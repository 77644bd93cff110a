package app.home.state;

import com.alnenix.health.state.pulltorefresh.SwipeRefreshLayout;

/**
 * Holds the fragment so that StopRefreshRunnable can reach its refresh layout.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StateFragment fragment;

    public RefreshListener(StateFragment stateFragment) {
        this.fragment = stateFragment;
    }
}
