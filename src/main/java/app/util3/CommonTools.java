/*
 * Static helpers that turn device, workout and health values into display text, launch app screens
 * and system settings, and do exact decimal arithmetic on floats and numeric strings through
 * BigDecimal. Display text comes from string resources fetched through HealthUtils2.appContext.
 * Device work goes through the DeviceConnectionManager and BluetoothClient singletons.
 * createDataFetcher maps a FetchRequest's data type to a packet fetcher and copies its time window
 * onto it. loadSleepStatistics builds a reactive sleep query while holding DatabaseLock.LOCK. The
 * class keeps no fields of its own, so its methods can be called in any order.
 */
package app.util3;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alnenix.health.R;
import com.alnenix.health.account.region.RegionListActivity;
import com.alnenix.health.common.WebViewActivity;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.pair.PairDeviceActivity;
import com.alnenix.health.personinfo.lifestatusandgoals.change.ChangeLifeStateActivity;
import com.alnenix.health.setting.privacy.PrivacyActivity;
import com.alnenix.health.sport.dortanix.detail.DortaNixDetailActivity;

import app.health.dao.SleepStatisticsCallable;
import app.health.dao.SleepStatisticsDaoImpl;
import app.util.AppContext;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.bluetooth.AppUtils;
import app.bluetooth.ActivityStack;
import app.bluetooth.BluetoothClient;
import app.bluetooth.DeviceInfoManager;
import app.bluetooth.SendRequest;
import app.bluetooth2.FetchRequest;
import app.command.DeviceCommands;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import com.alnenix.health.database.HealthDatabase;
import app.dao.BloodOxygenDao;
import app.dao.HeartRateDao;
import app.health.fetch.AbstractMcuManager;
import app.health.fetch.ActivityMcuManager;
import app.health.fetch.BloodOxygenMcuManager;
import app.health.fetch.HeartRateDataFetcher;
import app.health.fetch.HrvMcuManager;
import app.health.fetch.PacketDataFetcher;
import app.health.fetch.SleepDataFetcher;
import app.health.fetch.DortaNixDataFetcher;
import app.health.fetch.TemperatureDataFetcher;
import app.health.fetch.WholeDayCaloriesDetailDataFetcher;
import app.health.heartrate.HorizontalCoordinateItem;
import app.link.AppUtilsKt;
import app.link.DeviceConnectionManager;
import app.link.HexUtils;
import app.range.IntRange;
import io.reactivex.rxjava3.core.Observable;
import app.sport.SportItemInfo;
import bytestring.SegmentedBytes;
import health.database.migration.RxQueries;
import androidx.room.RoomSQLiteQuery;
import health.entity.DailyActivityEntity;
import health.entity.SleepStatisticsEntity;
import health.entity.DortaNixEntity;
import health.entity.TemperatureEntity;
import health.entity.TemperatureStatisticsEntity;
import util.core.Failure;

