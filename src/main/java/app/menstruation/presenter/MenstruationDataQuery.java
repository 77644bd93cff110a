/*
 * Turns the menstruation rows of the query window into everything the detail screen draws; it
 * serves as the mapping function on the presenter's LiveData. It first takes the record returned
 * by findLatestEndedBefore for the window start and marks up to five days after its end. It then
 * lets the repository sort each row into per-day maps. From those maps it builds, for each of
 * cycleDay days from the repository's start time, a calendar mark where a row exists and a
 * MenstruationDetailItem. A second query fills one point per day of the current month, and a
 * summary of today is added when rows were found.
 */
package app.menstruation.presenter;

import android.util.Log;

import com.alnenix.health.R;

import app.bluetooth.DateUtils;
import app.calendar.CalendarDate;
import app.dao.CountDao;
import app.database.DatabaseLock;
import app.health.dao.MenstruationDetailDaoImpl;
import androidx.arch.core.util.Function;
import app.menstruation2.MenstruationDisplay;
import app.util.BuildStringLong;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util3.CommonTools;
import health.entity.MenstruationDetailEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MenstruationDataQuery implements Function {

    public final MenstruationDetailRepository repository;

    public MenstruationDataQuery(MenstruationDetailRepository menstruationDetailRepository) {
        this.repository = menstruationDetailRepository;
    }

    @Override // app.mapper.DeviceInfoMapper
    public Object apply(Object obj) {
        int size;
        int titleId;
        boolean checked;
        boolean userConfirmed;
        int dayType;
        MenstruationDisplay menstruationDisplay;
        MenstruationDetailEntity lastEndedEntity;
        // A null list is treated like an empty one.
        List list = (List) obj;
        Log.i("test_bluetooth", "MenstruationDetailRepository queryData menstruationDetailEntityList = " + list);
        HashMap<Long, MenstruationDetailEntity> dayTypeMap = new HashMap<>();
        // afterEndMap maps day start times, in seconds, lying in the five days after that record's
        // end, to the record itself.
        HashMap<Long, MenstruationDetailEntity> afterEndMap = new HashMap<>();
        long todayStartTime = this.repository.todayStartTime;
        CountDao countDao = CountDao.Holder.instance;
        Objects.requireNonNull(countDao);
        synchronized (DatabaseLock.LOCK) {
            String id = HealthUtils.getFakeUserId();
            // Every direct DAO read in this class runs under DatabaseLock.LOCK.
            lastEndedEntity = ((MenstruationDetailDaoImpl) countDao.database.getMenstruationDetailDao()).findLatestEndedBefore(id, todayStartTime, 4);
        }
        if (lastEndedEntity != null) {
            long lastEndTime = lastEndedEntity.endTime;
            // Example: end time E and window start E + 172800 store keys E+172800, E+259200,
            // E+345600 and E+432000; offset 1 falls before the window and is dropped.
            for (int dayOffset = 1; dayOffset < 6; dayOffset++) {
                long time = (dayOffset * 86400) + lastEndTime;
                if (time >= todayStartTime) {
                    afterEndMap.put(Long.valueOf(time), lastEndedEntity);
                }
            }
        }
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        if (size > 0) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // The repository fills the maps from each row; the month pass below passes null
                // for the second map.
                this.repository.handleDetailEntity((MenstruationDetailEntity) iterator.next(), dayTypeMap, afterEndMap);
            }
            Log.i("test_bluetooth", "MenstruationDetailRepository queryData dayTypeMap.size = " + dayTypeMap.size());
        }
        // The capacity is only a hint; one entry per day of the window is added below.
        HashMap<Long, MenstruationDetailItem> detailItems = new HashMap<>(this.repository.cycleDay);
        HashMap<String, CalendarDate> schemeDates = new HashMap<>(this.repository.cycleDay);
        MenstruationDetailEntity nearestEntity = null;
        for (int dayIndex = 0; dayIndex < this.repository.cycleDay; dayIndex++) {
            // Times are in seconds, so day N of the window starts N·86400 after todayStartTime.
            long time = this.repository.todayStartTime + (86400 * dayIndex);

            MenstruationDetailEntity entity = dayTypeMap.get(Long.valueOf(time));
            if (entity != null) {
                int type = entity.type;
                Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH (hence the +1) and
                // DAY_OF_MONTH.
                instance.setTimeInMillis(time * 1000L);
                int year = instance.get(1);
                int month = instance.get(2) + 1;
                int day = instance.get(5);
                int schemeColor;
                // Types 1 to 3 get their own colours and type 4 gets the theme text colour; any
                // other type gets -1.
                if (type == 1) {
                    schemeColor = HealthUtils2.context.getResources().getColor(R.color.menstruation_day_type_ovulation, null);
                } else if (type == 2) {
                    schemeColor = HealthUtils2.context.getResources().getColor(R.color.menstruation_day_type_security, null);
                } else if (type == 3) {
                    schemeColor = HealthUtils2.context.getResources().getColor(R.color.menstruation_day_type_forecast, null);
                } else if (type == 4) {
                    schemeColor = HealthUtils2.context.getResources().getColor(R.color.theme_textColor, null);
                } else {
                    schemeColor = -1;
                }
                // menstruation days are drawn as an outline
                String scheme = type == 4 ? "stroke" : "";
                CalendarDate calendarDate = new CalendarDate();
                calendarDate.year = year;
                calendarDate.month = month;
                calendarDate.day = day;
                calendarDate.schemeColor = schemeColor;
                calendarDate.schemeText = scheme;
                userConfirmed = entity.isUserConfirm;
                schemeDates.put(calendarDate.toString(), calendarDate);
            } else {
                userConfirmed = false;
            }
            // Day type: 6 after the real current day, which is not the window start. With no
            // type-4 row, the type is 4 inside the after-end span and 5 otherwise. On a type-4 row
            // from S to S+345600, the type is 1 at S, 2 for the three days between, and 3 at
            // S+345600. MenstruationCheckedSaver switches on these values.
            if (time > DateUtils.getTodayStartTimeInt()) {
                dayType = 6;
            } else if (entity == null || entity.type != 4) {
                if (afterEndMap.containsKey(Long.valueOf(time))) {
                    dayType = 4;
                } else {
                    dayType = 5;
                }
            } else if (time == entity.startTime) {
                dayType = 1;
            } else if (time == entity.endTime) {
                dayType = 3;
            } else {
                dayType = 2;
            }
            // nearestEntity lives outside the loop, so once a day of the after-end span is met,
            // every later day in the window keeps that record.
            if (afterEndMap.containsKey(Long.valueOf(time))) {
                nearestEntity = afterEndMap.get(Long.valueOf(time));
            }
            MenstruationDetailItem menstruationDetailItem = new MenstruationDetailItem();
            menstruationDetailItem.time = time;
            menstruationDetailItem.menstruationDetailEntity = entity;
            menstruationDetailItem.nearestEntity = nearestEntity;
            menstruationDetailItem.dayType = dayType;
            // The switch starts on for a start day, and for an end day only when the user
            // confirmed that end.
            if (dayType == 1 || (dayType == 3 && userConfirmed)) {
                checked = true;
            } else {
                checked = false;
            }
            menstruationDetailItem.checked = checked;
            // Days inside a period, at its end, or just after it offer an end toggle; all other
            // days offer a start toggle.
            if (dayType == 2 || dayType == 4 || dayType == 3) {
                titleId = R.string.menstruation_end;
            } else {
                titleId = R.string.menstruation_start;
            }
            menstruationDetailItem.titleId = titleId;
            // Future days get no switch.
            menstruationDetailItem.needShowSwitch = dayType != 6;
            Log.i("test_bluetooth", "MenstruationDetailRepository queryData currentTime = " + time + ", menstruationDetailItem = " + menstruationDetailItem);
            detailItems.put(Long.valueOf(time), menstruationDetailItem);
        }
        MenstruationDetailData menstruationDetailData = new MenstruationDetailData();
        menstruationDetailData.schemeDates = schemeDates;
        menstruationDetailData.detailItems = detailItems;
        // Month window: start of today's month up to that plus its day count, for example
        // monthStart + 2,592,000 for 30 days.
        long monthStart = DateUtils.getMonthStartTimeInSeconds(DateUtils.getTodayStartTimeInt());
        int daysInMonth = CommonTools.getDaysInMonth(monthStart, 2);
        long monthEnd = (daysInMonth * 86400) + monthStart;
        Log.i("test_bluetooth", "" + BuildStringLong.build("MenstruationDetailRepository createCurrentMonthPointItemMap startTime = ", monthStart, ", endTime = ") + monthEnd);
        CountDao countDao2 = CountDao.Holder.instance;
        Objects.requireNonNull(countDao2);
        List<MenstruationDetailEntity> monthEntities;
        synchronized (DatabaseLock.LOCK) {
            String id2 = HealthUtils.getFakeUserId();
            monthEntities = ((MenstruationDetailDaoImpl) countDao2.database.getMenstruationDetailDao()).findDetailsBetween(id2, monthStart, monthEnd);
        }
        HashMap<Long, MenstruationDetailEntity> monthDayTypeMap = new HashMap<>();
        ArrayList<MenstruationDetailEntity> monthList = (ArrayList) monthEntities;
        // The cast and size() need findDetailsBetween to return a non-null ArrayList.
        if (monthList.size() > 0) {
            Iterator<MenstruationDetailEntity> monthIterator = monthList.iterator();
            while (monthIterator.hasNext()) {
                this.repository.handleDetailEntity(monthIterator.next(), monthDayTypeMap, null);
            }
            Log.i("test_bluetooth", "MenstruationDetailRepository createCurrentMonthPointItemMap dayTypeMap.size = " + monthDayTypeMap.size());
        }
        HashMap<Long, MenstruationPointItem> pointItems = new HashMap<>(daysInMonth);
        // One point per day of the month; days without a row carry a null entity.
        for (int dayIndex = 0; dayIndex < daysInMonth; dayIndex++) {
            long pointTime = (dayIndex * 86400) + monthStart;
            MenstruationDetailEntity pointEntity = monthDayTypeMap.get(Long.valueOf(pointTime));
            MenstruationPointItem menstruationPointItem = new MenstruationPointItem();
            menstruationPointItem.time = pointTime;
            menstruationPointItem.menstruationDetailEntity = pointEntity;
            Log.i("test_bluetooth", "MenstruationDetailRepository createCurrentMonthPointItemMap currentTime = " + pointTime + ", pointItem = " + menstruationPointItem);
            pointItems.put(Long.valueOf(pointTime), menstruationPointItem);
        }
        menstruationDetailData.pointItems = pointItems;
        Objects.requireNonNull(this.repository);
        // With no rows in the query window, the summary stays null.
        if (!(size > 0)) {
            menstruationDisplay = null;
        } else {
            long todayStartTimeInt = DateUtils.getTodayStartTimeInt();
            MenstruationDisplay menstruationDisplay2 = new MenstruationDisplay();
            CountDao countDao3 = CountDao.Holder.instance;
            Objects.requireNonNull(countDao3);
            MenstruationDetailEntity currentEntity;
            synchronized (DatabaseLock.LOCK) {
                String id3 = HealthUtils.getFakeUserId();
                currentEntity = ((MenstruationDetailDaoImpl) countDao3.database.getMenstruationDetailDao()).findDetailAtTime(id3, todayStartTimeInt);
            }
            if (currentEntity != null) {
                // Example: a row that started two days before today gives 172800 / 86400 + 1 = 3;
                // integer division drops any partial day.
                menstruationDisplay2.dayCount = (int) (((todayStartTimeInt - currentEntity.startTime) / 86400) + 1L);
                int currentType = currentEntity.type;
                // Types 4 and 3 show the row's end. Other types show the start of the row
                // findByTime returns for today, or leave the date unset when there is none.
                if (currentType == 4 || currentType == 3) {
                    menstruationDisplay2.date = currentEntity.endTime;
                } else {
                    MenstruationDetailEntity findByTypeAndTime = countDao3.findByTime(DateUtils.getTodayStartTimeInt());
                    if (findByTypeAndTime != null) {
                        menstruationDisplay2.date = findByTypeAndTime.startTime;
                    }
                }
                menstruationDisplay2.type = currentEntity.type;
                menstruationDisplay = menstruationDisplay2;
            } else {
                // Not inside any row: days are counted to the start of the row findByTime returns
                // (a start three days ahead gives 4), with type -1; without such a row, the
                // summary keeps its default fields.
                MenstruationDetailEntity findByTypeAndTime2 = countDao3.findByTime(DateUtils.getTodayStartTimeInt());
                if (findByTypeAndTime2 != null) {
                    long nextStartTime = findByTypeAndTime2.startTime;
                    menstruationDisplay2.dayCount = (int) (((nextStartTime - todayStartTimeInt) / 86400) + 1L);
                    menstruationDisplay2.date = nextStartTime;
                    menstruationDisplay2.type = -1;
                    menstruationDisplay = menstruationDisplay2;
                } else {
                    menstruationDisplay = menstruationDisplay2;
                }
            }
        }
        menstruationDetailData.predictionInfo = menstruationDisplay;
        return menstruationDetailData;
    }
}
