/*
 * Static helpers for the health app's screens, storage and device link, all reading the shared
 * appContext inherited from AppContext. Daily activity totals become a display item with goals,
 * progress and a score. A login response becomes person-info rows, an optional device row, a saved
 * region and a rebuilt Retrofit. Heart-rate samples become line-chart points and axis labels.
 * Smaller helpers cover sRGB color blending, a CRC-16 checksum, GATT characteristic lookup,
 * snapping times to five-index groups, heart-rate and date labels, a padded animator set and two
 * exact alarms. The default goals of 5000 steps, 300 calories, 12 stand times and 30 minutes
 * appear both when building statistics and when storing the login response.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.activity.ActivityStatisticsItem;
import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.bluetooth.SharedPrefsUtils;
import app.chart.axis.EmptyAxis;
import app.dao.DeviceEventDao;
import app.dao.SummaryDao;
import app.health.heartrate.ChartPoint;
import app.health.heartrate.HorizontalCoordinateItem;
import app.health.heartrate.LineChartData;
import app.link.AppUtilsKt;
import app.link.DeviceConnectionManager;
import app.link.Logger2;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.ui.LineChartTools;
import app.util3.CommonTools;
import health.entity.BloodOxygenStatisticsEntity;
import health.entity.DailyActivityEntity;
import health.entity.DeviceInfoEntity;
import health.entity.HeartRateEntity;
import health.entity.PersonInfoEntity;

import com.alnenix.health.R;
import com.alnenix.health.account.login.UserInfoResponse;
import com.alnenix.health.alarmmanager.AlarmReceiver;
import com.alnenix.health.common.withdateactionbar.WithDateActionBarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 健康数据相关的工具方法.
 */
public class HealthUtils2 extends AppContext {

    /*
     * appContext (in AppContext) must be set before calling any method that reads it (statistics,
     * heart rate text, alarms, date text), or those methods throw NullPointerException.
     */


    /**
     * 获取运动详情对应显示的状态的数据对象.
     * @param dailyActivityEntity 日常总结.
     * @return ActivityStatisticsItem
     */
    public static ActivityStatisticsItem buildActivityStatistics(DailyActivityEntity dailyActivityEntity) {
        // Each of the four metrics is filled the same way: raw value, optional display text, goal,
        // then progress from AppUtilsKt.getGoalStatus. The score comes last and is computed by
        // HealthUtils from the same entity.
        ActivityStatisticsItem activityStatisticsItem = new ActivityStatisticsItem();
        /* 卡路里 */
        String rawCaloriesText = emptyToZero(dailyActivityEntity.totalCalories);
        // Calories arrive as text. emptyToZero turns null or "" into "0" before parsing, so a
        // missing total shows as 0 calories instead of reaching the parser empty.
        int calories = CommonTools.parseDecimalRoundedToInt(rawCaloriesText);
        activityStatisticsItem.caloriesText = appContext.getString(R.string.calories_suffix, String.valueOf(calories));
        activityStatisticsItem.calories = calories;
        int caloriesGoal = dailyActivityEntity.dayCaloriesGoal;
        // A goal of 0 is treated as unset and replaced by the same default that
        // handleUserInfoResponse stores when the server sends none. For example, 150 calories with
        // a goal of 0 is measured against 300.
        if (caloriesGoal == 0) {
            caloriesGoal = 300;
        }
        activityStatisticsItem.caloriesGoal = caloriesGoal;
        activityStatisticsItem.caloriesProgress = AppUtilsKt.getGoalStatus(calories, caloriesGoal);
        /* 步数 */
        int steps = dailyActivityEntity.totalSteps;
        activityStatisticsItem.steps = steps;
        int stepsGoal = dailyActivityEntity.dayStepsGoal;
        // Same rule as the calories goal; e.g. 2500 steps with a goal of 0 is compared with 5000.
        if (stepsGoal == 0) { // 当该字段无效时采用默认值.
            stepsGoal = 5000;
        }
        activityStatisticsItem.stepsGoal = stepsGoal;
        activityStatisticsItem.stepsProgress = AppUtilsKt.getGoalStatus(steps, stepsGoal);
        /* 站立 */
        activityStatisticsItem.standTimesText = appContext.getString(R.string.times_prefix, dailyActivityEntity.totalStandTimes);
        // The stand count is used both for the formatted text above and as the raw value for
        // progress.
        activityStatisticsItem.standTimes = dailyActivityEntity.totalStandTimes;
        int standTimesGoal = dailyActivityEntity.dayStandTimesGoal;
        if (standTimesGoal == 0) {
            standTimesGoal = 12;
        }
        activityStatisticsItem.standTimesGoal = standTimesGoal;
        activityStatisticsItem.standTimesProgress = AppUtilsKt.getGoalStatus(dailyActivityEntity.totalStandTimes, standTimesGoal);
        /* 运动时长 */
        activityStatisticsItem.durationText = CommonTools.getDortaNixDurationText(dailyActivityEntity.totalDortaNixDuration);
        // Duration text comes from CommonTools and the goal default is 30. The raw value, not the
        // text, drives progress.
        activityStatisticsItem.duration = dailyActivityEntity.totalDortaNixDuration;
        int durationGoal = dailyActivityEntity.totalDortaNixDurationGoal;
        if (durationGoal == 0) {
            durationGoal = 30;
        }
        activityStatisticsItem.durationGoal = durationGoal;
        activityStatisticsItem.durationProgress = AppUtilsKt.getGoalStatus(dailyActivityEntity.totalDortaNixDuration, durationGoal);
        /* 今日分数与文本信息 */
        int score = HealthUtils.calculateScore(dailyActivityEntity);
        activityStatisticsItem.score = score;
        activityStatisticsItem.levelInfo = HealthUtils.buildLevelInfo(score);
        Log.i("test_bluetooth", "ActivityDataTools fillActivityStatisticsData activityStatisticsItem = " + activityStatisticsItem);
        return activityStatisticsItem;
    }