import java.io.Closeable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CommonTools extends AppContext {

    /**
     * Color codes 1, 2 and 4 pick golden, silvery and rose; any other code keeps the black text,
     * including 3, the default from parseScanRecordDevice. The size is formatted into the suffix
     * resource, so color 2 with size 19 gives the silvery text, a space, then the suffix filled
     * with 19.
     */
    public static String getDeviceColorSizeText(int deviceColor, int deviceSize) {
        String colorText = HealthUtils2.appContext.getResources().getString(R.string.device_black_color_text);
        switch (deviceColor){
            case 1:
                colorText = HealthUtils2.appContext.getResources().getString(R.string.device_golden_color_text);
                break;
            case 2:
                colorText =  HealthUtils2.appContext.getResources().getString(R.string.device_silvery_color_text);
                break;
            case 4:
                colorText =  HealthUtils2.appContext.getResources().getString(R.string.device_rose_color_text);
                break;
        }
        return colorText + " " + HealthUtils2.appContext.getResources().getString(R.string.device_size_suffix, deviceSize);
    }

    public static boolean isDeviceConnected() {
        return DeviceConnectionManager.INSTANCE.isConnected();
    }

    // Callers ask this before talking to the device: true while a device is connected.
    public static boolean isLoginValid() {
        return isDeviceConnected();
    }

    /**
     * The order matters: it disconnects the current device id first, then clears every stored
     * record, then closes each activity except the one named main.MainActivity. The toast comes
     * last and only when showTip is true.
     */
    public static void logoutAndRestart(boolean showTip) {
        DeviceConnectionManager.INSTANCE.disconnectDevice(DeviceConnectionManager.INSTANCE.getConnectedDeviceId());
        HealthDatabaseManager.SingletonHolder.INSTANCE.clearAllData();
        ActivityStack.finishAllActivityExceptMainActivity("main.MainActivity");
        if(showTip) Toast.makeText(HealthUtils2.appContext, R.string.token_expired, Toast.LENGTH_SHORT).show();
    }

    public static int parseIntOrDefault(String value, int defaultValue){
        // Any value whose integer part is 0 also yields the default, because BigDecimal.intValue
        // truncates: "0.9" gives defaultValue and "12.7" gives 12. Text that is not a number
        // throws NumberFormatException, since nothing catches it.
        return TextUtils.isEmpty(value) ? defaultValue : (parseDecimalToInt(value) == 0 ? defaultValue: parseDecimalToInt(value));
    }

    /**
     * Any sportType other than 2, 3 or 4 keeps the outdoor walk text and icon.
     */
    public static SportItemInfo buildDortaNixItem(DortaNixEntity it) {
        String distance = "0";
        String distanceKm = it.distance;
        if(!TextUtils.isEmpty(distanceKm)){
            // Meters become kilometers rounded half-up to 2 places, so "1234" gives "1.23" and
            // "1235" gives "1.24". An empty distance leaves "0".
            distance = new BigDecimal(distanceKm).
                    divide(new BigDecimal(String.valueOf(1000)), 2, BigDecimal.ROUND_HALF_UP).toString();
        }
        String typeText = HealthUtils2.appContext.getString(R.string.outdoor_walk);
        int imageRes = R.drawable.icon_sport_record_outdoor_walk;
        String distanceText = HealthUtils2.appContext.getString(R.string.distance_km_prefix, distance);
        switch (it.sportType) {
            case 2:
                typeText = HealthUtils2.appContext.getString(R.string.outdoor_run);
                imageRes = R.drawable.icon_sport_record_type_outdoor_run;
                break;
            case 3:
                typeText = HealthUtils2.appContext.getString(R.string.indoor_run);
                imageRes = R.drawable.icon_sport_record_type_indoor_run;
                break;
            case 4:
                typeText =  HealthUtils2.appContext.getString(R.string.treadmill);
                imageRes = R.drawable.icon_sport_type_treadmill;
                break;
        }
        return new SportItemInfo(typeText, distanceText, imageRes);
    }

    public static void openChangeLifeState(Context context, int type) {
        Intent intent = new Intent(context, ChangeLifeStateActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void openRegionList(FragmentActivity activity, int requestCode, String key) {
        Intent intent = new Intent(activity, RegionListActivity.class);
        // The caller picks the extra's name, but its value is always the literal "region".
        intent.putExtra(key, "region");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openWebView(Context context, String title, String detailUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("detail_url", detailUrl);
        context.startActivity(intent);
    }

    public static void openPrivacy(Context context, String region, int type, String title) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("region", region);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void openDortaNixDetail(Context context, String recordId,int sportType) {
        Intent intent = new Intent(context, DortaNixDetailActivity.class);
        intent.putExtra("extra_sport_record_id", recordId);
        intent.putExtra("type", sportType);
        context.startActivity(intent);
    }

    public static void openPairDevice(Context context, String deviceName, String deviceMac, int deviceColor, int deviceSize) {
        Intent intent = new Intent(context, PairDeviceActivity.class);
                                                                                intent.putExtra("device_name",deviceName);
                                                                                intent.putExtra("device_mac",deviceMac);
                                                                                intent.putExtra("device_color",deviceColor);
                                                                                intent.putExtra("device_size",deviceSize);
                                                                                context.startActivity(intent);
    }

    public static void requestBatteryStatus() {
        boolean connected = isDeviceConnected();
        Log.i("test_bluetooth", "BatteryMcuEventManager requestBattery isConnected = " + connected);
        // Nothing is sent while disconnected; the command is built for the connected device id and
        // sent with null as the second SendRequest argument.
        if (connected) {
            MessageEvent event = DeviceCommands.batteryInfoRequest(DeviceConnectionManager.INSTANCE.getConnectedDeviceId());
            BluetoothClient.Singleton.INSTANCE.sendMessage(new SendRequest(event, null));
        }
    }

    public static void openLocationSettings(Context context) {
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    public static boolean equalsNonEmpty(String v1, String v2){
        // An empty or null string never equals anything, not even another empty one.
        if(!TextUtils.isEmpty(v1) && !TextUtils.isEmpty(v2)){
            return v1.equals(v2);
        }
        return false;
    }

    public static String formatFloatTwoDecimals(float value) {
        // Building from String.valueOf rounds the float's short decimal form rather than its
        // binary expansion: 1.005f is read as "1.005" and rounds half-up to "1.01".
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * An empty input returns an empty string rather than "0". Text that is not a number throws
     * from the BigDecimal constructor.
     */
    public static String metersStringToKm(String meters){
        if(TextUtils.isEmpty(meters)){
            return "";
        }
        return new BigDecimal(meters).
                divide(new BigDecimal(String.valueOf(1000)), 2, BigDecimal.ROUND_HALF_UP).toString();

    }

    /**
     * dataType 1 means a week, so it returns 7 with no date work. Otherwise time is taken in
     * seconds and multiplied by 1000 for the Calendar, which uses the default time zone.
     */
    public static int getDaysInMonth(long time, int dataType) {
        if(dataType == 1){
            return 7;
        }
        Calendar calender = Calendar.getInstance();
        calender.setTimeInMillis(time * 1000);
        int year = calender.get(Calendar.YEAR);
        int month = calender.get(Calendar.MONTH) + 1;
        int days;
        switch (month) {
            case 2:
                // Gregorian leap rule: 2024 and 2000 give 29, while 1900 gives 28.
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    days = 29;
                } else {
                    days = 28;
                }
                return days;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            default:
                days = 1;
                break;
        }
        return days;
    }

    public static void openSystemSettings(Context context) {
        context.startActivity(new Intent("android.settings.SETTINGS"));
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: URI makes the settings screen open on this app's own details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    public static int addLongAndFloatToInt(long l, float f){
        BigDecimal decimal1 = new BigDecimal(Long.toString(l));
        BigDecimal decimal2 = new BigDecimal(Float.toString(f));
        // intValue truncates the sum toward zero: 10 and 2.7f give 12.7, then 12. A sum beyond int
        // range keeps only its low 32 bits.
        return decimal1.add(decimal2).intValue();
    }

    public static float divideIntsToFloat(int i, int j){
        BigDecimal decimal1 = new BigDecimal(Float.toString(i));
        BigDecimal decimal2 = new BigDecimal(Integer.toString(j));
        // If either argument is 0 the result is 0f, which also avoids dividing by zero. Otherwise
        // it rounds half-up to 2 places, so 1 and 3 give 0.33 and 2 and 3 give 0.67.
        return (i == 0 || j == 0) ? 0f : decimal1.divide(decimal2, 2, RoundingMode.HALF_UP).floatValue();
    }

    public static float divideIntsRoundDown(int i, int j) {
        // It truncates toward zero instead of rounding: 2 and 3 give 0.66. Either argument being 0
        // gives 0f.
        if (i != 0 && j != 0) {
            return new BigDecimal(Float.toString(i)).divide(new BigDecimal(Float.toString(j)), 2, RoundingMode.DOWN)
                    .floatValue();
        }
        return 0f;
    }

    public static float multiplyFloatByInt(float f, int i){
        BigDecimal decimal1 = new BigDecimal(Float.toString(f));
        BigDecimal decimal2 = new BigDecimal(Integer.toString(i));
        return decimal1.multiply(decimal2).floatValue();
    }

    public static int parseDecimalToInt(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        // The fraction is dropped, not rounded: "3.9" gives 3 and "-3.9" gives -3. Text that is
        // not a number throws, unlike the safe parsers below.
        return new BigDecimal(s).intValue();
    }

    /**
     * The default is an int widened to float. Empty input and any parse failure both return it,
     * and a failure is logged.
     */
    public static float parseFloatOrDefault(String s, int defaultValue) {
        if (TextUtils.isEmpty(s)) {
            return defaultValue;
        }
        try {
            return new BigDecimal(s).floatValue();
        } catch (Exception e) {
            Log.e("test_bluetooth", "MathTools getFloatFromString Exception", e);
            return defaultValue;
        }
    }

    public static float multiplyFloats(float first, float second) {
        return new BigDecimal(Float.toString(first)).multiply(new BigDecimal(Float.toString(second))).floatValue();
    }


    /**
     * An empty string adds nothing, so f1 comes back unchanged. A non-numeric string throws.
     */
    public static float addFloatAndString(float f1, String f2){
        if(TextUtils.isEmpty(f2)){
            return f1;
        }
        BigDecimal decimal1 = new BigDecimal(Float.toString(f1));
        BigDecimal decimal2 = new BigDecimal(f2);
        return decimal1.add(decimal2).floatValue();
    }

    public static String addDecimalStrings(String s1, String s2) {
        // When only one string is empty, the other is returned as given without being parsed. Two
        // empty strings give "0".
        if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
            return new BigDecimal(s1).add(new BigDecimal(s2)).toString();
        }
        if (TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2)) {
            return "0";
        }
        if (TextUtils.isEmpty(s1)) {
            return s2;
        }
        return s1;
    }

    public static void requestEnableBluetooth(Activity activity1, int i){
        // It returns early when Bluetooth is already on. Otherwise the system prompt's answer
        // comes back to the activity's onActivityResult under request code i.
        if(HealthUtils.isBluetoothEnabled()){
            Log.i("test_bluetooth", "ActionUtils handleRequestOpenBluetoothSuccess bluetooth is already enable.");
            return;
        }
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity1.startActivityForResult(intent, i);
    }

    public static int parseDecimalRoundedToInt(String string) {
        if (TextUtils.isEmpty(string)) {
            return 0;
        }
        // Rounds half-up to a whole number: "2.5" gives 3 and "2.4" gives 2.
        return new BigDecimal(string).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * Builds 48 readings spaced 30 * 60 = 1800 apart, starting at r9, so they span 48 * 1800 =
     * 86400 units. Each value is a random whole number from 360 to 373 divided by 10, which gives
     * 36.0 to 37.3. The readings go in as one batch, then one summary entity for the day r9 is
     * stored.
     */
    public static void insertTemperatureTestData(int r9) {
        List<TemperatureEntity> temperatureList = new ArrayList<>(48);
        for (int i = 0; i < 48; i++) {
            TemperatureEntity temperatureEntity = new TemperatureEntity();
            temperatureEntity.ssoid = HealthUtils.getUserId();
            temperatureEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
            temperatureEntity.clientDataId = AppUtils.randomUuid();
            temperatureEntity.syncStatus = 0;
            temperatureEntity.dataTime = i * 30 * 60 + r9;
            int temperature = (int) (Math.random() * 14) + 360;
            float temperatureFloat = temperature / 10.0f;
            Log.i("test", "TemperatureDataTools insert temperature[" + i + "] = " + temperature + ", temperatureFloat = " + temperatureFloat);
            temperatureEntity.temperature = String.valueOf(temperatureFloat);
            temperatureEntity.type = 1;
            temperatureList.add(temperatureEntity);
        }
        BloodOxygenDao.Holder.instance.insertRecords(temperatureList);
        TemperatureStatisticsEntity temperatureStatisticsEntity = new TemperatureStatisticsEntity();
        temperatureStatisticsEntity.ssoid = HealthUtils.getUserId();
        temperatureStatisticsEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        temperatureStatisticsEntity.clientDataId = AppUtils.randomUuid();
        temperatureStatisticsEntity.syncStatus = 0;
        temperatureStatisticsEntity.dayTime = r9;
        int temperature = (int) (Math.random() * 14) + 360;
        float temperatureFloat = temperature / 10.0f;
        Log.i("test", "TemperatureDataTools insert temperature = " + temperature + ", temperatureFloat = " + temperatureFloat);
        temperatureStatisticsEntity.temperature = String.valueOf(temperatureFloat);
        temperatureStatisticsEntity.type = 1;
        // The summary gets its own random value, so it is not derived from the 48 readings above.
        HeartRateDao.Holder.instance.insertHeartRate(temperatureStatisticsEntity);
    }

    /**
     * The fixed entity is only appended to the caller's list; nothing is written to the database
     * here.
     */
    public static void addActivityTestData(int dayZeroTime, List<DailyActivityEntity> list) {
        Log.i("test_bluetooth", "ActivityDataTools insert dayZeroTime = " + dayZeroTime);
        DailyActivityEntity activityEntity = new DailyActivityEntity();
        activityEntity.ssoid = HealthUtils.getUserId();
        activityEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        activityEntity.clientDataId = AppUtils.randomUuid();
        activityEntity.syncStatus = 0;
        activityEntity.dayTime = dayZeroTime;
        activityEntity.totalCalories = String.valueOf(300000);
        activityEntity.totalSteps = 3700;
        activityEntity.totalStandTimes = 6;
        activityEntity.totalDortaNixDuration = 1600;
        activityEntity.dayCaloriesGoal = 320000;
        activityEntity.dayStepsGoal = 5000;
        activityEntity.dayStandTimesGoal = 12;
        activityEntity.totalDortaNixDurationGoal = 1800;
        list.add(activityEntity);
    }

    public static float divideFloatsWithScale(float dividend, float divisor, int scale) {
        // A zero dividend or divisor returns 0f before dividing. The quotient rounds half-up to
        // the given scale, so 10f, 3f and 2 give 3.33.
        if (dividend != 0f && divisor != 0f) {
            return new BigDecimal(Float.toString(dividend))
                    .divide(new BigDecimal(Float.toString(divisor)), scale, RoundingMode.HALF_UP).floatValue();
        }
        return 0f;
    }

    /**
     * Only a non-empty s1 beats an empty s2. An empty s1 is never greater, and two empty strings
     * are not greater either.
     */
    public static boolean isGreaterDecimal(String s1, String s2){
        if(!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)){
            BigDecimal decimal1 = new BigDecimal(s1);
            BigDecimal decimal2 = new BigDecimal(s2);
            return decimal1.compareTo(decimal2) > 0;
        }
        if(TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2)){
            return false;
        }
        if(!TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2)){
            return true;
        }
        return false;
    }

    /**
     * On a tie s2's form is returned, so "1.5" and "1.50" give "1.50". When only one string is
     * non-empty it is returned as given without being parsed, and two empty strings give "0".
     */
    public static String maxDecimalString(String s1, String s2){
        if(!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)){
            BigDecimal decimal1 = new BigDecimal(String.valueOf(s1));
            BigDecimal decimal2 = new BigDecimal(String.valueOf(s2));
            if(decimal1.compareTo(decimal2) > 0){
                return decimal1.toString();
            } else {
                return decimal2.toString();
            }
        }
        if(TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2)){
            return "0";
        }
        if(!TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2)){
            return s1;
        }
        return s2;
    }

    public static float divideFloorToTwoDecimals(float value, int divisor){
        BigDecimal decimal1 = new BigDecimal(Float.toString(value));
        BigDecimal decimal2 = new BigDecimal(Integer.toString(divisor));
        // The division keeps the dividend's own scale, which comes from Float.toString, before
        // setScale pads it to 2 places. 5f is read as "5.0" with scale 1, so dividing by 3 floors
        // to 1.6, which becomes 1.60.
        return  (value == 0f || divisor == 0) ? 0f : decimal1.divide(decimal2, BigDecimal.ROUND_FLOOR).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float subtractFloats(float f1, float f2){
        BigDecimal decimal1 = new BigDecimal(Float.toString(f1));
        BigDecimal decimal2 = new BigDecimal(Float.toString(f2));
        return decimal1.subtract(decimal2).floatValue();
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        // isSpaceChar also accepts Unicode space separators that isWhitespace rejects, such as the
        // no-break space.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Both cases are compared because some characters match in one case mapping but not in the
        // other.
        if (Character.toUpperCase(first) == Character.toUpperCase(second)) {
            return true;
        }
        return Character.toLowerCase(first) == Character.toLowerCase(second);
    }

    /**
     * Only 1 to 10 map to a word resource; any other number gives an empty string.
     */
    public static String numberToWord(int n) {
        switch (n) {
            case 1:
                return HealthUtils2.appContext.getResources().getString(R.string.one);
            case 2:
                return HealthUtils2.appContext.getResources().getString(R.string.two);
            case 3:
                return HealthUtils2.appContext.getResources().getString(R.string.three);
            case 4:
                return HealthUtils2.appContext.getResources().getString(R.string.four);
            case 5:
                return HealthUtils2.appContext.getResources().getString(R.string.five);
            case 6:
                return HealthUtils2.appContext.getResources().getString(R.string.six);
            case 7:
                return HealthUtils2.appContext.getResources().getString(R.string.seven);
            case 8:
                return HealthUtils2.appContext.getResources().getString(R.string.eight);
            case 9:
                return HealthUtils2.appContext.getResources().getString(R.string.nine);
            case 10:
                return HealthUtils2.appContext.getResources().getString(R.string.ten);
            default:
                return "";
        }
    }

    /**
     * Empty input and any parse failure both give 0, and a failure is logged. A decimal such as
     * "1.5" counts as a failure.
     */
    public static long parseLongSafe(String s) {
        if(TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            Log.e("test_bluetooth", "MathTools parseStringToLong value = " + s, e);
            return 0;
        }
    }

    public static String formatPercentOfTwo(int value, int total) {
        // A zero total returns the percent resource filled with "0" before any division is tried.
        if(total == 0) {
            return HealthUtils2.appContext.getString(R.string.percent_prefix, String.valueOf(0));
        }
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(0);
        // The ratio is cut to 2 places before formatting, so 2 of 3 gives 0.66 and prints as 66%,
        // never 67%.
        float marginWithDefault = divideIntsRoundDown(value, total);
        Log.i("test_bluetooth", "MathTools getPercent value1 = " + value + ", value2 = " + total + ", value = " + marginWithDefault);
        return percentFormat.format(marginWithDefault);
    }

    public static String formatPercent(float f) {
        // Zero takes the resource text instead of the percent formatter. Any other value is read
        // as a fraction, so 0.25f prints as 25%.
        if(f == 0) {
            return HealthUtils2.appContext.getString(R.string.percent_prefix, String.valueOf(0));
        }
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(0);
        Log.i("test_bluetooth", "MathTools getPercent value = " + f);
        return percentFormat.format(f);
    }

    public static List<HorizontalCoordinateItem> buildCoordinateItems(String first, String second) {
        // The two labels get positions 0 and 1 in the order given.
        ArrayList<HorizontalCoordinateItem> list = new ArrayList<>(2);
        list.add(new HorizontalCoordinateItem(first, 0));
        list.add(new HorizontalCoordinateItem(second, 1));
        return list;
    }

    /**
     * Seconds are split into hours, minutes and leftover seconds, and only the parts that are not
     * zero pick the resource. 3725 splits into 1 h, 2 min and 5 s and uses the hour, minute and
     * second text. 3600 uses the hour-only text. 0, or any negative value, falls through to the
     * seconds text unchanged.
     */
    public static String getDortaNixDurationText(int duration) {
        Log.i("test_bluetooth", "DortaNixTools getDortaNixDurationText duration = " + duration);
        int hours;
        if (duration >= 3600) {
            hours = duration / 3600;
            duration %= 3600;
        } else {
            hours = 0;
        }
        int minutes;
        if (duration >= 60) {
            minutes = duration / 60;
            duration %= 60;
        } else {
            minutes = 0;
        }
        if (hours > 0) {
            if (minutes > 0) {
                if (duration > 0) {
                    return HealthUtils2.appContext.getString(R.string.hour_min_second_preifx, hours, minutes, duration);
                }
                return HealthUtils2.appContext.getString(R.string.hour_min_preifx, hours, minutes);
            }
            if (duration > 0) {
                return HealthUtils2.appContext.getString(R.string.hour_second_preifx, hours, duration);
            }
            return HealthUtils2.appContext.getString(R.string.hour_preifx, hours);
        }
        if (minutes > 0) {
            if (duration > 0) {
                return HealthUtils2.appContext.getString(R.string.min_second_preifx, minutes, duration);
            }
            return HealthUtils2.appContext.getString(R.string.min_preifx, minutes);
        }
        return HealthUtils2.appContext.getString(R.string.second_preifx, duration);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns {color, size}, the reverse of the order the bytes are read. The defaults 3 and 19
     * stay when there is no manufacturer data or no entry has at least 6 bytes.
     */
    public static int[] parseScanRecordDevice(ScanRecord record) {
        int[] values = new int[2];
        int deviceColor = 3;
        int deviceSize = 19;
        SparseArray<byte[]> array = record.getManufacturerSpecificData();
        if(array != null) {
            for(int i = 0; i < array.size(); i++) {
                byte[] values1 = array.get(array.keyAt(i));
                if(values1.length < 6) {
                    continue;
                }
                // Only the first entry with at least 6 bytes is used. Bytes are signed, so a byte
                // above 0x7F becomes a negative number.
                deviceSize = values1[4];
                deviceColor = values1[5];
                Log.i("test_bluetooth", "DeviceInfoTools parseScanRecord values = " + HexUtils.toHexString(values1) + ", deviceSize = " + deviceSize + ", deviceColor = " + deviceColor);
                break;
            }
        }
        values[0] = deviceColor;
        values[1] = deviceSize;
        return values;
    }

    // Binary search over the segment directory for the segment holding the given position.
    public static final int segment(SegmentedBytes bytes, int pos) {
        int[] directory = bytes.directory;
        // Searching for pos + 1 means a directory entry equal to pos + 1 is a match. With a
        // directory {3, 7, 10}, pos 2 finds index 0, and pos 3 misses and lands on index 1. The
        // search assumes the directory is sorted ascending.
        int key = pos + 1;
        int low = 0;
        int high = bytes.segments.length - 1;
        int index;
        while (true) {
            if (low <= high) {
                index = (low + high) >>> 1;
                int midValue = directory[index];
                if (midValue < key) {
                    low = index + 1;
                    continue;
                }
                if (midValue > key) {
                    high = index - 1;
                    continue;
                }
            } else {
                index = -low - 1;
            }
            // A miss yields -low - 1, and ~ turns it back into low, the first entry greater than
            // the key.
            return index < 0 ? ~index : index;
        }
    }

    public static AbstractMcuManager createDataFetcher(FetchRequest fetchRequest) {
        Log.i("test_bluetooth", "FetcherFactory create dataType = " + fetchRequest.dataType);
        PacketDataFetcher fetcher;
        // Types 1 to 7 and 9 get a fetcher; 8 and every other type return null, and the time
        // window is not set.
        switch (fetchRequest.dataType) {
            case 1:
                fetcher = new ActivityMcuManager(2, 18, 19);
                break;
            case 2:
                fetcher = new HeartRateDataFetcher(2, 1, 2);
                break;
            case 3:
                fetcher = new HrvMcuManager(2, 12, 13);
                break;
            case 4:
                fetcher = new SleepDataFetcher(2, 10, 11);
                break;
            case 5:
                fetcher = new TemperatureDataFetcher(2, 14, 15);
                break;
            case 6:
                fetcher = new DortaNixDataFetcher(2, 24, 25);
                break;
            case 7:
                fetcher = new WholeDayCaloriesDetailDataFetcher(2, 26, 27);
                break;
            case 9:
                {
                    int fetchMode = BloodOxygenMcuManager.DEFAULT_VALUE;
                    Log.i("test_bluetooth", "BloodOxygenDataFetcher normalFetcher");
                    fetcher = new BloodOxygenMcuManager(2, 28, 29);
                    break;
                }
            default:
                fetcher = null;
                break;
        }
        if (fetcher != null) {
            Log.i("test_bluetooth", "FetcherFactory create request.getStartTime() = " + fetchRequest.startTime);
            long startTime = fetchRequest.startTime;
            Log.i("test_bluetooth", "PacketDataFetcher setStartTime startTime = " + startTime);
            // The request's start and end times are copied onto the fetcher so it covers only that
            // window.
            fetcher.startTime = startTime;
            long endTime = fetchRequest.endTime;
            Log.i("test_bluetooth", "PacketDataFetcher setEndTime mEndTime = " + fetcher.endTime);
            fetcher.endTime = endTime;
        }
        return fetcher;
    }

    public static final Object createFailure(Throwable exception) {
        // The exception is wrapped in a Failure and returned as a value instead of being thrown.
        return new Failure(exception);
    }

    public static Observable<List<SleepStatisticsEntity>> loadSleepStatistics(int type, long time) {
        Observable<List<SleepStatisticsEntity>> stream;
        // Types 1 and 2 go to the DAO's typed query. Any other type runs a query that matches
        // day_time exactly to time and orders the rows by start time.
        if (type != 2 && type != 1) {
            HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();
            // The database, user id and device MAC are read, and the stream is built, while
            // holding DatabaseLock.LOCK.
            synchronized (DatabaseLock.LOCK) {
                String userId = HealthUtils.getUserId();
                String deviceUniqueId = DeviceInfoManager.getDeviceMac();
                SleepStatisticsDaoImpl dao = (SleepStatisticsDaoImpl) database.getSleepStatisticsDao();
                // The query has 3 placeholders, bound by 1-based index: user id, device id, then
                // day time.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from sleep_statistics where user_id=? and device_unique_id=? and day_time =? order by start_time",
                        3);
                // A null id is bound as SQL NULL instead of calling bindString with null.
                if (userId == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, userId);
                }
                if (deviceUniqueId == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(2, deviceUniqueId);
                }
                query.bindLong(3, time);
                // The sleep_statistics table name goes to RxQueries with the callable that runs
                // the bound query.
                stream = RxQueries.createStream(dao.database, new String[]{"sleep_statistics"}, new SleepStatisticsCallable(dao, query));
            }
        } else {
            HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();
            synchronized (DatabaseLock.LOCK) {
                String userId = HealthUtils.getUserId();
                String deviceUniqueId = DeviceInfoManager.getDeviceMac();
                stream = ((SleepStatisticsDaoImpl) database.getSleepStatisticsDao()).observeSleepStatisticsByType(userId, deviceUniqueId, time, type);
            }
        }
        return stream;
    }

    /**
     * Empty input and any parse failure both give 0, and a failure is logged. "12.5" and values
     * beyond int range count as failures.
     */
    public static int parseIntSafe(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            Log.e("test_bluetooth", "MathTools parseStringToInteger value = " + s, e);
            return 0;
        }
    }

    /**
     * Empty input and any parse failure both give 0f, and a failure is logged.
     */
    public static float parseFloatSafe(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0f;
        }
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            Log.e("test_bluetooth", "MathTools parseStringToFloat value = " + s, e);
            return 0f;
        }
    }

    public static float addFloats(float f1, float f2) {
        // Both floats are read through their short decimal strings, so 0.1f and 0.2f sum to
        // exactly 0.3 before narrowing back to float.
        return new BigDecimal(Float.toString(f1)).add(new BigDecimal(Float.toString(f2))).floatValue();
    }


    public static final int checkRadix(int radix) {
        // The accepted range is 2 to 36 inclusive; the radix is returned unchanged so callers can
        // pass it straight on.
        if (2 > radix || 36 < radix) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        } else {
            return radix;
        }
    }

    /**
     * With no pending throwable, a failure from close propagates to the caller. With a pending
     * throwable, a close failure is attached to it as suppressed and not thrown. A null closeable
     * does nothing.
     */
    public static final void closeResource(Closeable closeable, Throwable throwable) {
        try {
            if (closeable != null) {
                if (throwable == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable th2) {
                        AppUtilsKt.addSuppressedSafely(throwable, th2);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // The catch is routed through rethrow so any Throwable leaves without the method
            // declaring it.
            throw rethrow(undeclared);
        }
    }

    public static List<HorizontalCoordinateItem> buildTwoItemList(String first, String second) {
        return buildCoordinateItems(first, second);
    }

    public static int[] parseScanRecord(ScanRecord record) {
        return parseScanRecordDevice(record);
    }

    // Sleep segments are numbered with the words one to ten before their titles.
    public static String getIndexPrefix(int index) {
        return numberToWord(index);
    }

    // Distance and calories of a running workout are shown to 2 places, half-up.
    public static String formatDecimal(String value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Calories are shown to 2 places, half-up, as with formatFloatTwoDecimals.
     */
    public static String formatCalories(float calories) {
        return formatFloatTwoDecimals(calories);
    }
}
