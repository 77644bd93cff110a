/*
 * Turns a day's list of sleep statistics records into the values a sleep card shows, storing them
 * on the repository before returning them. Start and end times come from the first and last
 * records. For night sleep (type 1) it builds a timeline of detail and gap items, sums the
 * durations and scores a combined record. For naps the score is five per record. A null or empty
 * list yields a card with zero duration, which the item draws as empty.
 */
package sleep.card;

import io.reactivex.rxjava3.functions.Function;
import android.util.Log;

import app.bluetooth.DateUtils;
import app.sleep.data.SleepStateItem;
import app.sleep.day.SleepUtilsKt;
import app.sleep2.SleepDayDetailRepository;

import health.entity.SleepStatisticsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SleepCardMapper implements Function {
    public final SleepCardRepository repository;

    public SleepCardMapper(SleepCardRepository sleepCardRepository) {
        this.repository = sleepCardRepository;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        SleepCardRepository sleepCardRepository = this.repository;
        Objects.requireNonNull(sleepCardRepository);
        SleepCardData sleepCardData = new SleepCardData();
        int i = 0;
        // A null list is treated the same as an empty one.
        int size = list == null ? 0 : list.size();
        if (size > 0) {
            SleepStatisticsEntity sleepStatisticsEntity = (SleepStatisticsEntity) list.get(0);
            sleepCardData.startTime = DateUtils.formatClockHmFromLong(sleepStatisticsEntity.startTime);
            int lastIndex = size - 1;
            sleepCardData.endTime = DateUtils.formatClockHmFromLong(((SleepStatisticsEntity) list.get(lastIndex)).endTime);
            int duration;
            int score;
            if (sleepCardRepository.sleepType == 1) {
                // The total span, computed once, is passed to each detail and gap item so all
                // timeline items share one scale.
                int computeTotalDuration = SleepDayDetailRepository.computeTotalDuration(size, list);
                ArrayList<SleepStateItem> arrayList = new ArrayList<>(30);
                int totalSleep = 0;
                int totalDeepSleep = 0;
                int minHeartRate = 0;
                duration = 0;
                for (; i < size; i++) {
                    SleepStatisticsEntity sleepStatisticsEntity2 = (SleepStatisticsEntity) list.get(i);
                    totalSleep += sleepStatisticsEntity2.sleepTotalDuration;
                    totalDeepSleep += sleepStatisticsEntity2.totalDeepSleepDuration;
                    int heartRate = sleepStatisticsEntity2.minimumSleepHeartRate;
                    // Keeps the lowest positive heart rate; zero or negative readings are ignored,
                    // and 0 remains if none is positive. For example, readings 0, 58 and 52 give
                    // 52.
                    if (heartRate > 0 && (minHeartRate <= 0 || minHeartRate > heartRate)) {
                        minHeartRate = heartRate;
                    }
                    arrayList.addAll(SleepDayDetailRepository.createSleepDetailData(sleepStatisticsEntity2, computeTotalDuration));
                    // A gap item links each record to the next one, so n records produce n-1 gaps.
                    if (i < lastIndex) {
                        arrayList.add(SleepDayDetailRepository.createSleepSpanItem(sleepStatisticsEntity2, (SleepStatisticsEntity) list.get(i + 1), computeTotalDuration));
                    }
                    // Counted sleep excludes awake time: a record with total 420 and wake 30 adds
                    // 390.
                    duration += sleepStatisticsEntity2.sleepTotalDuration - sleepStatisticsEntity2.totalWakeUpDuration;
                }
                // summary of all segments, used only for the score
                SleepStatisticsEntity sleepStatisticsEntity3 = new SleepStatisticsEntity();
                sleepStatisticsEntity3.sleepTotalDuration = totalSleep;
                sleepStatisticsEntity3.totalDeepSleepDuration = totalDeepSleep;
                // The combined record takes its start time and day from the first record.
                sleepStatisticsEntity3.startTime = sleepStatisticsEntity.startTime;
                sleepStatisticsEntity3.minimumSleepHeartRate = minHeartRate;
                sleepStatisticsEntity3.dayTime = sleepStatisticsEntity.dayTime;
                score = SleepUtilsKt.calculateSleepScore(sleepStatisticsEntity3);
                sleepCardData.segments = arrayList;
            } else {
                // Three naps score 15. The loop reuses i, which is still 0 here, as the duration
                // sum.
                score = size * 5;
                for (SleepStatisticsEntity sleepStatisticsEntity4 : (List<SleepStatisticsEntity>) list) {
                    i += sleepStatisticsEntity4.sleepTotalDuration - sleepStatisticsEntity4.totalWakeUpDuration;
                }
                duration = i;
            }
            sleepCardData.duration = duration;
            sleepCardData.scoreText = String.valueOf(score);
            sleepCardData.sleepLevel = SleepUtilsKt.getSleepScoreLevel(score);
        }
        // Stored even for an empty list, which replaces earlier data with a zero-duration card.
        sleepCardRepository.cardData = sleepCardData;
        Log.i("test_bluetooth", "SleepCardRepository querySleepData mSleepCardData = " + this.repository.cardData);
        return this.repository.cardData;
    }
}
