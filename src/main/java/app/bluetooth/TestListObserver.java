/*
 * Observes list data for the test activity, showing its empty view when the list is null or empty,
 * then hands the list to the adapter and refreshes it.
 */
package app.bluetooth;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alnenix.health.TestActivity;

import java.util.List;

/**
 * 说明：测试页列表数据观察者
 */
public class TestListObserver implements Observer {
    public final TestActivity activity;

    public TestListObserver(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        List list = (List) data;
        int size = list == null ? 0 : list.size();
        if (size <= 0) {
            Log.i("test_bluetooth", "TestActivity initData size = " + size);
            activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            activity.emptyView.setVisibility(View.GONE);
        }
        // Assigned even when null or empty, so the adapter holds whatever value arrived last.
        activity.adapter.datas = list;
        activity.adapter.notifyDataSetChanged();
    }
}