    /**
     * 创建一条统计数据记录.
     */
    public static BloodOxygenStatisticsEntity createRecord(int dataType,
                                                           String value,
                                                           long dataTime,
                                                           long dayTime) {
        // New records start with syncStatus 0 and carry the fake user id. They also take whatever
        // device is connected at call time, so a record built while no device is connected takes
        // the value getConnectedDeviceId returns then.
        BloodOxygenStatisticsEntity record = new BloodOxygenStatisticsEntity();
        record.ssoid = HealthUtils.getFakeUserId();
        record.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        record.clientDataId = AppUtils.randomUuid();
        record.syncStatus = 0;
        record.dataType = dataType;
        record.value = value;
        record.dataTime = dataTime;
        record.dayTime = dayTime;
        return record;
    }

    /**
     * 创建一条用户信息数据.
     */
    public static PersonInfoEntity createUserInfoItem(String ssoid,
                                                      int type,
                                                      String value) {
        // Rows built here always have syncStatus 0, the same starting state as createRecord.
        PersonInfoEntity personItem = new PersonInfoEntity();
        personItem.ssoid = ssoid;
        personItem.type = type;
        personItem.value = value;
        personItem.syncStatus = 0;
        return personItem;
    }

    /**
     * 将RGB的sRGB空间转换为线性空间.
     */
    public static float srgbToLinear(float color) {
        // Standard sRGB decoding for a channel in [0, 1]. Values up to 0.04045 use the linear
        // segment and larger values use the 2.4 power curve; e.g. 0.5 maps to about 0.214.
        return (color <= 0.04045f)
                ? (color / 12.92f)
                : ((float) Math.pow((color + 0.055f) / 1.055f, 2.4f));
    }

    /**
     * 将RGB的线性空间转换为sRGB空间.
     */
    public static float linearToSrgb(float color) {
        // Inverse of srgbToLinear. The threshold 0.0031308 is the linear image of 0.04045; e.g.
        // 0.214 maps back to about 0.5.
        return (color <= 0.0031308f)
                ? (color * 12.92f)
                : ((float) ((Math.pow(color, 1 / 2.4f) * 1.055f) - 0.055f));
    }

    /**
     * 在线性颜色空间中对两个颜色进行插值.
     *
     * @param fraction 范围[0..1]
     * @param startColor From color.
     * @param endColor To color.
     */
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        // Identical colors return at once, exactly as given, whatever the fraction.
        if (startColor == endColor) {
            return startColor;
        }

