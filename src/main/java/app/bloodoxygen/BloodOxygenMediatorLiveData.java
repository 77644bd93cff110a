package app.bloodoxygen;

import androidx.lifecycle.MediatorLiveData;

import health.entity.ManualBloodOxygenEntity;

import java.util.List;

/**
 * Latest list from each query, plus one bit per query that has answered since the last reset.
 */
public class BloodOxygenMediatorLiveData extends MediatorLiveData<Boolean> {
    public List<ManualBloodOxygenEntity> autoMeasureList;
    public List<ManualBloodOxygenEntity> manualMeasureList;
    public int resultCount;

}
