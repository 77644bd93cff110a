/*
 * Adds a top gap of person_info_first_list_item_divider_height pixels above adapter position 0
 * only, and leaves every other row with zero offsets. The height is read once from the app
 * resources in the constructor.
 */
package personinfo;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.HealthUtils2;

import com.alnenix.health.R;

public class PersonInfoItemDecoration extends RecyclerView.ItemDecoration {
    public int dividerHeight;

    public PersonInfoItemDecoration() {
        dividerHeight = HealthUtils2.appContext.getResources().getDimensionPixelSize(
                R.dimen.person_info_first_list_item_divider_height);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.getViewLayoutPosition();

        // Clears all four sides first, since outRect may still hold values from an earlier call.
        outRect.set(0, 0, 0, 0);

        int position = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition gives NO_POSITION (-1) for a view being removed, so such a view
        // gets no gap.
        if (position == 0) {
            outRect.top = dividerHeight;
        } else {
            outRect.top = 0;
        }
    }
}
