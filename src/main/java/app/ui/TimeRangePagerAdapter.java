/*
 * Serves a list of fragments to a ViewPager, titled for the tabs from the day, week and month
 * strings by position.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnenix.health.R;

import java.util.List;

import app.util.AppContext;

/**
 * Pages of a detail screen, one per time range: day, week and month, titled for the tabs.
 */
public class TimeRangePagerAdapter extends FragmentPagerAdapter {
    public static final int[] TITLES = {R.string.day, R.string.week, R.string.month};

    public final List<? extends Fragment> fragments;

    public TimeRangePagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        // Only the shown page is moved to resumed; the other pages stay at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is taken from TITLES by position, so the list may hold at most three
        // fragments.
        return AppContext.appContext.getString(TITLES[position]);
    }
}
