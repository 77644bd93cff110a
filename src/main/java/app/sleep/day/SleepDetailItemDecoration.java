/*
 * Adds vertical gaps to the sleep detail list rows. The first row gets a top gap plus the usual
 * bottom gap, the last row gets its own bottom gap, and each row between them gets only the usual
 * bottom gap.
 */
package app.sleep.day;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.HealthUtils2;

import com.alnenix.health.R;

public class SleepDetailItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The sizes are read once from resources when the decoration is built, so
     * HealthUtils2.appContext must already be set.
     */
    public int firstItemTopDividerHeight = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_detail_list_first_item_top_divider_height);
    public int itemBottomDividerHeight = HealthUtils2.appContext.getResources().
            getDimensionPixelSize(R.dimen.sleep_detail_list_item_bottom_divider_height);
    public int lastItemBottomDividerHeight = HealthUtils2.appContext.getResources()
            .getDimensionPixelSize(R.dimen.sleep_detail_list_last_item_bottom_divider_height);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getViewLayoutPosition();

        // Resetting first keeps no offset from an earlier call.
        outRect.set(0, 0, 0, 0);
        position = parent.getChildAdapterPosition(view);
        // With five rows, row 0 gets first-top plus item-bottom, rows 1 to 3 get item-bottom, and
        // row 4 gets last-bottom. A single row matches position 0 first, so it never gets the
        // last-row gap.
        if (position == 0) {
            outRect.top = firstItemTopDividerHeight;
            outRect.bottom = itemBottomDividerHeight;
        } else if (position == state.getItemCount() - 1) {
            outRect.top = 0;
            outRect.bottom = lastItemBottomDividerHeight;
        } else {
            outRect.top = 0;
            outRect.bottom = itemBottomDividerHeight;
        }
    }
}
