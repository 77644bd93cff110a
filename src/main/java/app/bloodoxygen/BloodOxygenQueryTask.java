/*
 * Builds the card data from the two lists held by the mediator, emits it once and then completes.
 * Automatic entries become the whole-day chart through HealthUtils.toLineChartData. The manual
 * entries at index 0 and 1 become display rows, and index 0 also supplies latestValue. The result
 * is stored in repository.cardData before it is emitted, so setPosition can read it after the
 * callback fires.
 */
package app.bloodoxygen;

import android.util.Log;
import app.bluetooth.DateUtils;
import app.rx3.Emitter;
import app.rx3.SourceFunction;
import app.util.AppContext;
import app.util.BuildStringIntIntString;
import app.util.HealthUtils;

import com.alnenix.health.R;

import health.entity.ManualBloodOxygenEntity;

import java.util.ArrayList;
import java.util.List;

public class BloodOxygenQueryTask implements SourceFunction<BloodOxygenCardData> {

    public final BloodOxygenCardRepository repository;

    public BloodOxygenQueryTask(BloodOxygenCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(Emitter<BloodOxygenCardData> emitter) {
        // A null list counts as size 0, so a source that delivered null behaves like an empty one.
        int autoMeasureSize = repository.mediatorData.autoMeasureList == null ? 0 : repository.mediatorData.autoMeasureList.size();
        int manualMeasureSize = repository.mediatorData.manualMeasureList == null ? 0 : repository.mediatorData.manualMeasureList.size();
        Log.i("test_bluetooth", "" + BuildStringIntIntString.build("BloodOxygenCardRepository handleQueryResult autoMeasureSize = ",
                autoMeasureSize, ", manualMeasureSize = ", manualMeasureSize, ", thread.name = "));
        // A new object replaces cardData on every run, even when both lists are empty. In that
        // case latestValue stays 0 and wholeDayStats and items stay null, which setPosition shows
        // as the empty header with an empty history.
        repository.cardData = new BloodOxygenCardData();
        if (autoMeasureSize > 0 || manualMeasureSize > 0) {
            if (autoMeasureSize > 0) {
                repository.cardData.wholeDayStats = HealthUtils.toLineChartData(repository.startTime + 60, 49, repository.mediatorData.autoMeasureList, 1800);
            }
            if (manualMeasureSize > 0) {
                // Only the first two manual entries become rows. For example, with five entries,
                // items holds the ones at index 0 and 1.
                ManualBloodOxygenEntity firstMeasure = repository.mediatorData.manualMeasureList.get(0);
                repository.cardData.latestValue = firstMeasure.bloodOxygen;
                List<BloodOxygenMeasureItem> items = new ArrayList<>(2);
                BloodOxygenMeasureItem firstItem = new BloodOxygenMeasureItem();
                firstItem.percentText = AppContext.appContext.getString(R.string.percent_prefix, String.valueOf(firstMeasure.bloodOxygen));
                firstItem.levelText = AppContext.appContext.getString(HealthUtils.getBloodOxygenStateRes(firstMeasure.bloodOxygen));
                firstItem.color = AppContext.appContext.getColor(HealthUtils.getBloodOxygenColor(firstMeasure.bloodOxygen));
                firstItem.timeText = DateUtils.formatDateTimeSlashesLong(firstMeasure.dataTime);
                items.add(firstItem);
                if (manualMeasureSize >= 2) {
                    ManualBloodOxygenEntity secondMeasure = repository.mediatorData.manualMeasureList.get(1);
                    BloodOxygenMeasureItem secondItem = new BloodOxygenMeasureItem();
                    secondItem.percentText = AppContext.appContext.getString(R.string.percent_prefix, String.valueOf(secondMeasure.bloodOxygen));
                    secondItem.levelText = AppContext.appContext.getString(HealthUtils.getBloodOxygenStateRes(secondMeasure.bloodOxygen));
                    secondItem.color = AppContext.appContext.getColor(HealthUtils.getBloodOxygenColor(secondMeasure.bloodOxygen));
                    secondItem.timeText = DateUtils.formatDateTimeSlashesLong(secondMeasure.dataTime);
                    items.add(secondItem);
                }
                repository.cardData.items = items;
            }
        }
        // Exactly one value is emitted before completion, so each run gives the callback a single
        // onNext.
        emitter.emitNext(repository.cardData);
        emitter.emitComplete();
    }

}
