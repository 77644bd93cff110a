/*
 * Tells a GridLayoutManager how many columns each card spans by reading spanSize from the CardItem
 * at the same position in the list it holds.
 */
package app.home.state;

import androidx.recyclerview.widget.GridLayoutManager;

import card.CardItem;

import java.util.List;

public class CardSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final List items;

    public CardSpanSizeLookup(StateFragment stateFragment, List list) {
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        // Positions index the list directly, so it must match the adapter's items or the lookup
        // throws.
        return ((CardItem) this.items.get(position)).spanSize;
    }
}
