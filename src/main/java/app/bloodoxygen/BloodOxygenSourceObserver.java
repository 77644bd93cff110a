/*
 * Feeds one LiveData source into BloodOxygenMediatorLiveData. sourceType 0 stores the value as
 * autoMeasureList and sets bit 1; any other type stores manualMeasureList and sets bit 2. After
 * every update the mediator is set to whether both bits are present. Its observer therefore sees
 * false after the first source and true once both have answered, in either order: auto first gives
 * 1 and then 3, manual first gives 2 and then 3. The same source answering twice before the other
 * leaves resultCount at 1 or 2 and emits false again.
 */
package app.bloodoxygen;

import android.util.Log;

import androidx.lifecycle.Observer;

import health.entity.ManualBloodOxygenEntity;

import java.util.List;

public final class BloodOxygenSourceObserver implements Observer {
    public final int sourceType;
    public final BloodOxygenMediatorLiveData mediatorData;
    public BloodOxygenSourceObserver(BloodOxygenMediatorLiveData mediatorData, int sourceType) {
        this.sourceType = sourceType;
        this.mediatorData = mediatorData;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.sourceType) {
            case 0:
                List<ManualBloodOxygenEntity> bloodOxygenAutoList = (List<ManualBloodOxygenEntity>) obj;
                mediatorData.autoMeasureList = bloodOxygenAutoList;
                // Each source sets its own bit in resultCount, and true is passed once both have
                // answered.
                mediatorData.resultCount |= 1;
                Log.i("test_bluetooth", "BloodOxygenMediatorLiveData addNextSource mAutoMeasureList = " + mediatorData.autoMeasureList + ", mResultCount = " + mediatorData.resultCount);
                mediatorData.setValue(mediatorData.resultCount == 3);
                break;
            // Any sourceType other than 0 is handled as the manual source; the presenter registers
            // that source with 1.
            default:
                List<ManualBloodOxygenEntity> bloodOxygenManualList = (List<ManualBloodOxygenEntity>) obj;
                mediatorData.manualMeasureList = bloodOxygenManualList;
                mediatorData.resultCount |= 2;
                Log.i("test_bluetooth", "BloodOxygenMediatorLiveData addCurrentSource manualMeasureList = " + bloodOxygenManualList + ", mResultCount = " + mediatorData.resultCount);
                mediatorData.setValue(mediatorData.resultCount == 3);
                break;
        }
    }
}
