/*
 * Turns stored sport records into display items and delivers them to a fragment as live data.
 * fillDortaNix picks the source: a positive sport type queries the DAO directly, filtered by user,
 * device, time range and type; otherwise the repository observes every record in the range. Each
 * emitted list is mapped through createActivityDortaNixItem into a new list and observed with the
 * fragment as lifecycle owner. The constructor also fetches an ActivityViewModel scoped to the
 * same fragment.
 */
package app.sport;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.arch.core.util.Function;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.DortaNixRepository;
import app.database.DatabaseLock;
import app.health.dao.DortaNixDaoImpl;
import app.dortanix.DortaNix;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util.LogInfoInt;
import app.util3.CommonTools;

import com.alnenix.health.R;

import health.entity.DortaNixEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ActivityDortaNixRepository {

    public ActivityViewModel viewModel;

    public ActivityDortaNixRepository(Fragment fragment) {
        viewModel = new ViewModelProvider(fragment).get(ActivityViewModel.class);
    }

    /**
     * Icon, colour and name come from CommonTools.buildDortaNixItem; the other fields are
     * formatted from the entity's own values. Distance is rounded half-up to two decimals, so
     * 1.125 becomes "1.13" and 2.5 becomes "2.50".
     */
    public static DortaNix createActivityDortaNixItem(DortaNixEntity dortaNixEntity) {
        Log.i("test_bluetooth", "ActivityDayDortaNixRepository createActivityDortaNixItem dortaNixEntity = "
                + dortaNixEntity);
        DortaNix dortaNix = new DortaNix();
        SportItemInfo sportItemInfo = CommonTools.buildDortaNixItem(dortaNixEntity);
        dortaNix.sportType = dortaNixEntity.sportType;
        dortaNix.icon = sportItemInfo.icon;
        dortaNix.date = DateUtils.formatDateDashedLong(dortaNixEntity.startTime);
        dortaNix.timeRange = HealthUtils2.appContext.getString(R.string.wavy_line,
                DateUtils.formatClockHmFromLong(dortaNixEntity.startTime),
                DateUtils.formatClockHmFromLong(dortaNixEntity.endTime));
        dortaNix.color = sportItemInfo.color;
        dortaNix.name = sportItemInfo.name;
        dortaNix.duration = DateUtils.formatDurationClock(dortaNixEntity.duration);
        // A calories value that cannot be parsed counts as 0, so the item then shows zero
        // formatted to two decimals.
        float calories = CommonTools.parseFloatOrDefault(dortaNixEntity.calories, 0);
        dortaNix.calories = HealthUtils2.appContext.getString(R.string.calories_suffix,
                CommonTools.formatFloatTwoDecimals(calories));
        HealthUtils2.appContext.getString(R.string.heart_rate_suffix,
                String.valueOf(dortaNixEntity.maxHeartRate));
        dortaNix.distance = new BigDecimal(dortaNixEntity.distance)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString();
        dortaNix.clientDataId = dortaNixEntity.clientDataId;
        return dortaNix;
    }

    public void fillDortaNix(Fragment fragment,
                                long _dayBeginTime, long _dayEndTime, Observer<List<DortaNix>> _onResult,
                                int _sportType) {
        LiveData data;
        if (_sportType > 0) {
            // A positive sport type narrows the query to records of that type
            DortaNixRepository repository = DortaNixRepository.Holder.instance;
            // The user id, device address and query are all taken while holding the shared
            // database lock.
            synchronized (DatabaseLock.LOCK) {
                String userId = HealthUtils.getFakeUserId();
                String deviceAddress = DeviceInfoManager.getDeviceMac();
                // The DAO is cast to DortaNixDaoImpl because queryLiveSportRecords, the query that
                // also takes a sport type, is called on that class.
                data = ((DortaNixDaoImpl) repository.database.getDortaNixDao())
                        .queryLiveSportRecords(userId, deviceAddress, _dayBeginTime, _dayEndTime, _sportType);
            }
        } else {
            // A zero or negative sport type means no type filter.
            data = DortaNixRepository.Holder.instance.observeRecordsInRange(_dayBeginTime, _dayEndTime);
        }
        // The mapping function runs again on each new value of the source, so the observer
        // receives a freshly built list every time the records change.
        Transformations.map(data, new Function() {
            @Override
            public Object apply(Object o) {
                List<DortaNixEntity> dortaNixEntityList = (List<DortaNixEntity>) o;
                ArrayList<DortaNix> dortaNixList = new ArrayList<>();
                // A null source list counts as empty, so the observer still receives an empty list
                // rather than null.
                int size = (dortaNixEntityList == null) ? 0 : dortaNixEntityList.size();
                LogInfoInt.logInfo("ActivityDayDortaNixRepository fillDortaNix size = ", size, "test_bluetooth");
                if (size > 0) {
                    for (DortaNixEntity dortaNixEntity : dortaNixEntityList) {
                        dortaNixList.add(createActivityDortaNixItem(dortaNixEntity));
                    }
                }
                return dortaNixList;
            }
        }).observe(fragment, _onResult);
    }
}
