/*
 * Holds the data CardAdapter binds for each card: card type, margins and span size. It also keeps
 * the adapter and the last bound position, which are used to redraw just this card.
 */
package card;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util.HealthUtils2;

import com.alnenix.health.R;

/**
 * 用来给CardView设置数据的项。
 */
public class CardItem {
    public CardAdapter adapter;
    /**
     * Stays -1 until the adapter first binds this item. notifyItemChanged does nothing while it is
     * negative.
     */
    public int position = -1;
    public int cardType;
    public int leftMargin;
    public int rightMargin;
    public int spanSize = 1;

    public CardItem(Fragment f, CardAdapter adapter, int cardType){
        this.adapter = adapter;
        this.cardType = cardType;
    }

    public void setPosition(RecyclerView.ViewHolder holder, int position, Context context) {
        this.position = position;
    }


    public final void notifyItemChanged() {
        if (adapter != null) {
            if (position >= 0) {
                adapter.notifyItemChanged(position, "");
            }
        }
    }

    public void release() {

    }

    /**
     * The three margin presets read pixel sizes through HealthUtils2.context, so that context must
     * be set first. They take effect at the next bind.
     */
    public void applyDefaultMargins() {
        leftMargin = HealthUtils2.context.getResources().getDimensionPixelSize(R.dimen.card_marginSE);
        rightMargin = HealthUtils2.context.getResources().getDimensionPixelSize(R.dimen.card_small_marginSE);
    }

    public void applyUniformMargins() {
        leftMargin = HealthUtils2.context.getResources().getDimensionPixelSize(R.dimen.card_marginSE);
        rightMargin = leftMargin;
    }

    public void applyFirstMargins() {
        leftMargin = 0;
        rightMargin = HealthUtils2.context.getResources().getDimensionPixelSize(R.dimen.card_marginSE);
    }
}
