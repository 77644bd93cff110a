/*
 * Adapts a list of CardItem entries to a RecyclerView of card views. Each holder gets the shared
 * click listener when it is created. Binding sets the card type and the horizontal margins from
 * the item, then tells the item its position so that CardItem.notifyItemChanged can later refresh
 * that row.
 */
package card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenix.health.R;
import com.alnenix.health.state.card.CardListItemView;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CardItem> items;
    public View.OnClickListener clickListener;

    public CardAdapter(Context context, List<CardItem> items, View.OnClickListener l) {
        this.context = context;
        this.items = items;
        this.clickListener = l;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    /**
     * 点击事件会被设置给CardViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root view of the layout must be a CardListItemView, because this cast and the one in
        // onBindViewHolder both depend on it.
        CardListItemView itemView = (CardListItemView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_list_item_view, parent, false);
        return new CardViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardItem cardItem = items.get(position);
        CardListItemView cardView = (CardListItemView) holder.itemView;

        cardView.setCardType(cardItem.cardType);

        // Assumes a GridLayoutManager lays out the list. The margins are written into the view's
        // existing params object instead of a new one.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) cardView.getLayoutParams();
        layoutParams.leftMargin = cardItem.leftMargin;
        layoutParams.rightMargin = cardItem.rightMargin;

        cardItem.setPosition(holder, position, context);
    }


    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public CardViewHolder(View itemView, View.OnClickListener l) {
            super(itemView);
            itemView.setOnClickListener(l);
        }
    }
}
