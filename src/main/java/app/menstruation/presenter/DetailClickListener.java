package app.menstruation.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.alnenix.health.menstruation.detail.MenstruationDetailActivity;
import com.alnenix.health.menstruation.set.MenstruationSettingActivity;

import java.util.Objects;

/**
 * One listener class serves several views. The action fixed at construction picks the behaviour: 0
 * goes back, 1 opens the settings screen, and any other value stores the setup step's pick on
 * initView and moves on.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final int action;

    public final MenstruationDetailActivity activity;

    public DetailClickListener(MenstruationDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ComponentActivity activity = this.activity;
                int defaultType = MenstruationDetailActivity.DEFAULT_TYPE;
                activity.onBackPressed();
                return;
            }
            case 1: {
                Context context = this.activity;
                int defaultType = MenstruationDetailActivity.DEFAULT_TYPE;
                Objects.requireNonNull(context);
                // The settings screen is started from the detail activity itself, so going back
                // returns here.
                context.startActivity(new Intent(context, MenstruationSettingActivity.class));
                return;
            }
            default:
                this.activity.initView.saveSelection();
                return;
        }
    }
}
