/*
 * Reacts to clicks on the per-type statistics screen: action 0 goes back, and any other action
 * opens the detail screen for the record behind a clicked record row.
 */
package app.dortanix;

import android.view.View;

import com.alnenix.health.sport.dortanix.onetype.OneTypeDortaNixItemView;
import com.alnenix.health.sport.dortanix.onetype.DortaNixStatisticsActivity;

import java.util.Objects;

import app.chart2.ValueBufferFormatter;
import app.util3.CommonTools;

public final class DortaNixClickListener implements View.OnClickListener {
    public final int action;
    public final DortaNixStatisticsActivity activity;
    
    public DortaNixClickListener(DortaNixStatisticsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The action is fixed at construction, so one listener instance always does the same
        // thing.
        switch (this.action) {
            case 0:
                int ignored = DortaNixStatisticsActivity.defaultType;
                this.activity.onBackPressed();
                return;
            default:
                // Non-zero actions need the activity's presenter; a click on any view other than a
                // record row is ignored.
                ValueBufferFormatter presenter = this.activity.presenter;
                Objects.requireNonNull(presenter);
                if (view instanceof OneTypeDortaNixItemView) {
                    DortaNix sportItem = ((OneTypeDortaNixItemView) view).getSportItem();
                    // presenter.view must be a DortaNixStatisticsActivity, or this cast throws.
                    DortaNixStatisticsActivity statisticsActivity = (DortaNixStatisticsActivity) presenter.data;
                    Objects.requireNonNull(statisticsActivity);
                    Objects.requireNonNull(sportItem);
                    // The record's clientDataId and sportType select the detail, and the
                    // presenter's data object serves as the launching activity.
                    CommonTools.openDortaNixDetail(statisticsActivity, sportItem.clientDataId, sportItem.sportType);
                    return;
                }
                return;
        }
    }
}
