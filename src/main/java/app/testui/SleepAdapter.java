/*
 * Recycler adapter that lists sleep results as label and value pairs, each shown in a custom item
 * view inflated from a single layout.
 */
package app.testui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.test.cw.SleepItemView;

import java.util.List;

public class SleepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set from outside; when null the list shows nothing instead of failing.
     */
    public List<SleepItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast only works because onCreateViewHolder inflates a SleepItemView as the item
        // root.
        SleepItemView itemView = (SleepItemView) holder.itemView;
        SleepItem item = items.get(position);
        itemView.statisticsView.setText(item.label);
        itemView.sleepDetailView.setText(item.value);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LogInfoInt.logInfo("SleepAdapter onCreateViewHolder viewType = ",viewType, "test_bluetooth");
        // The layout root must be a SleepItemView or this cast throws. viewType is always 0 here,
        // since the adapter keeps the default view type.
        SleepItemView itemView = (SleepItemView) inflater.inflate(R.layout.test_cw_sleep_item_view, parent, false);
        return new SleepViewHolder(itemView);
    }

    /**
     * Adds nothing to the base holder. Binding reads the views straight from itemView.
     */
    public static class SleepViewHolder extends RecyclerView.ViewHolder {

        public SleepViewHolder(@NonNull SleepItemView itemView) {
            super(itemView);

        }
    }
}
