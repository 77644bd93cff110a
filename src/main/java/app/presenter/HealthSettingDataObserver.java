/*
 * Applies a queried list of person-info records to the health settings screen. It scans for type 8
 * (hand type) and type 12 (sedentary notification) values and stores any non-empty ones on the
 * presenter. It then refreshes both the hand-type label and the sedentary switch from the
 * presenter's fields. A record missing from the list therefore leaves the earlier field value on
 * screen.
 */
package app.presenter;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.setting.health.HealthSettingActivity;

import health.entity.PersonInfoEntity;

import java.util.List;

public class HealthSettingDataObserver implements Observer {
    public final HealthSettingPresenterImpl presenter;

    @Override
    public void onChanged(Object t) {
        List list = (List) t;

        Log.i("test_bluetooth",
                "HeathSettingPresenter queryData list = " + list);
        String handTypeValue = null;
        String sedentaryValue = null;
        int length = 0;
        if (list == null) {
            length = 0;
        } else {
            length = list.size();
        }

        if (length > 0) {
            // If a type appears more than once, the last record in list order wins.
            for (PersonInfoEntity e : (List<PersonInfoEntity>) list) {

                switch (e.type) {
                    case 8: {
                        handTypeValue = e.value;
                        break;
                    }
                    case 12: {

                        sedentaryValue = e.value;
                        break;
                    }
                }
            }
        }

        HealthSettingPresenterImpl presenter = this.presenter;

        if (!TextUtils.isEmpty(handTypeValue)) {
            presenter.handType = CommonTools.parseDecimalToInt(handTypeValue);
        }

        HealthSettingView view = presenter.view;
        // Any nonzero hand type reads as right hand, e.g. 1 or 2; only 0 reads as left.
        String text = presenter.handType != 0 ? HealthUtils2.appContext.getString(R.string.right_hand)
                : HealthUtils2.appContext.getString(R.string.left_hand);

        ((HealthSettingActivity) view).handTypeItemView.rightTextView.setText(text);

        if (!TextUtils.isEmpty(sedentaryValue)) {
            presenter.sedentaryNotifyState = CommonTools.parseDecimalToInt(sedentaryValue);
        }

        // Only state 1 turns the switch on; 0 or any other value leaves it off.
        boolean checked = presenter.sedentaryNotifyState == 1;
        ((HealthSettingActivity) presenter.view).sedentaryItemView.switchView.setChecked(checked);
    }

    public HealthSettingDataObserver(HealthSettingPresenterImpl presenter) {

        this.presenter = presenter;
    }

}
