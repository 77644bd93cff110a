/*
 * Binds sport record list items to RecyclerView rows. onCreateViewHolder inflates a row view and
 * attaches the single shared click listener through ItemViewHolder. onBindViewHolder copies an
 * item's label, start time text and time range text into that row and stores the item on it. The
 * records list is assigned from outside and read by both getItemCount and onBindViewHolder, so
 * whoever replaces it must also call a notify method.
 */
package dortanix.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.sport.list.DortaNixListItemView;

import java.util.List;

/**
 * 运动记录列表适配器
 */
public class DortaNixListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to every ItemViewHolder, so one listener instance serves all rows.
     */
    public View.OnClickListener itemClickListener;

    /**
     * Assigned directly by DortaNixListPresenter; a null value is allowed and shows as an empty
     * list.
     */
    public List<DortaNixListItem> records;

    public DortaNixListAdapter(View.OnClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null records list counts as zero rows rather than throwing.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DortaNixListItemView itemView = (DortaNixListItemView) holder.itemView;
        // position indexes records directly, so records must not be replaced without a notify call
        // that updates the item count.
        DortaNixListItem item = records.get(position);
        itemView.item = item;
        itemView.typeTv.setText(item.label);
        itemView.dateTv.setText(item.startTimeText);
        itemView.timeTv.setText(item.timeRangeText);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LogInfoInt.logInfo("DortaNixListAdapter onCreateViewHolder viewType = ",viewType,"test_bluetooth");
        // The layout's root must be a DortaNixListItemView, or this cast throws
        // ClassCastException.
        DortaNixListItemView itemView = (DortaNixListItemView) inflater.inflate(R.layout.sport_record_list_item_view,parent,false);
        return new ItemViewHolder(itemView,this.itemClickListener);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView, View.OnClickListener itemClickListener) {
            super(itemView);
            // The listener is set once when the holder is created, not on each bind, so recycled
            // rows keep it.
            itemView.setOnClickListener(itemClickListener);
        }
    }
}
