package app.bloodoxygen2;

import androidx.lifecycle.MediatorLiveData;

import health.entity.BloodOxygenStatisticsEntity;
import health.entity.ManualBloodOxygenEntity;

import java.util.List;

public class BloodOxygenWeekMediatorLiveData extends MediatorLiveData<Boolean> {

    public List<BloodOxygenStatisticsEntity> autoMeasureList;

    public List<ManualBloodOxygenEntity> manualMeasureList;

    /**
     * One bit per source that has reported since the query observer last reset it to 0.
     */
    public int resultCount;
}
