/*
 * A RecyclerView adapter that shows one row per help item with the item's text and sends every
 * row's clicks to the single listener supplied by the activity. The list is filled from outside:
 * the presenter assigns helpItems and then calls notifyDataSetChanged.
 */
package com.alnenix.health.setting.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.LogInfoInt;

import com.alnenix.health.R;

import java.util.List;

public class HelpAndFeedbackAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final View.OnClickListener clickListener;

  /**
   * This is null until the first successful load, and getItemCount reports 0 rows for null.
   */
  public List<HelpAndFeedbackResponse.HelpItem> helpItems;

  public HelpAndFeedbackAdapter(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public static class HelpAndFeedbackViewHolder extends RecyclerView.ViewHolder {

    public HelpAndFeedbackViewHolder(View itemView,
        View.OnClickListener clickListener) {
      super(itemView);
      itemView.setOnClickListener(clickListener);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    LogInfoInt.logInfo("HelpAndFeedbackAdapter onCreateViewHolder viewType = ", viewType, "test_bluetooth");
    // The layout's root must be a HelpAndFeedbackItemView, or this cast throws.
    HelpAndFeedbackItemView view = (HelpAndFeedbackItemView) inflater
        .inflate(R.layout.help_and_feedback_item_view, parent, false);
    return new HelpAndFeedbackViewHolder(view, clickListener);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof HelpAndFeedbackViewHolder) {
      // Storing the item on the recycled row replaces the item from its previous position, so
      // getHelpItem stays in step with the text the row shows.
      HelpAndFeedbackItemView itemView = (HelpAndFeedbackItemView) holder.itemView;
      HelpAndFeedbackResponse.HelpItem item = helpItems.get(position);
      itemView.helpItem = item;
      itemView.iconView.setVisibility(View.GONE);
      itemView.titleView.setText(item.getText());
      // The holder's constructor already attached this same listener, so setting it again changes
      // nothing.
      itemView.setOnClickListener(clickListener);
    }
  }

  @Override
  public int getItemCount() {
    return helpItems == null ? 0 : helpItems.size();
  }
}
