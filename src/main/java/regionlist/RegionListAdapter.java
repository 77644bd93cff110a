/*
 * Shows region responses as RegionListItemView rows in a RecyclerView. The observer sets data and
 * notifies the adapter. Each row shows the country and the abbreviation with its mobile prefix,
 * and every row shares one click listener.
 */
package regionlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.HealthUtils;
import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.account.region.RegionItemResponse;
import com.alnenix.health.account.region.RegionListItemView;

import java.util.List;

/**
 * 选择地区列表 Adapter
 */
public class RegionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first successful response; the item count is zero while it is null.
     */
    public List<RegionItemResponse> data;
    public View.OnClickListener listener;

    public RegionListAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RegionViewHolder) {
            RegionListItemView item = (RegionListItemView) (holder.itemView);
            RegionItemResponse response = data.get(position);
            // The response is stored on the view so the click listener can read its id.
            item.itemWrapper = response;
            item.titleTextView.setText(response.getCountry());
            item.rightTextView.setText(HealthUtils.appendSuffix(response.getAbbreviation(), response.getMobilePrefix()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LogInfoInt.logInfo("RegionListAdapter onCreateViewHolder viewType = ", viewType, "test_bluetooth");
        // The layout's root must be a RegionListItemView, or this cast fails.
        RegionListItemView item = (RegionListItemView) inflater.inflate(R.layout.region_list_item_view, parent, false);
        return new RegionViewHolder(item, listener);
    }

    public static class RegionViewHolder extends RecyclerView.ViewHolder {
        public RegionViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            itemView.setOnClickListener(listener);
        }
    }
}
