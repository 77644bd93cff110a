/*
 * Adds vertical spacing around each card: a top gap only above the first item, a bottom gap under
 * each item, and a separate bottom gap under the last item. The three pixel heights are read once,
 * through HealthUtils2.context, when the decoration is constructed.
 */
package card;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.HealthUtils2;

import com.alnenix.health.R;

public class CardItemDecoration extends RecyclerView.ItemDecoration {
    public final int firstTopHeight;
    public final int bottomHeight;
    public final int lastBottomHeight;

    public CardItemDecoration() {
        Resources resources = HealthUtils2.context.getResources();
        firstTopHeight = resources.getDimensionPixelSize(R.dimen.state_recyclerview_first_item_decoration_top_height);
        bottomHeight = resources.getDimensionPixelSize(R.dimen.state_recyclerview_item_decoration_bottom_height);
        lastBottomHeight = resources.getDimensionPixelSize(R.dimen.state_recyclerview_last_item_decoration_bottom_height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams attr = (RecyclerView.LayoutParams) view.getLayoutParams();
        attr.getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        // The first branch wins in a one-item list, so a lone item gets the normal bottom gap, not
        // the last one. With three items, position 0 gets firstTopHeight and bottomHeight,
        // position 1 gets bottomHeight, and position 2 gets lastBottomHeight.
        if (position == 0) {
            outRect.top = firstTopHeight;
            outRect.bottom = bottomHeight;
        } else if (position == state.getItemCount() - 1) {
            outRect.top = 0;
            outRect.bottom = lastBottomHeight;
        } else {
            outRect.top = 0;
            outRect.bottom = bottomHeight;
        }
    }


}
