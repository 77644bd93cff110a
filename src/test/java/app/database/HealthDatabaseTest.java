/*
 * Each test writes one entity family through the singleton DAO or repository the app uses, then
 * reads it back through another query and compares fields. setUp registers the device MAC and
 * fetches the fake user id, which every entity carries, so reads given only a day, a range or an
 * id meet the rows written. LiveData reads need an observer, and awaitSize pumps the main looper
 * for them. The two migration tests build a version 1 file by hand and reopen it through open,
 * which mirrors HealthDatabaseManager's setup.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.bluetooth.DeviceInfoManager;
import app.dao.BatchInsertTask;
import app.dao.BloodOxygenDao;
import app.dao.CountDao;
import app.dao.DailyActivityDao;
import app.dao.DeviceEventDao;
import app.dao.DortaNixRepository;
import app.dao.ExportTask;
import app.dao.LocationDao;
import app.dao.RecordRepository;
import app.dao.SummaryDao;
import app.dao.SummaryRepository;
import app.health.dao.BloodOxygenStatisticsDaoImpl;
import app.health.dao.DeviceInfoDaoImpl;
import app.health.dao.SleepStatisticsDaoImpl;
import app.util.HealthUtils;
import com.alnenix.health.database.HealthDatabase;
import com.alnenix.health.database.HealthDatabase_Impl;

import health.entity.BloodOxygenStatisticsEntity;
import health.entity.DailyActivityEntity;
import health.entity.DeviceInfoEntity;
import health.entity.DortaNixEntity;
import health.entity.DortaNixStatisticsEntity;
import health.entity.HeartRateEntity;
import health.entity.ManualBloodOxygenEntity;
import health.entity.MenstruationDetailEntity;
import health.entity.PersonInfoEntity;
import health.entity.SleepStatisticsEntity;
import health.entity.TemperatureEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * Each data family is written through the app's repositories into health.db opened by
 * HealthDatabaseManager, and read back through the queries the screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthDatabaseTest {
    /**
     * Registered as the current device in setUp and written on every entity that has a device
     * field.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:FF";
    private String user;

    @Before
    public void setUp() {
        DeviceInfoManager.updateDeviceMac(MAC);
        user = HealthUtils.getFakeUserId();
    }

    @Test
    public void activityOfADayComesBackFromTheDayStream() {
        DailyActivityEntity day = new DailyActivityEntity();
        day.ssoid = user;
        day.deviceUniqueId = MAC;
        day.dayTime = 1700000000L;
        day.totalSteps = 8123;
        day.totalCalories = "321.5";
        DailyActivityDao.Holder.instance.insertDailyActivity(day);

        // blockingFirst waits on the test thread for the stream's first value for that day.
        DailyActivityEntity read = DailyActivityDao.Holder.instance.queryByDay(1700000000L).blockingFirst();
        assertEquals(8123, read.totalSteps);
        // Calories are kept as text and come back unchanged.
        assertEquals("321.5", read.totalCalories);
    }

    @Test
    public void heartRatesComeBackInTheirTimeRange() {
        HeartRateEntity beat = new HeartRateEntity();
        beat.ssoid = user;
        beat.deviceUniqueId = MAC;
        beat.dataTime = 5000;
        beat.heartRate = 72;
        beat.type = 1;
        // Run directly, so the insert finishes on the test thread before the read; the second list
        // is empty.
        new BatchInsertTask(RecordRepository.Holder.instance, Collections.singletonList(beat), Collections.emptyList()).run();

        List<HeartRateEntity> read = RecordRepository.Holder.instance.queryRecords(4000, 6000);
        assertEquals(1, read.size());
        assertEquals(72, read.get(0).heartRate);
        // A range starting past 5000 finds nothing, so the reading is matched by its dataTime.
        assertEquals(0, RecordRepository.Holder.instance.queryRecords(6001, 9000).size());
    }

    @Test
    public void observedBloodOxygenUpdatesAfterAnInsert() {
        // Observed before the insert; LiveData only queries while it has an active observer, hence
        // the empty observeForever.
        LiveData<List<ManualBloodOxygenEntity>> day = SummaryRepository.Holder.instance.observeSummaries(0, 100000);
        Observer<List<ManualBloodOxygenEntity>> screen = list -> { };
        day.observeForever(screen);
        // The first value is an empty list, not null.
        assertEquals(0, awaitSize(day, 0));

        ManualBloodOxygenEntity reading = new ManualBloodOxygenEntity();
        reading.ssoid = user;
        reading.deviceUniqueId = MAC;
        reading.dataTime = 60000;
        reading.bloodOxygen = 97;
        reading.type = 1;
        SummaryRepository.Holder.instance.insertEntry(reading);

        // The insert makes the observed query run again; 60000 lies inside 0 to 100000.
        assertEquals(1, awaitSize(day, 1));
        assertEquals(97, day.getValue().get(0).bloodOxygen);
        // Removed so the observer does not outlive the test.
        day.removeObserver(screen);
    }

    @Test
    public void sleepStatisticsOfADayComeBack() {
        SleepStatisticsEntity night = new SleepStatisticsEntity();
        night.ssoid = user;
        night.deviceUniqueId = MAC;
        night.startTime = 100;
        night.endTime = 400;
        night.dayTime = 86400;
        night.sleepTotalDuration = 300;
        night.sleepQuality = 88;
        // Sleep statistics are written through LocationDao and read back with an explicit user,
        // MAC and day of 86400.
        LocationDao.Holder.instance.insertLocation(night);

        SleepStatisticsDaoImpl dao = (SleepStatisticsDaoImpl) HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().getSleepStatisticsDao();
        List<SleepStatisticsEntity> read = dao.getSleepStatisticsByDay(user, MAC, 86400);
        assertEquals(1, read.size());
        assertEquals(300, read.get(0).sleepTotalDuration);
        assertEquals(88, read.get(0).sleepQuality);
    }

    @Test
    public void temperaturesComeBackInTheirTimeRange() {
        TemperatureEntity temperature = new TemperatureEntity();
        temperature.ssoid = user;
        temperature.deviceUniqueId = MAC;
        temperature.dataTime = 700;
        temperature.temperature = "36.6";
        temperature.type = 1;
        BloodOxygenDao.Holder.instance.insertRecords(Collections.singletonList(temperature));

        // The range 600 to 800 brackets the reading at 700.
        List<TemperatureEntity> read = BloodOxygenDao.Holder.instance.queryAll(600, 800);
        assertEquals(1, read.size());
        assertEquals("36.6", read.get(0).temperature);
    }

    @Test
    public void menstruationPeriodComesBackByType() {
        MenstruationDetailEntity period = new MenstruationDetailEntity();
        period.clientDataId = user;
        period.startTime = 1000;
        period.endTime = 5000;
        period.type = 3;
        period.isUserConfirm = true;
        // Stored through CountDao; findById(3) finds the row by its type of 3.
        CountDao.Holder.instance.insertItem(period);

        MenstruationDetailEntity read = CountDao.Holder.instance.findById(3);
        assertNotNull(read);
        assertEquals(5000, read.endTime);
        // The boolean flag survives the round trip.
        assertEquals(true, read.isUserConfirm);
    }

    @Test
    public void workoutComesBackInTheObservedRange() {
        DortaNixEntity workout = new DortaNixEntity();
        workout.ssoid = user;
        workout.deviceUniqueId = MAC;
        workout.clientDataId = "w1";
        workout.startTime = 2000;
        workout.endTime = 2600;
        workout.steps = 900;
        DortaNixStatisticsEntity totals = new DortaNixStatisticsEntity();
        totals.ssoid = user;
        totals.deviceUniqueId = MAC;
        // Run directly, storing the workout and its totals together.
        new ExportTask(DortaNixRepository.Holder.instance, workout, totals).run();

        // The range 1000 to 3000 covers the workout's 2000 to 2600.
        LiveData<List<DortaNixEntity>> records = DortaNixRepository.Holder.instance.observeRecordsInRange(1000, 3000);
        Observer<List<DortaNixEntity>> screen = list -> { };
        records.observeForever(screen);
        assertEquals(1, awaitSize(records, 1));
        assertEquals(900, records.getValue().get(0).steps);
        records.removeObserver(screen);
    }

    @Test
    public void personInfoComesBackAndItsStatusUpdates() {
        PersonInfoEntity height = new PersonInfoEntity();
        height.ssoid = user;
        height.type = 2;
        height.value = "175";
        DeviceEventDao.Holder.instance.insertEvent(height);
        // Changes the value of the user's type 2 row from 175 to 180.
        DeviceEventDao.Holder.instance.updateStatus(user, 2, "180");

        List<PersonInfoEntity> read = DeviceEventDao.Holder.instance.getAll();
        // Still one row, so the update changed the row instead of adding one.
        assertEquals(1, read.size());
        assertEquals("180", read.get(0).value);
    }

    @Test
    public void deviceInfoComesBackByItsUniqueId() {
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.ssoid = user;
        device.deviceUniqueId = MAC;
        device.deviceName = "Band";
        device.clientDataId = "cmiit-1";
        SummaryDao.Holder.instance.insertSummary(device);

        DeviceInfoDaoImpl dao = (DeviceInfoDaoImpl) HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().getDeviceInfoDao();
        // Found by the MAC alone, with the name and client id intact.
        DeviceInfoEntity read = dao.findByUniqueId(MAC);
        assertEquals("Band", read.deviceName);
        assertEquals("cmiit-1", read.clientDataId);
    }

    @Test
    public void aVersionOneDatabaseMigratesAndKeepsBloodOxygenStatistics() {
        HealthDatabase current = open("old.db");
        // Room opens the file lazily; asking for a writable database creates it at the current
        // schema.
        current.getOpenHelper().getWritableDatabase();
        current.close();
        // Opened directly, without Room, to drop the table and mark the file as version 1.
        SQLiteDatabase v1 = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("old.db").getPath(), null, 0);
        v1.execSQL("DROP TABLE blood_oxygen_statistics");
        v1.setVersion(1);
        v1.close();

        // Reopening runs MIGRATION_1_2; the insert and read below only work if the migration
        // recreated the table.
        HealthDatabase migrated = open("old.db");
        BloodOxygenStatisticsEntity statistics = new BloodOxygenStatisticsEntity();
        statistics.ssoid = user;
        statistics.deviceUniqueId = MAC;
        statistics.dayTime = 86400;
        statistics.value = "95";
        ((BloodOxygenStatisticsDaoImpl) migrated.getBloodOxygenStatisticsDao()).insertionAdapter.insert(statistics);
        List<BloodOxygenStatisticsEntity> read = migrated.getBloodOxygenStatisticsDao().getBloodOxygenStatistics(user, MAC, 86400);
        assertEquals("95", read.get(0).value);
        // The file is at version 2 after the migration.
        assertEquals(2, migrated.getOpenHelper().getReadableDatabase().getVersion());
        migrated.close();
    }

    @Test(expected = IllegalStateException.class)
    public void aVersionOneDatabaseWithAMissingTableIsRefused() {
        HealthDatabase current = open("broken.db");
        current.getOpenHelper().getWritableDatabase();
        current.close();
        SQLiteDatabase v1 = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("broken.db").getPath(), null, 0);
        v1.execSQL("DROP TABLE blood_oxygen_statistics");
        // With person_info gone as well, Room's schema check after the migration throws
        // IllegalStateException, which this test expects.
        v1.execSQL("DROP TABLE person_info");
        v1.setVersion(1);
        v1.close();

        // The exception comes when the file is first opened, which runs the migration.
        open("broken.db").getOpenHelper().getWritableDatabase();
    }

    // Opens a database file the way HealthDatabaseManager does, with its 1 -> 2 migration.
    private static HealthDatabase open(String name) {
        // Only the 1 to 2 step is registered.
        RoomDatabase.MigrationContainer migrations = new RoomDatabase.MigrationContainer();
        migrations.addMigrations(HealthDatabaseManager.MIGRATION_1_2);
        HealthDatabase database = new HealthDatabase_Impl();
        // The name selects a file under the app's database directory; Runnable::run as the
        // executor runs queries on the calling thread.
        database.init(new DatabaseConfiguration(RuntimeEnvironment.getApplication(), name, new FrameworkSQLiteOpenHelperFactory(),
                migrations, null, true, RoomDatabase.JournalMode.TRUNCATE, Runnable::run, true, null));
        return database;
    }

    // LiveData computes on the database's query executor and posts to the main looper.
    private static <T> int awaitSize(LiveData<List<T>> data, int size) {
        // Up to 500 rounds of about 10 ms, some five seconds in all, each letting the main looper
        // deliver posted values.
        for (int i = 0; i < 500 && (data.getValue() == null || data.getValue().size() != size); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test.
                throw new AssertionError(e);
            }
        }
        // -1 means no value arrived at all, which is distinct from an empty list.
        return data.getValue() == null ? -1 : data.getValue().size();
    }
}
