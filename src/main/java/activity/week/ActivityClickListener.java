/*
 * Handles clicks in the sport-record section of the week or month activity screen. Type 0 opens
 * the record list for the range currently shown. Any other type opens the detail page of the
 * clicked item's record. Both paths reach the fragment through the presenter's view field, which
 * must still be set when the click arrives.
 */
package activity.week;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dortanix.DortaNix;
import app.util3.CommonTools;

import com.alnenix.health.activity.day.view.ActivityDayDortaNixItemView;
import com.alnenix.health.sport.list.DortaNixListActivity;

import java.util.Objects;

// type 0 打开运动记录列表，其他类型打开单条运动记录详情
public final class ActivityClickListener implements View.OnClickListener {
    public final ActivityWeekFragment fragment;
    public final int type;
    public ActivityClickListener(ActivityWeekFragment f, int type) {super(); this.type = type; this.fragment = f;}
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ActivityWeekFragment fragment = (ActivityWeekFragment) ((ActivityWeekPresenter) this.fragment.presenter).view;
                Objects.requireNonNull(fragment);
                Context context = fragment.requireContext();
                ActivityWeekState repository = ((ActivityWeekPresenter) this.fragment.presenter).repository;
                // This is the same range the presenter queried, read from the shared state, so the
                // opened list matches the records the section displayed.
                long startTime = repository.firstDataTime;
                long endTime = repository.getEndTime();
                Intent recordIntent = new Intent(context, DortaNixListActivity.class);
                recordIntent.putExtra("start_time", startTime);
                recordIntent.putExtra("end_time", endTime);
                context.startActivity(recordIntent);
                return;
            }
            default: {
                ActivityWeekPresenter presenter = (ActivityWeekPresenter) fragment.presenter;
                Objects.requireNonNull(presenter);
                // Non-zero types assume the clicked view is an ActivityDayDortaNixItemView; an
                // item without a record ignores the click.
                DortaNix record = ((ActivityDayDortaNixItemView) v).getData();
                // When a record exists, its clientDataId and sportType are all the detail page
                // receives.
                if (record != null) {
                    Fragment ui = (ActivityWeekFragment) presenter.view;
                    Objects.requireNonNull(ui);
                    CommonTools.openDortaNixDetail(ui.requireContext(), record.clientDataId, record.sportType);
                }
            }
        }
    }
}
