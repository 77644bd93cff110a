/*
 * Collects one of three blood oxygen day query results into the shared mediator. The result is
 * stored in its list field and its bit is ORed into resultCount. The mediator value is set to
 * whether the count has reached 7. Observers thus get false for partial results and true once
 * manual (1), automatic (2) and statistics (4) have all arrived.
 */
package bloodoxygen;

import android.util.Log;

import androidx.lifecycle.Observer;

import health.entity.BloodOxygenStatisticsEntity;
import health.entity.ManualBloodOxygenEntity;

import java.util.List;

/**
 * There is one observer per source: sourceType 0 is manual measurements, 1 is automatic ones, and
 * any other value is statistics. Each sets its own bit in the mediator's resultCount.
 */
public final class BloodOxygenDayMediatorSourceObserver implements Observer {
    public final int sourceType;
    public final BloodOxygenDayMediatorLiveData mediator;

    public BloodOxygenDayMediatorSourceObserver(BloodOxygenDayMediatorLiveData mediator, int sourceType) {
        this.sourceType = sourceType;
        this.mediator = mediator;
    }

    @Override
    public final void onChanged(Object resultItem) {
        boolean complete = false;

        // Bits are ORed, so a source firing twice does not advance completion: manual, manual,
        // automatic gives 1, 1, 3, still short of 7.
        switch (this.sourceType) {
            case 0: {
                BloodOxygenDayMediatorLiveData liveData = this.mediator;
                // The cast is unchecked; a null result is stored as null and still sets the bit.
                List<ManualBloodOxygenEntity> resultList = (List<ManualBloodOxygenEntity>) resultItem;
                liveData.manualMeasureList = resultList;
                liveData.resultCount |= 1;
                Log.i("test_bluetooth",
                        "BloodOxygenDayMediatorLiveData addManualMeasureSource manualMeasureList = " + resultList
                        + ", mResultCount = " + liveData.resultCount);
                // Completion is reported once all three sources have set their bit.
                if (liveData.resultCount == 7) {
                    complete = true;
                }

                // This is called on every result, not only the last, and passes the flag.
                liveData.setValue(complete);
                break;
            }
            case 1: {
                BloodOxygenDayMediatorLiveData liveData = this.mediator;
                List<ManualBloodOxygenEntity> resultList = (List<ManualBloodOxygenEntity>) resultItem;
                liveData.autoMeasureList = resultList;
                // After manual (1) and this source (2) the count is 3; only statistics (4) can
                // bring it to 7.
                liveData.resultCount |= 2;
                Log.i("test_bluetooth",
                        "BloodOxygenDayMediatorLiveData addAutoMeasureSource mAutoMeasureList = " + resultList
                        + ", mResultCount = " + liveData.resultCount);
                if (liveData.resultCount == 7) {
                    complete = true;
                }

                liveData.setValue(complete);
                break;
            }
            default: {
                BloodOxygenDayMediatorLiveData liveData = this.mediator;
                List<BloodOxygenStatisticsEntity> resultList = (List<BloodOxygenStatisticsEntity>) resultItem;
                liveData.statisticsList = resultList;
                // The consumer resets resultCount to 0 after a true value, so a later emission
                // from any source starts a new round and reports false until all three fire again.
                liveData.resultCount |= 4;
                Log.i("test_bluetooth",
                        "BloodOxygenDayMediatorLiveData addStatisticsSource mStatisticsList = " + resultList
                        + ", mResultCount = " + liveData.resultCount);
                if (liveData.resultCount == 7) {
                    complete = true;
                }

                // LiveData.setValue must run on the main thread, so each source has to deliver
                // there.
                liveData.setValue(complete);
            }
        }

    }
}
