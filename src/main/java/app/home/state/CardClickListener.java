/*
 * Routes taps on the state screen to other screens. Action code 0 reads the tapped card's type and
 * opens the matching detail activity. Any other code opens MineActivity with the presenter's
 * battery and charging values. The context and those values both come through the fragment's
 * presenter, so the fragment must be attached when a click arrives, because requireContext throws
 * otherwise.
 */
package app.home.state;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.bluetooth.DateUtils;

import com.alnenix.health.activity.detail.ActivityDetailActivity;
import com.alnenix.health.menstruation.detail.MenstruationDetailActivity;
import com.alnenix.health.mine.MineActivity;
import com.alnenix.health.sleep.detail.SleepDetailActivity;
import com.alnenix.health.sleep.nap.NapDetailActivity;
import com.alnenix.health.state.card.CardListItemView;
import com.alnenix.health.temperature.detail.TemperatureDetailActivity;

import java.util.Objects;

public final class CardClickListener implements View.OnClickListener {
    public final int action;
    public final StateFragment fragment;

    public CardClickListener(StateFragment stateFragment, int i) {
        this.action = i;
        this.fragment = stateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                StatePresenter statePresenter = this.fragment.presenter;
                Context context = this.fragment.requireContext();
                Objects.requireNonNull(statePresenter);
                // The cast assumes action 0 is attached only to CardListItemView instances; any
                // other view throws ClassCastException here.
                int cardType = ((CardListItemView) v).getCardType();
                // This day-start time is computed for every card type but only the sleep branch
                // passes it on.
                long time = DateUtils.getDayStartTimeInSeconds(0);
                // Type 1 falls through to the sleep branch, 2 opens nap detail, 3 activity detail,
                // 4 temperature detail and 5 menstruation detail; any other type returns without
                // opening anything.
                if (cardType != 1) {
                    if (cardType != 2) {
                        if (cardType != 3) {
                            if (cardType == 4) {
                                context.startActivity(new Intent(context, TemperatureDetailActivity.class));
                                return;
                            } else if (cardType == 5) {
                                context.startActivity(new Intent(context, MenstruationDetailActivity.class));
                            }
                            return;
                        } else {
                            context.startActivity(new Intent(context, ActivityDetailActivity.class));
                            return;
                        }
                    } else {
                        // Nap and sleep take their context from the presenter's fragment, not from
                        // the context fetched above.
                        StateFragment stateFragment = statePresenter.fragment;
                        Objects.requireNonNull(stateFragment);
                        Context context2 = stateFragment.requireContext();
                        context2.startActivity(new Intent(context2, NapDetailActivity.class));
                        return;
                    }
                }
                StateFragment stateFragment2 = statePresenter.fragment;
                Objects.requireNonNull(stateFragment2);
                Context context3 = stateFragment2.requireContext();
                Intent intent = new Intent(context3, SleepDetailActivity.class);
                // Sleep detail receives the day start as "time" and a fixed "type" of 1.
                intent.putExtra("time", time);
                intent.putExtra("type", 1);
                context3.startActivity(intent);
                return;
            // Every action code other than 0 lands here.
            default:
                StatePresenter statePresenter2 = this.fragment.presenter;
                StateFragment stateFragment3 = statePresenter2.fragment;
                Objects.requireNonNull(stateFragment3);
                Context context4 = stateFragment3.requireContext();
                // Battery and charging state are read at click time, so the screen gets whatever
                // the presenter last stored.
                int i = statePresenter2.battery;
                int i2 = statePresenter2.chargingState;
                Intent intent2 = new Intent(context4, MineActivity.class);
                intent2.putExtra("battery", i);
                intent2.putExtra("charging_state", i2);
                context4.startActivity(intent2);
                return;
        }
    }
}
