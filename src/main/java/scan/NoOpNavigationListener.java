/*
 * Navigation-bar listener that ignores the activity it is given and returns false for every item,
 * so no item is shown as selected.
 */
package scan;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.alnenix.health.main.MainActivity;

public class NoOpNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public NoOpNavigationListener(MainActivity activity) {}

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }
}
