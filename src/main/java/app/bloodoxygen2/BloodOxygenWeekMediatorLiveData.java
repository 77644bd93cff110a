package app.bloodoxygen2;

import androidx.lifecycle.p_2;

import health.entity.BloodOxygenStatisticsEntity;
import health.entity.ManualBloodOxygenEntity;

import java.util.List;

public class BloodOxygenWeekMediatorLiveData extends p_2<Boolean> {

    public List<BloodOxygenStatisticsEntity> autoMeasureList;

    public List<ManualBloodOxygenEntity> manualMeasureList;

    /**
     * Source updates since the query observer last reset it to 0.
     */
    public int resultCount;
}
