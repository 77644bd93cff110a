/*
 * Builds a bare TextView for each row and sets it to String.valueOf of the item, so any element
 * type shows, and a null element shows as "null"; a null datas shows no rows.
 */
package testlist;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One text row per item of the test page's list.
 */
public class TestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List datas;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(datas.get(position)));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
