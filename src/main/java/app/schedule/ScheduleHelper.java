/*
 * Projects a menstrual calendar forward from one known period. startSchedule stores the given
 * period as a type 4 entry, then saveSchedule builds 240 later cycles, each made of a type 3
 * period, a type 1 ovulation window and up to two type 2 ranges filling the gaps, and writes them
 * in one transaction. Times are in seconds, with inclusive ends computed by addDays. loadSettings
 * reads the saved period and cycle lengths back from setting types 17 and 18.
 */
package app.schedule;

import app.database.DatabaseLock;
import app.dao.CountDao;
import app.dao.DeviceEventDao;
import app.health.dao.MenstruationDetailDaoImpl;
import app.health.dao.PersonInfoDao;
import app.menstruation.presenter.MenstruationInitData;
import app.util.HealthUtils;
import app.util3.CommonTools;
import health.entity.MenstruationDetailEntity;
import health.entity.PersonInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 职责：月经预测算法
 */
public class ScheduleHelper {
    /**
     * One day in seconds, 86,400.
     */
    private static final int DAY_SECOND = 24 * 3600;

    /**
     * Each entry is owned by the id from HealthUtils.getFakeUserId, starts with syncStatus 0 and
     * is marked as not confirmed by the user.
     */
    public static MenstruationDetailEntity newEntry(long startTime, long endTime, int type) {
        MenstruationDetailEntity entity = new MenstruationDetailEntity();
        entity.clientDataId = HealthUtils.getFakeUserId();
        entity.syncStatus = 0;
        entity.startTime = startTime;
        entity.endTime = endTime;
        entity.type = type;
        entity.isUserConfirm = false;
        return entity;
    }

    public static void saveSchedule(long menstruationStartTime,
                                    long menstruationEndTime,
                                    int lengthOfMenstruationPeriod,
                                    int lengthOfMenstruationCycle) {

        List<MenstruationDetailEntity> list = new ArrayList<>();
        long lastMenstruationStartTime = menstruationStartTime;
        long lastMenstruationEndTime = menstruationEndTime;
        // Runs 10 * 24 = 240 times, one projected cycle per pass, each starting from where the
        // previous one ended.
        for (int i = 0; i < 10 * 24; ++i) {
            // Example with a 28-day cycle and a 5-day period from start S: next start S + 28 days,
            // its end S + 32 days, mid S + 14 days, ovulation window S + 9 to S + 18 days, first
            // gap S + 5 to S + 8 days and second gap S + 19 to S + 27 days.
            long currentMenstruationStartTime = lastMenstruationStartTime + lengthOfMenstruationCycle * DAY_SECOND;
            long currentMenstruationEndTime = addDays(currentMenstruationStartTime, lengthOfMenstruationPeriod);

            list.add(newEntry(
                    currentMenstruationStartTime,
                    currentMenstruationEndTime,
                    3)
            );

            // Ovulation is placed 14 days before the next period, with a window from five days
            // before to four days after, ten days inclusive.
            long mid = currentMenstruationStartTime - 14 * DAY_SECOND;
            long ovulationDayAreaStartTime = mid - 5 * DAY_SECOND;
            long ovulationDayAreaEndTime = mid + 4 * DAY_SECOND;
            list.add(newEntry(
                    ovulationDayAreaStartTime,
                    ovulationDayAreaEndTime,
                    1)
            );

            long easyPregnancyDayAreaStartTime = lastMenstruationEndTime + DAY_SECOND;
            long easyPregnancyDayAreaEndTime = ovulationDayAreaStartTime - DAY_SECOND;
            // A gap range is added only when it holds at least one day, so short cycles can leave
            // either gap out.
            if (easyPregnancyDayAreaEndTime >= easyPregnancyDayAreaStartTime) {
                list.add(newEntry(
                        easyPregnancyDayAreaStartTime,
                        easyPregnancyDayAreaEndTime,
                        2)
                );
            }

            long hardToPregnancyDayAreaStartTime = ovulationDayAreaEndTime + DAY_SECOND;
            long hardToPregnancyDayAreaEndTime = currentMenstruationStartTime - DAY_SECOND;
            if (hardToPregnancyDayAreaEndTime >= hardToPregnancyDayAreaStartTime) {
                list.add(newEntry(
                        hardToPregnancyDayAreaStartTime,
                        hardToPregnancyDayAreaEndTime,
                        2)
                );
            }

            // 赋值
            lastMenstruationStartTime = currentMenstruationStartTime;
            lastMenstruationEndTime = currentMenstruationEndTime;
        }

        // 保存
        CountDao countDao = CountDao.Holder.instance;
        Objects.requireNonNull(countDao);
        // The list is built outside the lock and inserted under DatabaseLock.LOCK; endTransaction
        // in finally rolls the whole batch back if insert throws before setTransactionSuccessful.
        synchronized (DatabaseLock.LOCK) {
            MenstruationDetailDaoImpl dao = (MenstruationDetailDaoImpl) countDao.database.getMenstruationDetailDao();
            dao.database.beginTransaction();
            try {
                dao.insertionAdapter.insert(list);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        }
    }

    /**
     * The seed entry goes in on its own through insertItem, before and apart from the batch
     * transaction in saveSchedule.
     */
    public static void startSchedule(long menstruationStartTime, int lengthOfMenstruationPeriod, int lengthOfMenstruationCycle) {
        long menstruationEndTime = addDays(menstruationStartTime, lengthOfMenstruationPeriod);
        // 存入开始时间对应的数据库中
        CountDao.Holder.instance.insertItem(newEntry(
                menstruationStartTime,
                menstruationEndTime,
                4
        ));

        saveSchedule(
                menstruationStartTime,
                menstruationEndTime,
                lengthOfMenstruationPeriod,
                lengthOfMenstruationCycle
        );
    }

    // 前闭后闭区间
    public static long addDays(long start, int days) {
        // Counts the start day itself, so a 5-day period from S ends at S + 4 days and a 1-day
        // period ends at S.
        return start + (days - 1) * DAY_SECOND;
        // 这里 -1 是因为其中包括一天，不太想找补这个 -1，就决定从这里直接 -1
    }

    public static MenstruationInitData loadSettings() {
        // 加载经期长度
        MenstruationInitData menstruationInitData = new MenstruationInitData();
        DeviceEventDao deviceEventDao = DeviceEventDao.Holder.instance;
        Objects.requireNonNull(deviceEventDao);
        List<PersonInfoEntity> list;
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            // Both lengths come from one query for the same user, made under the database lock.
            list = ((PersonInfoDao) deviceEventDao.database.getPersonInfoDaoContract()).queryByUserAndTwoTypes(userId, 17, 18);
        }
        // Rows of other types are skipped; if a type appears twice the later row wins, and a
        // missing type leaves that field as MenstruationInitData set it.
        for (PersonInfoEntity entity : list) {
            switch (entity.type) {
                case 17:
                    // 认为 if parse failed then return 0
                    // 而能被保存的经期长度都应该是正确的值。
                    menstruationInitData.lengthOfMenstruationPeriod = CommonTools.parseIntOrDefault(
                            entity.value,
                            0
                    );
                    break;
                case 18:
                    menstruationInitData.lengthOfMenstruationCycle = CommonTools.parseIntOrDefault(
                            entity.value,
                            0
                    );
            }
        }
        return menstruationInitData;
    }
}
