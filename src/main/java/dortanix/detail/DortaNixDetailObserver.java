/*
 * Receives the list of detail items whenever the observed data changes, logs its size and pushes
 * it into the host activity's adapter so the whole list is redrawn.
 */
package dortanix.detail;

import androidx.lifecycle.Observer;

import app.util.LogInfoInt;

import com.alnenix.health.sport.dortanix.detail.DortaNixDetailActivity;

import java.util.List;

import dortanix.detail.bean.DortaNixItem;

public class DortaNixDetailObserver implements Observer<List<DortaNixItem>> {

    public final DortaNixDetailArgs owner;

    public DortaNixDetailObserver(DortaNixDetailArgs owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(List<DortaNixItem> dortaNixItems) {
        int size = dortaNixItems != null ? dortaNixItems.size() : 0;
        LogInfoInt.logInfo("DortaNixDetailPresenter queryDortaNixDetail size = ", size, "test_bluetooth");
        // Assumes owner.host is a DortaNixDetailActivity. Any other host type throws
        // ClassCastException.
        DortaNixDetailActivity dortaNixDetailActivity = (DortaNixDetailActivity) owner.host;
        DortaNixAdapter adapter = dortaNixDetailActivity.adapter;
        // The adapter keeps this same list object, not a copy, and notifyDataSetChanged then
        // rebinds every visible row because no per-item changes are computed; a null list shows
        // zero rows.
        adapter.items = dortaNixItems;
        adapter.notifyDataSetChanged();
    }
}
