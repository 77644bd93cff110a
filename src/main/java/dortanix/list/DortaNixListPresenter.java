/*
 * Observes list results and pushes each new list into the adapter of the host's activity, which
 * then redraws its rows.
 */
package dortanix.list;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.alnenix.health.sport.list.DortaNixListActivity;

import java.util.List;

/**
 * 运动记录列表数据的观察者，数据变化后刷新 Activity 的列表
 */
public class DortaNixListPresenter implements Observer<List<DortaNixListItem>> {
    public final DortaNixListQuery host;

    public DortaNixListPresenter(DortaNixListQuery host) {
        this.host = host;
    }

    @Override
    public void onChanged(List<DortaNixListItem> dortaNixListItems) {
        List<DortaNixListItem> dortaNixListItemList = dortaNixListItems;
        Log.i("test_bluetooth","DortaNixListPresenter queryData dortaNixListItemList = " + dortaNixListItemList);
        // Assumes host.activity is a DortaNixListActivity.
        DortaNixListAdapter adapter = ((DortaNixListActivity) host.activity).adapter;
        // The list is assigned by reference, and notifyDataSetChanged rebinds every row; an empty
        // or null list shows as zero rows.
        adapter.records = dortaNixListItemList;
        adapter.notifyDataSetChanged();
    }
}
