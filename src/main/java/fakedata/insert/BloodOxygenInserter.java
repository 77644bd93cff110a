/*
 * Inserts sixteen manual blood oxygen records, four for each of today and the three previous days,
 * and stores each one with its own insertEntry call.
 */
package fakedata.insert;

import android.util.Log;

import app.bluetooth.DateUtils;

import app.dao.SummaryRepository;

public class BloodOxygenInserter implements Runnable {
    @Override
    public void run() {
        Log.i("test", "BloodOxygenTools insertManualBloodOxygen start");
        // 插入血氧
        long todayTime = DateUtils.getDayStartTimeInSeconds(0);
        SummaryRepository manualBloodOxygenRepository = SummaryRepository.Holder.instance;
        // Today's records fall at hours 7 to 10 with values 95, 105, 91 and 94, and the same four
        // values repeat on every day.
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(todayTime + 1 * 3600 * 7, 95));
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(todayTime + 1 * 3600 * 8, 105));
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(todayTime + 1 * 3600 * 9, 91));
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(todayTime + 1 * 3600 * 10, 94));

        long yesterdayTime = todayTime - 86400;
        // Yesterday uses hours 20 to 23, two days ago hours 11 to 14, and three days ago hours 15
        // to 18, so no two records share a time.
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(yesterdayTime + 20 * 3600, 95));
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(yesterdayTime + 21 * 3600, 105));
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(yesterdayTime + 22 * 3600, 91));
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(yesterdayTime + 23 * 3600, 94));

        // Each earlier day start is todayTime minus whole days; for example, two days back is
        // todayTime - 172800.
        long twoDaysAgoTime = todayTime - 86400 * 2;
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(twoDaysAgoTime + 11 * 3600, 95));
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(twoDaysAgoTime + 12 * 3600, 105));
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(twoDaysAgoTime + 13 * 3600, 91));
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(twoDaysAgoTime + 14 * 3600, 94));

        long threeDaysAgoTime = todayTime - 86400 * 3;
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(threeDaysAgoTime + 15 * 3600, 95));
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(threeDaysAgoTime + 16 * 3600, 105));
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(threeDaysAgoTime + 17 * 3600, 91));
        manualBloodOxygenRepository.insertEntry(BloodOxygenRecordFactory.createBloodOxygenRecord(threeDaysAgoTime + 18 * 3600, 94));
        Log.i("test", "BloodOxygenTools insertManualBloodOxygen end");
    }

}
