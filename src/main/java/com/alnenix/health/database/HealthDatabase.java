/*
 * Lists the data access objects of the app's health store on top of Room's RoomDatabase: heart
 * rate and its statistics, HRV, blood oxygen, sleep, temperature, daily activity, whole-day
 * calories, menstruation, person info, device info and two DortaNix DAOs. Each is exposed through
 * a parameterless abstract getter, so the class holds no fields and runs no queries itself; all
 * reads and writes go through the returned DAO objects.
 */
package com.alnenix.health.database;

import app.health.dao.SleepStatisticsDao;
import app.health.dao.SleepDayStatisticsDao;
import app.health.dao.BloodOxygenStatisticsDao;
import app.health.dao.BloodOxygenDetailDao;
import app.health.dao.WholeDayCaloriesDao;
import app.health.dao.SleepDetailDao;
import app.health.dao.DailyActivityDao;
import app.health.dao.MenstruationDetailDao;
import app.health.dao.DortaNixDao;
import app.health.dao.DeviceInfoDao;
import app.health.dao.HeartRateDaoContract;
import app.health.dao.PersonInfoDaoContract;
import app.health.dao.DortaNixStatisticsDao;
import app.health.dao.HeartRateStatisticsDao;
import app.health.dao.TemperatureDao;
import app.health.dao.TemperatureStatisticsDao;
import app.health.dao.HrvDetailDao;

import androidx.room.RoomDatabase;

/**
 * Being abstract, the class cannot be created directly; a concrete subclass has to implement all
 * seventeen getters, and callers pick the DAO that matches the data they touch.
 */
public abstract class HealthDatabase extends RoomDatabase {
    public abstract BloodOxygenStatisticsDao getBloodOxygenStatisticsDao();
    public abstract HrvDetailDao getHrvDetailDao();
    public abstract SleepDetailDao getSleepDetailDao();
    public abstract DortaNixDao getDortaNixDao();
    public abstract DeviceInfoDao getDeviceInfoDao();
    public abstract DortaNixStatisticsDao getDortaNixStatisticsDao();
    public abstract TemperatureStatisticsDao getTemperatureStatisticsDao();
    public abstract SleepDayStatisticsDao getSleepDayStatisticsDao();
    public abstract DailyActivityDao getDailyActivityDao();
    public abstract HeartRateDaoContract getHeartRateDaoContract();
    public abstract SleepStatisticsDao getSleepStatisticsDao();
    public abstract BloodOxygenDetailDao getBloodOxygenDetailDao();
    public abstract WholeDayCaloriesDao getWholeDayCaloriesDao();
    public abstract MenstruationDetailDao getMenstruationDetailDao();
    public abstract PersonInfoDaoContract getPersonInfoDaoContract();
    public abstract HeartRateStatisticsDao getHeartRateStatisticsDao();
    public abstract TemperatureDao getTemperatureDao();
}
