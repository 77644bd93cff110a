package app.bloodoxygen2;

import android.util.Log;

import androidx.lifecycle.Observer;

import health.entity.BloodOxygenStatisticsEntity;
import health.entity.ManualBloodOxygenEntity;

import java.util.List;

/**
 * One instance per source. sourceType 0 stores the automatic list and any other value stores the
 * manual list. Each sets its own bit in the shared resultCount.
 */
public final class BloodOxygenWeekSourceObserver implements Observer {
    public final BloodOxygenWeekMediatorLiveData owner;
    public final int sourceType;

    public BloodOxygenWeekSourceObserver(BloodOxygenWeekMediatorLiveData bloodOxygenWeekMediatorLiveData, int sourceTypePar) {
        this.sourceType = sourceTypePar;
        this.owner = bloodOxygenWeekMediatorLiveData;
    }

    //重写观察方法
    @Override
    public final void onChanged(Object sourceData) {
        int sourceTypeValue=sourceType;
        switch (sourceTypeValue){
            case 0:
                owner.autoMeasureList = (List<BloodOxygenStatisticsEntity>) sourceData;
                // Records which sources have reported, one bit each. The query observer resets the
                // count to 0 after it consumes a round.
                owner.resultCount |= 1;
                Log.i("test_bluetooth","BloodOxygenWeekMediatorLiveData addAutoMeasureSource mBloodOxygenStatisticsEntityList = "+owner.autoMeasureList);
                boolean result = owner.resultCount == 3; // both sources have reported
                owner.setValue(result);
                break;
            default:
            {
                owner.manualMeasureList = (List<ManualBloodOxygenEntity>) sourceData;
                owner.resultCount |= 2;
                Log.i("test_bluetooth", "BloodOxygenWeekMediatorLiveData addManualMeasureSource manualMeasureList = "+owner.manualMeasureList
                        +", mResultCount = "+owner.resultCount);
                boolean result2 = owner.resultCount == 3; // both sources have reported
                owner.setValue(result2);
            }
        }

    }
}
