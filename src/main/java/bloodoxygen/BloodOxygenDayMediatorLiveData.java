package bloodoxygen;

import androidx.lifecycle.MediatorLiveData;

import health.entity.BloodOxygenStatisticsEntity;
import health.entity.ManualBloodOxygenEntity;

import java.util.List;

/**
 * Holds the three query results and one bit for each that has arrived. BloodOxygenDayQueryObserver
 * resets the count to 0 once it sees completion.
 */
public class BloodOxygenDayMediatorLiveData extends MediatorLiveData<Boolean> {
    public int resultCount;
    public List<ManualBloodOxygenEntity> autoMeasureList;
    public List<ManualBloodOxygenEntity> manualMeasureList;
    public List<BloodOxygenStatisticsEntity> statisticsList;
}
