/*
 * Static helpers that turn health records into display text for the debug screens. Two of them
 * append one line per record to a caller's StringBuilder, and one queries temperature rows and
 * returns them as a string.
 */
package app.debug.test;

import app.bluetooth.DateUtils;
import app.dao.BloodOxygenDao;
import app.util.LogInfoInt;
import health.entity.HeartRateEntity;
import health.entity.ManualBloodOxygenEntity;
import health.entity.TemperatureEntity;

import java.util.List;

public class RecordFormatter {

    public static void appendHeartRates(List<HeartRateEntity> items, StringBuilder sb){
        for (HeartRateEntity item : items) {
            // Each record becomes one line; for example, a heart rate of 72 with type 1 gives the
            // formatted time, then "   hr: 72,   type: 1", then a newline.
            sb.append(DateUtils.formatDateTimeSlashesLong(item.dataTime)
                    + "   hr: " + item.heartRate + ",   type: " + item.type);
            sb.append("\n");
        }
    }

    public static String queryTemperatureText(long startTime, long endTime) {
        List<TemperatureEntity> temperatureList = BloodOxygenDao.Holder.instance.queryAll(startTime,endTime);
        int size = temperatureList.size();
        LogInfoInt.logInfo("ShowDbRawDataRepository queryTemperatureDetailEntityList size = ",size,"test_bluetooth");
        // An empty result yields an empty string instead of the list's "[]" text; otherwise the
        // whole list's toString is returned.
        String value2 = size > 0 ? temperatureList+"" : "";
        return value2;
    }

    public static void appendBloodOxygen(List<ManualBloodOxygenEntity> items, StringBuilder sb){
        for (ManualBloodOxygenEntity item : items) {
            sb.append(DateUtils.formatDateTimeSlashesLong(item.dataTime)
                    + "   血氧: " + item.bloodOxygen + ",   type: " + item.type);
            sb.append("\n");
        }
    }
}
