/*
 * Handles switch changes for two screens, chosen by the constructor used. On the menstruation
 * detail screen, it takes the presenter and the item bound to the switch view. It then runs
 * MenstruationCheckedSaver on the io scheduler, with CheckedChangedObserver receiving the result
 * on the main thread. On the health settings screen, it first disables the sedentary switch. It
 * then sends the new state as 1 or 0 through SedentaryNotifySwitchSource on io, with
 * HealthSettingSwitchSubscriber receiving the result on the main thread.
 */
package app.menstruation.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.util.Log;
import android.widget.CompoundButton;

import io.reactivex.rxjava3.schedulers.Schedulers;
import app.presenter.HealthSettingPresenterImpl;
import app.presenter.HealthSettingSwitchSubscriber;
import app.presenter.SedentaryNotifySwitchSource;
import app.rxjava.CreateObservable;
import app.util.HealthUtils;

import com.alnenix.health.menstruation.detail.MenstruationDetailActivity;
import com.alnenix.health.menstruation.detail.MenstruationSwitchView;
import com.alnenix.health.setting.health.HealthSettingActivity;

import java.util.Objects;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 means the detail screen and 1 the settings screen; only 0 is tested, so any other value
     * takes the settings path.
     */
    public final int mode;
    public final Object target;

    public SwitchCheckedListener(MenstruationDetailActivity menstruationDetailActivity) {
        this.mode = 0;
        this.target = menstruationDetailActivity;
    }

    public SwitchCheckedListener(HealthSettingActivity healthSettingActivity) {
        this.mode = 1;
        this.target = healthSettingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (mode) {
            case 0:
                MenstruationDetailActivity menstruationDetailActivity = (MenstruationDetailActivity) target;
                MenstruationDetailPresenter menstruationPresenter = (MenstruationDetailPresenter) menstruationDetailActivity.menstruationDetailPresenter;
                MenstruationSwitchView menstruationSwitchView = menstruationDetailActivity.switchView;
                Objects.requireNonNull(menstruationPresenter);
                // The item comes from the switch view, which updateSwitchView fills with the
                // chosen day's item.
                MenstruationDetailItem menstruationDetailItem = menstruationSwitchView.getMenstruationDetailItem();
                CheckedChangedObserver checkedChangedObserver = new CheckedChangedObserver(menstruationPresenter);
                MenstruationDetailRepository menstruationDetailRepository = menstruationPresenter.repository;
                Objects.requireNonNull(menstruationDetailRepository);
                new CreateObservable(new MenstruationCheckedSaver(menstruationDetailRepository, menstruationDetailItem, z)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(checkedChangedObserver);
                return;
            default:
                HealthSettingPresenterImpl healthSettingPresenter = (HealthSettingPresenterImpl) ((HealthSettingActivity) target).presenter;
                Objects.requireNonNull(healthSettingPresenter);
                Log.i("test_bluetooth", "HeathSettingPresenter handleSedentaryNotifySwitchCheckedChanged isChecked = " + z);
                ((HealthSettingActivity) healthSettingPresenter.view).sedentaryItemView.switchView.setEnabled(false);
                new CreateObservable(new SedentaryNotifySwitchSource(HealthUtils.getFakeUserId(), z ? 1 : 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HealthSettingSwitchSubscriber(healthSettingPresenter, z ? 1 : 0));
                return;
        }
    }
}
