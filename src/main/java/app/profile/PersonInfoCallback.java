/*
 * Fills the birthday/gender screen from the shared RecordCache once the load signals: the gender
 * and hand radio buttons and the date picker, which it then shows. The subscription is added to
 * the model's CompositeDisposable when that exists.
 */
package app.profile;

import android.view.View;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import app.profile.store.ProfileRecord;
import app.profile.store.RecordCache;

import com.alnenix.health.init.first.SetBirthdayAndGenderActivity;

public class PersonInfoCallback extends BaseObserver {

    public final PersonInfoModel presenter;

    public PersonInfoCallback(PersonInfoModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable result) {
        if (this.presenter.subject != null) {
            this.presenter.subject.add(result);
        }
    }

    /**
     * The emitted value is ignored. The data comes from RecordCache.instance, which
     * PersonInfoRepository fills before it emits.
     */
    @Override
    public void onNext(Object result) {
        SetBirthdayAndGenderActivity v = (SetBirthdayAndGenderActivity) presenter.view;

        ProfileRecord cache = RecordCache.instance;
        // Status 0 selects female and any other value male. Below, count 0 selects left hand and
        // anything else right.
        if (cache.status == 0) {
            v.femaleRadioButton.setChecked(true);
        } else {
            v.maleRadioButton.setChecked(true);
        }

        if (cache.count == 0) {
            v.leftHandRadioButton.setChecked(true);
        } else {
            v.rightHandRadioButton.setChecked(true);
        }

        long time = cache.timestamp;
        // The stored value is scaled by 1000, e.g. 946684800 becomes 946684800000 ms. Zero or
        // negative falls back to the current time.
        if (time <= 0) {
            time = System.currentTimeMillis();
        } else {
            time = time * 1000L;
        }

        v.datePickerHelper.setDate(time);
        v.datePickerView.setVisibility(View.VISIBLE);
    }
}