        // Channels are unpacked from ARGB as 0 to 1 floats. Color channels are linearized, while
        // alpha is used as is because it carries no gamma encoding.
        float startA = ((startColor >> 24) & 0xff) / 255.f;
        float startR = srgbToLinear(((startColor >> 16) & 0xff) / 255.f);
        float startG = srgbToLinear(((startColor >> 8) & 0xff) / 255.f);
        float startB = srgbToLinear(((startColor) & 0xff) / 255.f);
        float endA = ((endColor >> 24) & 0xff) / 255.f;
        float endR = srgbToLinear(((endColor >> 16) & 0xff) / 255.f);
        float endG = srgbToLinear(((endColor >> 8) & 0xff) / 255.f);
        float endB = srgbToLinear(((endColor) & 0xff) / 255.f);

        // Also interpolate the alpha channel.
        float a = (endA - startA) * fraction + startA;
        // Each channel is blended linearly: fraction 0 yields the start value and 1 yields the end
        // value.
        float r = (endR - startR) * fraction + startR;
        float g = (endG - startG) * fraction + startG;
        float b = (endB - startB) * fraction + startB;

        // Return the interpolated color.
        int aInt = Math.round(a * 255.f) << 24;
        // Channels are re-encoded to sRGB before packing. For example, black to opaque white at
        // 0.5 gives linear 0.5, sRGB about 0.735 and channel 188, so the result is 0xFFBCBCBC
        // rather than the roughly 0xFF808080 a plain sRGB average would give.
        int rInt = Math.round(linearToSrgb(r) * 255.f) << 16;
        int gInt = Math.round(linearToSrgb(g) * 255.f) << 8;
        int bInt = Math.round(linearToSrgb(b) * 255.f);
        // An alpha of 255 shifted left by 24 sets the sign bit, so opaque results are negative
        // ints, the usual form of Android color ints.
        return aInt | rInt | gInt | bInt;
    }


    /**
     * 计算CRC16校验值.
     */
    public static int crc16(byte[] buffer, int offset, int end) {
        // CRC-16 with polynomial 0x1021 and initial value 0, processed most significant bit first
        // over buffer[offset, end). An end past the array is clamped to its length, an empty range
        // returns 0, and offset must not be negative.
        int crc16 = 0;
        if (end > buffer.length) {
            end = buffer.length;
        }
        if (offset >= end) { // 没有需要校验的数据.
            return crc16;
        }
        for (int i = offset; i < end; i++) {
            // The byte is sign-extended before the shift, so negative bytes also set bits above
            // 15. Left shifts never bring those bits down to bit 15 and the final mask drops them,
            // so the result matches treating the byte as unsigned.
            crc16 ^= (buffer[i] << 8);
            for (int j = 0; j < 8; j++) {
                // Bit 15 is read before the shift; if it was set, the polynomial is XORed in after
                // the shift.
                int flag = crc16 & 0x8000;
                crc16 <<= 1;
                if (flag > 0) {
                    crc16 ^= 0x1021;
                }
            }
        }
        // The mask keeps only the low 16 bits, since higher bits pile up in the int across
        // iterations.
        crc16 &= 0xffff;
        return crc16;
    }

    /**
     * 输出一个对象的简要信息，包含类名与hash码.
     * @param obj 任何对象.
     * @param sb 输出的内容.
     */
    public static void appendObjectInfo(Object obj, StringBuilder sb) {
        // A null object appends only "null".
        if (obj == null) {
            sb.append("null");
            return;
        }

        // getSimpleName is empty for anonymous classes. In that case the full name is cut after
        // its last dot, e.g. "a.b.Outer$1" becomes "Outer$1".
        String name = obj.getClass().getSimpleName();
        if (name.length() <= 0) {
            name = obj.getClass().getName();
            int end = name.lastIndexOf('.');
            if (end > 0) {
                name = name.substring(end + 1);
            }
        }
        sb.append(name);
        sb.append('{');
        // The hex value is the identity hash, so it does not depend on any hashCode override.
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * 当字符串为空时，转换为0字符串.
     * @param rawValue 原始字符串.
     * @return 当字符串为空时，转换为0字符串.
     */
    public static String emptyToZero(String rawValue) {
        // TextUtils.isEmpty treats both null and "" as empty, while whitespace-only text is
        // returned unchanged.
        if (TextUtils.isEmpty(rawValue)) {
            return "0";
        }
        return rawValue;
    }

    /**
     * 根据service与characteristic的UUID得到BluetoothGattCharacteristic值.
     */
    public static BluetoothGattCharacteristic getCharacteristic(BluetoothGatt bluetoothGatt, UUID serviceUuid, UUID characteristicUuid) {
        // A null gatt is handled like a missing service. Each failed lookup logs both UUIDs and
        // returns null, so callers need a single null check.
        BluetoothGattService gattService = (bluetoothGatt != null ? bluetoothGatt.getService(serviceUuid) : null);
        if (gattService == null) {
            Logger2.logInfo("", "GattUtils getCharacteristic gattService is null serviceUuid = " + serviceUuid
                + ", characteristicUuid = " + characteristicUuid);
            return null;
        }
        BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(characteristicUuid);
        if (characteristic == null) {
            Logger2.logInfo("", "GattConnection getCharacteristic characteristic is null serviceUuid = " + serviceUuid
                + ", characteristicUuid = " + characteristicUuid);
            return null;
        }
        return characteristic;
    }

    /**
     * 根据下标向前调整时间点.
     */
    public static long shiftTimeBack(int itemIndex, long timeInSeconds) {
        // Index 0 or below is a special case: the time moves back 240 seconds, four minutes, with
        // no minute snapping.
        if (itemIndex <= 0) {
            return timeInSeconds - 240;
        }
        // Indices form groups of five starting at 1 (1-5, 6-10, up to 51-55). The first index of
        // each group, and 56, returns the time unchanged.
        if (itemIndex == 1 || itemIndex == 6 || itemIndex == 11 || itemIndex == 16 || itemIndex == 21 // 1, 6, 11, 16, 21, 26, 31, 36, 41, 46, 51, 56.
                || itemIndex == 26 || itemIndex == 31 || itemIndex == 36 || itemIndex == 41 || itemIndex == 46
                || itemIndex == 51 || itemIndex == 56) {
            return timeInSeconds;
        } else if (itemIndex > 1 && itemIndex < 6) { // 2,3,4,5.
            // Later members of a group pass that group's first index to DateUtils.setMinuteOfTime;
            // e.g. index 8 passes 6 and index 53 passes 51.
            return DateUtils.setMinuteOfTime(timeInSeconds, 1);
        } else if (itemIndex > 6 && itemIndex < 11) { // 7,8,9,10.
            return DateUtils.setMinuteOfTime(timeInSeconds, 6);
        } else if (itemIndex > 11 && itemIndex < 16) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 11);
        } else if (itemIndex > 16 && itemIndex < 21) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 16);
        } else if (itemIndex > 21 && itemIndex < 26) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 21);
        } else if (itemIndex > 26 && itemIndex < 31) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 26);
        } else if (itemIndex > 31 && itemIndex < 36) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 31);
        } else if (itemIndex > 36 && itemIndex < 41) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 36);
        } else if (itemIndex > 41 && itemIndex < 46) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 41);
        } else if (itemIndex > 46 && itemIndex < 51) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 46);
        } else if (itemIndex > 51 && itemIndex < 56) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 51);
        } else {
            // Indices 57 and above return the time unchanged.
            return timeInSeconds;
        }
    }

    /* 根据下标向后调整时间点. */
    public static long shiftTimeForward(int itemIndex, long timeInSeconds) {
        // Index 0 or below moves the time forward 60 seconds, unlike the four-minute backward
        // shift in shiftTimeBack.
        if (itemIndex <= 0) {
            return timeInSeconds + 60;
        }

        if (itemIndex == 1 || itemIndex == 6 || itemIndex == 11 || itemIndex == 16 || itemIndex == 21 // 1, 6, 11, 16, 21, 26, 31, 36, 41, 46, 51, 56.
                || itemIndex == 26 || itemIndex == 31 || itemIndex == 36 || itemIndex == 41 || itemIndex == 46
                || itemIndex == 51 || itemIndex == 56) {
            return timeInSeconds;
        } else if (itemIndex > 1 && itemIndex < 6) { // 2,3,4,5.
            // The forward shift passes the next group's first index; e.g. index 8 passes 11 and
            // index 53 passes 56. Together with shiftTimeBack this brackets an index between its
            // group start and the next one.
            return DateUtils.setMinuteOfTime(timeInSeconds, 6);
        } else if (itemIndex > 6 && itemIndex < 11) { // 7,8,9,10.
            return DateUtils.setMinuteOfTime(timeInSeconds, 11);
        } else if (itemIndex > 11 && itemIndex < 16) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 16);
        } else if (itemIndex > 16 && itemIndex < 21) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 21);
        } else if (itemIndex > 21 && itemIndex < 26) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 26);
        } else if (itemIndex > 26 && itemIndex < 31) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 31);
        } else if (itemIndex > 31 && itemIndex < 36) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 36);
        } else if (itemIndex > 36 && itemIndex < 41) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 41);
        } else if (itemIndex > 41 && itemIndex < 46) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 46);
        } else if (itemIndex > 46 && itemIndex < 51) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 51);
        } else if (itemIndex > 51 && itemIndex < 56) {
            return DateUtils.setMinuteOfTime(timeInSeconds, 56);
        } else {
            return timeInSeconds;
        }
    }

    /**
     * 英文心率文本，无数据时显示无数据.
     */
    public static String getHeartRateEnText(int heartRate) {
        // Zero and negative rates count as no data. Either the number or the no-data label is
        // placed into the heart_rate_en_suffix format string.
        String value = heartRate <= 0 ? appContext.getString(R.string.no_data) : String.valueOf(heartRate);
        return appContext.getString(R.string.heart_rate_en_suffix, value);
    }

    /**
     * 心率文本，无数据时显示无数据.
     */
    public static String getHeartRateText(String heartRate) {
        // This variant takes text, so only null or "" counts as missing, and "0" is shown as
        // given.
        String value = TextUtils.isEmpty(heartRate) ? appContext.getString(R.string.no_data) : heartRate;
        return appContext.getResources().getString(R.string.heart_rate_suffix, value);
    }

    /* 默认值. */
    public static String defaultIfEmpty(String rawValue, int defaultValue) {
        // Null or "" yields the default as decimal text; e.g. defaultIfEmpty(null, 5000) returns
        // "5000".
        if (TextUtils.isEmpty(rawValue)) {
            return String.valueOf(defaultValue);
        }
        return rawValue;
    }

    /**
     * 在Toolbar中查找显示指定文本的TextView.
     */
    public static TextView findTextViewWithText(Toolbar toolbar, CharSequence text) {
        // Only direct children are scanned, in child order. The first TextView whose text matches
        // by content is returned, nested views are not searched, and null means no match.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), text)) {
                    return textView;
                }
            }
        }
        return null;
    }

    /**
     * 在用户登录成功后进行用户数据的入库操作.
     */
    public static void handleUserInfoResponse(UserInfoResponse userInfoResponse) {
        // Type codes used are 0 to 8 for profile fields, 13 to 16 for the four goals and 21 to 22
        // for country and phone prefix; the capacity 23 covers the highest code plus one.
        List<PersonInfoEntity> personInfoEntityList = new ArrayList<>(23);
        // Stored under the user id that the person_info readers query, not the server's id.
        String ssoid = HealthUtils.getFakeUserId();
        Log.i("test_bluetooth", "LoginRepository handleForUserInfo userName = " + userInfoResponse.getUsername());
        personInfoEntityList.add(createUserInfoItem(ssoid, 0, userInfoResponse.getEmail()));
        personInfoEntityList.add(createUserInfoItem(ssoid, 1, userInfoResponse.getMobilePhone()));
        personInfoEntityList.add(createUserInfoItem(ssoid, 2, userInfoResponse.getAvatar()));
        personInfoEntityList.add(createUserInfoItem(ssoid, 3, userInfoResponse.getUsername()));
        personInfoEntityList.add(createUserInfoItem(ssoid, 4, String.valueOf(userInfoResponse.getGender())));
        // Birth is stored as the value DateUtils.dateStringToSeconds derives from the server's
        // date text, not the text itself.
        personInfoEntityList.add(createUserInfoItem(ssoid, 5, DateUtils.dateStringToSeconds(userInfoResponse.getBirth())));
        personInfoEntityList.add(createUserInfoItem(ssoid, 6, userInfoResponse.getHeight()));
        personInfoEntityList.add(createUserInfoItem(ssoid, 7, userInfoResponse.getWeight()));
        personInfoEntityList.add(createUserInfoItem(ssoid, 8, String.valueOf(userInfoResponse.getHandCustom())));

        // 目标步数(默认5000),目标卡路里(默认300),目标站立(默认12),目标运动(默认30)
        personInfoEntityList.add(createUserInfoItem(ssoid, 13, defaultIfEmpty(userInfoResponse.getStepNumber(), 5000)));
        personInfoEntityList.add(createUserInfoItem(ssoid, 14, defaultIfEmpty(userInfoResponse.getCostActivity(), 300)));
        personInfoEntityList.add(createUserInfoItem(ssoid, 15, defaultIfEmpty(userInfoResponse.getStandNumber(), 12)));
        personInfoEntityList.add(createUserInfoItem(ssoid, 16, defaultIfEmpty(userInfoResponse.getSportTime(), 30)));

        personInfoEntityList.add(createUserInfoItem(ssoid, 21, userInfoResponse.getCountry()));
        personInfoEntityList.add(createUserInfoItem(ssoid, 22, userInfoResponse.getMobilePrefix()));
        // All person-info rows are written in one batch before any device handling, so the profile
        // is stored even when no device is bound.
        DeviceEventDao.Holder.instance.insertEvents(personInfoEntityList);
        // Without a MAC, no device row is written and DeviceInfoManager is not updated.
        if (TextUtils.isEmpty(userInfoResponse.getMacId())) {
            Log.i("test_bluetooth", "UserInfoResponseManager handleUserInfoResponse mac is null!");
        } else {
            Log.i("test_bluetooth", "UserInfoResponseManager handleUserInfoResponse mac = " + AppUtilsKt.maskMacAddress(userInfoResponse.getMacId()));
            DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
            // The device row takes the server's user id as ssoid, while the person-info rows above
            // use the fake id.
            deviceInfoEntity.ssoid = userInfoResponse.getId();
            deviceInfoEntity.deviceUniqueId = userInfoResponse.getMacId();
            // Size, color and model arrive as text and are converted with
            // CommonTools.parseIntSafe.
            deviceInfoEntity.deviceSize = CommonTools.parseIntSafe(userInfoResponse.getSize());
            deviceInfoEntity.deviceColor = CommonTools.parseIntSafe(userInfoResponse.getColor());
            deviceInfoEntity.deviceType = CommonTools.parseIntSafe(userInfoResponse.getModel());
            deviceInfoEntity.deviceSN = userInfoResponse.getSnId();
            // The MAC is handed to DeviceInfoManager before the device row is inserted.
            DeviceInfoManager.updateDeviceMac(userInfoResponse.getMacId());
            SummaryDao.Holder.instance.insertSummary(deviceInfoEntity); // 保存设备信息.
        }

        // 保存用户所在地区.
        String region = userInfoResponse.getMobilePrefix();
        // The phone prefix serves as the region. It is saved first, then used to rebuild Retrofit.
        SharedPrefsUtils.putString("user_region", region);

        /* 根据地区重新创建Retrofit对象. */
        final RetrofitHolder holder = RetrofitHolder.instance;
        // The new Retrofit reuses the existing client. Replacing the field affects only later
        // reads of holder.retrofit; objects already built from the old instance keep it.
        holder.retrofit = NetManager.createRetrofit(region, holder.client);
    }

    /* 判断是否是LGE手机又或者是Samsung手机. */
    public static boolean isLgeOrSamsungDevice() {
        String manufacturer = Build.MANUFACTURER;
        final Locale locale = Locale.ENGLISH;
        // Lower-casing with Locale.ENGLISH keeps the check independent of the device locale, such
        // as Turkish rules for 'I'. Only the exact names "lge" and "samsung" match.
        return (manufacturer.toLowerCase(locale).equals("lge") || manufacturer.toLowerCase(locale).equals("samsung"));
    }

    /**
     * The set is padded with an idle animator lasting as long as the latest end, start delay plus
     * duration, among the given animators. For example, 100 ms delay with 300 ms duration and 0 ms
     * delay with 500 ms duration give 500 ms. An empty list gives a zero-length placeholder.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, List<Animator> items) {
        int size = items.size();
        long maxDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = items.get(i);
            long startAt = animator.getStartDelay() + animator.getDuration();
            maxDuration = Math.max(maxDuration, startAt);
        }
        // ofInt(0, 0) animates no changing value; it only sets the span of the whole set.
        ValueAnimator placeholderAnimator = ValueAnimator.ofInt(0, 0);
        placeholderAnimator.setDuration(maxDuration);
        // The placeholder is inserted into the caller's list at index 0, so the list must be
        // mutable and callers see the extra item afterwards.
        items.add(0, placeholderAnimator);
        animatorSet.playTogether(items);
    }


    /**
     * 设置一小时后的低电量提醒闹钟.
     */
    public static void setupLowBatteryAlarm() {
        // Both alarm methods use request code 0 and the same receiver. Their different actions
        // keep the PendingIntents distinct, so each cancel removes only that method's own earlier
        // alarm.
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(appContext, AlarmReceiver.class);
        intent.setAction("com.alnenix.health.action.LOW_BATTERY_NOTIFICATION");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Cancelling first means repeated calls keep a single alarm, timed from the latest call.
        alarmManager.cancel(pendingIntent);
        Calendar calendar = Calendar.getInstance();
        // One hour is added to the current time; milliseconds are zeroed but seconds are kept,
        // e.g. a call at 14:05:30.250 fires at 15:05:30.000.
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.MILLISECOND, 0);
        long alarmTime = calendar.getTimeInMillis();
        Log.i("test_bluetooth", "SetupAlarmManager setupLowBatteryAlarmManager alarmTime = " + alarmTime);
        // RTC_WAKEUP uses wall-clock time and wakes the device; setExactAndAllowWhileIdle lets the
        // alarm fire even while the device is idle.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
    }

    /**
     * 设置23:00的睡眠提醒闹钟.
     */
    public static void setupSleepNotificationAlarm() {
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(appContext, AlarmReceiver.class);
        intent.setAction("com.alnenix.health.action.SLEEP_NOTIFICATION");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23); // 23:00:00.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Compares now with today's 23:00. A call at 23:30 moves the alarm to tomorrow at 23:00, a
        // call at 22:59 fires today, and exactly 23:00:00.000 keeps today.
        long currentTimeMillis = System.currentTimeMillis();
        long nextTriggerTime = calendar.getTimeInMillis();
        if (currentTimeMillis > nextTriggerTime) {
            // Set to next day.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        long alarmTime = calendar.getTimeInMillis();
        Log.i("test_bluetooth", "SetupAlarmManager setupSleepNotificationAlarm alarmTime = " + alarmTime);
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
    }


    /**
     * 将心率数据转换为折线图数据.
     */
    public static LineChartData translateToLineChartData(long firstDataTime,
                                                         int totalCount,
                                                         List<HeartRateEntity> heartRateEntityList,
                                                         int timeIntervalSeconds) {
        // A null list is handled like an empty one. Both return no points and the empty vertical
        // axis, with mTotalCount still set.
        int size = (heartRateEntityList == null ? 0 : heartRateEntityList.size());
        Log.i("test_bluetooth", "HeartRateTools translateToLineChartData size = " + size + ", firstDataTime = " + firstDataTime + " , totalItemCount = " + totalCount);
        LineChartData lineChartData = new LineChartData();
        lineChartData.mTotalCount = totalCount;
        if (size <= 0) {
            lineChartData.mPointItemList = null;
            lineChartData.mVerticalCoordinateArray = EmptyAxis.EMPTY;
            return lineChartData;
        }
        // Only valid rates, as decided by isValidHeartRate, enter the map and the maximum. When
        // samples share a dataTime, the last one in list order wins.
        Map<Long, Integer> heartRateMap = new HashMap<>(size);
        int maxHeartRate = 0;
        for (HeartRateEntity heartRateEntity : heartRateEntityList) {
            Log.i("test_bluetooth", "HeartRateTools translateToLineChartData currentIndexDataTime dataTime = " + heartRateEntity.dataTime + ", heartRate = " + heartRateEntity.heartRate);
            if (isValidHeartRate(heartRateEntity.heartRate)) {
                heartRateMap.put(heartRateEntity.dataTime, heartRateEntity.heartRate);
                if (maxHeartRate < heartRateEntity.heartRate) {
                    maxHeartRate = heartRateEntity.heartRate;
                }
            }
        }

        List<ChartPoint> pointItems = new ArrayList<>(totalCount);
        List<HorizontalCoordinateItem> horizontalCoordinateItemList = new ArrayList<>(totalCount);
        for (int i = 0; i < totalCount; i++) {
            // Slots are matched by exact time, with slot i expecting firstDataTime plus i
            // intervals; e.g. 1000 + 2 * 60 = 1120 for i = 2. A sample at 1150 would match no slot
            // and is not drawn.
            long currentIndexDataTime = firstDataTime + i * timeIntervalSeconds;
            Integer thisHeartRate = heartRateMap.get(currentIndexDataTime);
            Log.i("test_bluetooth", "HeartRateTools translateToLineChartData currentIndexDataTime = " + currentIndexDataTime + ", value = " + thisHeartRate);
            // Labels come from LineChartTools for each slot, and an empty label adds no tick, so
            // the label list can be shorter than totalCount.
            String horizontalCoordinateText = LineChartTools.getHorizontalCoordinateText(totalCount, i, currentIndexDataTime);
            if (!TextUtils.isEmpty(horizontalCoordinateText)) {
                HorizontalCoordinateItem horizontalCoordinateItem = new HorizontalCoordinateItem(horizontalCoordinateText, i);
                horizontalCoordinateItemList.add(horizontalCoordinateItem);
            }
            // Slots without a sample get no point, so the list is sparse and each point carries
            // its slot index for placement.
            if (thisHeartRate != null) {
                ChartPoint lineChartPoint = new ChartPoint(thisHeartRate, i, currentIndexDataTime);
                pointItems.add(lineChartPoint);
            }
        }
        Log.i("test_bluetooth", "HeartRateTools translateToLineChartData currentIndexDataTime horizontalCoordinateItemList = " + horizontalCoordinateItemList);
        // The point list is null only on the empty-input path. Here it is a list, which is empty
        // when every sample was invalid.
        lineChartData.mPointItemList = pointItems;

        int[] verticalCoordinates;
        // The axis top is the smallest of 120, 150, 180, 240 and 300 that covers the maximum, with
        // ticks at thirds; e.g. a maximum of 135 gives 150, 100, 50. If no sample was valid, the
        // maximum stays 0 and the 120 scale is used.
        if (maxHeartRate <= 120) {
            verticalCoordinates = new int[] {120, 80, 40};
        } else if (maxHeartRate <= 150) {
            verticalCoordinates = new int[] {150, 100, 50};
        } else if (maxHeartRate <= 180) {
            verticalCoordinates = new int[] {180, 120, 60};
        } else if (maxHeartRate <= 240) {
            verticalCoordinates = new int[] {240, 160, 80};
        } else if (maxHeartRate <= 300) {
            verticalCoordinates = new int[] {300, 200, 100};
        } else {
            // Above 300 the top is the maximum itself, with integer thirds; e.g. 350 gives a step
            // of 116 and ticks 350, 234, 118.
            int step = maxHeartRate / 3;
            verticalCoordinates = new int[] {maxHeartRate, maxHeartRate - step, maxHeartRate - step * 2};
        }
        lineChartData.mVerticalCoordinateArray = verticalCoordinates;
        lineChartData.mHorizontalCoordinateItemList = horizontalCoordinateItemList;
        return lineChartData;
    }

    /**
     * 更新顶部带日期选择效果的.
     */
    public static void updateDateText(long dayZeroTimeInSeconds, int currentPosition, WithDateActionBarView withDateActionBarView) {
        // Position 0 shows a day, 1 a week and 2 a month; any other position leaves the text as it
        // was.
        Log.i("test_bluetooth", "WithDateActionBarTools updateDateText dayZeroTimeInSeconds = " + dayZeroTimeInSeconds + ", currentPosition = " + currentPosition);
        String text;
        switch (currentPosition) {
            case 0: // 日线.
                // The seconds value is narrowed to int for the formatter.
                text = DateUtils.formatDateSlashesLong((int) dayZeroTimeInSeconds);
                withDateActionBarView.dateView.setText(text);
                return;
            case 1: // 周线.
                long weekStartTime = DateUtils.getWeekStartTimeInSeconds(dayZeroTimeInSeconds);
                // The week label runs from the week start to the start of its seventh day, 518400
                // seconds (six times 86400) later, formatted through the wavy_line string.
                String formatDateSlashesLong = appContext.getResources().getString(R.string.wavy_line,
                    DateUtils.formatDateSlashesLong((int) weekStartTime),
                    DateUtils.formatDateSlashesLong((int) (weekStartTime + 518400)));
                withDateActionBarView.dateView.setText(formatDateSlashesLong);
                return;
            case 2: // 月线.
                long monthStartTime = DateUtils.getMonthStartTimeInSeconds(dayZeroTimeInSeconds);
                Date date = new Date();
                // Seconds are converted to milliseconds for Date. The pattern is formatted with
                // the device's default locale and time zone.
                date.setTime(monthStartTime * 1000L);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM");
                text = simpleDateFormat.format(date);
                withDateActionBarView.dateView.setText(text);
                return;
            default:
        }
    }

    /**
     * 心率值为0到5时视为无效.
     */
    public static boolean isValidHeartRate(int heartRate) {
        // Only the six values 0 to 5 are rejected and every other int passes, so the chart's
        // maximum and points exclude just those values.
        return heartRate != 0 && heartRate != 1 && heartRate != 2 && heartRate != 3 && heartRate != 4 && heartRate != 5;
    }
}
