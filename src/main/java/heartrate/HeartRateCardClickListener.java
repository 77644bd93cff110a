/*
 * Opens HeartRateDetailActivity, with no extras, from the card view's context. onClick ignores the
 * action, so every action behaves the same.
 */
package heartrate;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alnenix.health.heartrate.detail.HeartRateDetailActivity;
import com.alnenix.health.state.card.heartrate.HeartRateCardView;

/**
 * Click handler for the home heart-rate card. Action 0 is the chart container and 1 the chart; both
 * open the heart-rate detail, which starts on today.
 */
public final class HeartRateCardClickListener implements View.OnClickListener {
    public final HeartRateCardView view;
    public final int action;

    public HeartRateCardClickListener(HeartRateCardView view, int action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The listener has no context of its own, so it starts the detail screen from the context
        // of the card view it was built with.
        Context context = view.getContext();
        context.startActivity(new Intent(context, HeartRateDetailActivity.class));
    }
}
