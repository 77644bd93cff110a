/*
 * Gathers static health helpers: turning manual blood oxygen records into LineChartData slots,
 * scoring a day's activity up to 100, building heart rate entities for the connected device,
 * mapping blood oxygen values and goal percentages to resources, color and geometry math, a
 * permission check, and reads of the stored token and region. Entities and chart data are built
 * fresh on each call; shared state is read from SharedPrefsUtils, DeviceConnectionManager and
 * HealthUtils2.appContext. Heart rate charting and time shifting are handed straight to
 * HealthUtils2.
 */
package app.util;

import android.app.AppOpsManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import app.bluetooth.AppUtils;
import app.bluetooth.SharedPrefsUtils;
import app.health.heartrate.ChartPoint;
import app.health.heartrate.HorizontalCoordinateItem;
import app.health.heartrate.LineChartData;
import app.link.DeviceConnectionManager;
import app.ui.LineChartTools;

import chart.ChartDefaults;

import com.alnenix.health.R;


import androidx.core.graphics.ColorUtils;

import health.entity.DailyActivityEntity;
import health.entity.HeartRateEntity;
import health.entity.HeartRateStatisticsEntity;
import health.entity.ManualBloodOxygenEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.goal.GoalStatus;

import com.google.android.material.resources.MaterialAttributes;

public class HealthUtils extends AppContext
{
    public static Looper mainLooper;

    /**
     * Lays out totalItemCount evenly spaced slots starting at firstDataTime, timeInterval apart,
     * and plots a point in each slot whose time exactly matches a record's dataTime; records off
     * that grid are not drawn. Labels and points both carry the slot index i as their x position.
     */
    public static LineChartData toLineChartData(long firstDataTime, int totalItemCount,
            List<ManualBloodOxygenEntity> list, int timeInterval)
    {
        // A null list counts as empty.
        int count = list == null ? 0 : list.size();

        Log.i("test_bluetooth", BuildStringIntLong.buildString(
                        "BloodOxygenTools translateToLineChartData size = ", count,
                        ", firstDataTime = ", firstDataTime)
                .append(" , totalItemCount = ").append(totalItemCount).toString());

        LineChartData lineChartData = new LineChartData();
        lineChartData.mTotalCount = totalItemCount;

        // With no records the chart keeps its total count and default vertical axis, but gets a
        // null point list and no horizontal labels.
        if (count <= 0)
        {
            lineChartData.mPointItemList = null;
            lineChartData.mVerticalCoordinateArray = ChartDefaults.verticalCoordinates;
            return lineChartData;
        }

        // Keyed by dataTime, so when records share a dataTime only the last one is kept; readings
        // of 0 or below are dropped, leaving that slot blank.
        Map<Long, Integer> bloodOxygenMap = new HashMap<Long, Integer>(count);
        int maxBloodOxygen = 0;

        for (ManualBloodOxygenEntity item : list)
        {
            LogBuilderInt.logBuilderInt(new StringBuilder(
                                    "BloodOxygenTools translateToLineChartData currentIndexDataTime dataTime = ")
                            .append(item.dataTime).append(", bloodOxygen = "),
                    item.bloodOxygen, "test_bluetooth");

            if (item.bloodOxygen > 0)
            {
                bloodOxygenMap.put(item.dataTime, item.bloodOxygen);
                maxBloodOxygen = Math.max(maxBloodOxygen, item.bloodOxygen);
            }
        }

        // Each list is sized for one entry per slot, the most either can hold.
        ArrayList<ChartPoint> pointItems = new ArrayList<ChartPoint>(totalItemCount);
        ArrayList<HorizontalCoordinateItem> horizontalCoordinates =
                new ArrayList<HorizontalCoordinateItem>(totalItemCount);

        for (int i = 0; i < totalItemCount; ++i)
        {
            // Slot time, e.g. firstDataTime 1000 and timeInterval 1800 give 4600 for i = 2.
            long currentIndexDataTime = firstDataTime + i * timeInterval;
            Integer bloodOxygen = bloodOxygenMap.get(currentIndexDataTime);
            String horizontalText;

            // With 49 slots the last one is labelled with the hour_24 string instead of the
            // generic text.
            if (totalItemCount == 49 && i == totalItemCount - 1)
            {
                horizontalText = HealthUtils2.appContext.getString(R.string.hour_24);
            }
            else
            {
                horizontalText = LineChartTools.getHorizontalCoordinateText(
                        totalItemCount, i, currentIndexDataTime);
            }

            Log.i("test_bluetooth", BuildStringLong.buildString(
                            "BloodOxygenTools translateToLineChartData firstDataTime = ",
                            firstDataTime,
                            ", currentIndexDataTime = ")
                    .append(currentIndexDataTime)
                    .append(", value = ").append(bloodOxygen)
                    .append(", horizontalText = ").append(horizontalText)
                    .toString());

            // Only slots with a non-empty label get an axis entry, so the label list can be
            // shorter than the slot count.
            if (!TextUtils.isEmpty(horizontalText))
            {
                horizontalCoordinates.add(new HorizontalCoordinateItem(horizontalText, i));
            }

            // Slots without a matching record add nothing, which leaves a gap rather than a zero.
            if (bloodOxygen != null)
            {
                ChartPoint point = new ChartPoint(bloodOxygen, i, currentIndexDataTime);
                pointItems.add(point);
            }
        }

        LogBuilderListSize.logListSize(horizontalCoordinates,
                new StringBuilder(
                        "BloodOxygenTools translateToLineChartData currentIndexDataTime"
                                + " horizontalCoordinateItemList = "),
                "test_bluetooth");

        lineChartData.mPointItemList = pointItems;
        lineChartData.mVerticalCoordinateArray = ChartDefaults.verticalCoordinates;
        lineChartData.mHorizontalCoordinateItemList = horizontalCoordinates;
        return lineChartData;
    }
    
    /**
     * Adds four capped parts: calories up to 30, steps up to 25, stand times up to 20 and exercise
     * duration up to 25. A goal of 0 is replaced by a default, so no part divides by zero.
     */
    public static int calculateScore(DailyActivityEntity entity)
    {
        //卡路里分数
        int dayCaloriesGoal = entity.dayCaloriesGoal;

        if (dayCaloriesGoal == 0)
        {
            dayCaloriesGoal = 300;
        }

        // totalCalories is a string that passes through emptyToZero before parsing, and
        // Float.parseFloat throws NumberFormatException on text that is not a number.
        float totalCalories = Float.parseFloat(HealthUtils2.emptyToZero(entity.totalCalories));
        Log.i("test_bluetooth", "ActivityStatisticsScoreTools calculateCaloriesScore totalCalories = "
                + totalCalories + ", goal = " + dayCaloriesGoal);
        int caloriesScore;

        if (totalCalories >= dayCaloriesGoal)
        {
            caloriesScore = 30;
        }
        else
        {
            // The score is proportional and truncated: 150 of a 300 goal gives 15.
            caloriesScore = (int)(totalCalories / (float)dayCaloriesGoal * 30.0F);
        }

        //步数分数
        int dayStepsGoal = entity.dayStepsGoal;

        if (dayStepsGoal == 0)
        {
            dayStepsGoal = 5000;
        }

        int totalSteps = entity.totalSteps;
        int stepsScore;

        if (totalSteps >= dayStepsGoal)
        {
            stepsScore = 25;
        }
        else
        {
            // 2500 of 5000 steps gives 12.5, which is truncated to 12.
            stepsScore = (int)((float)totalSteps * 1.0F / (float)dayStepsGoal * 25.0F);
        }

        //站立次数分数
        int dayStandTimesGoal = entity.dayStandTimesGoal;

        if (dayStandTimesGoal == 0)
        {
            dayStandTimesGoal = 12;
        }

        int totalStandTimes = entity.totalStandTimes;
        int standTimesScore;

        if (totalStandTimes >= dayStandTimesGoal)
        {
            standTimesScore = 20;
        }
        else
        {
            // Zero stand times score 0 outright, not 20 minus the whole goal.
            if (totalStandTimes == 0)
            {
                standTimesScore = 0;
            }
            else
            {
                // One point is lost per stand time still missing, e.g. 8 of 12 gives 20 - 4 = 16;
                // unlike the other parts this one is not proportional.
                standTimesScore = 20 - (dayStandTimesGoal - totalStandTimes);
            }
        }

        //运动记录分数
        int totalDortaNixDurationGoal = entity.totalDortaNixDurationGoal;

        if (totalDortaNixDurationGoal == 0)
        {
            totalDortaNixDurationGoal = 30;
        }

        int totalDortaNixDuration = entity.totalDortaNixDuration;
        int dortaNixDurationScore;

        if (totalDortaNixDuration >= totalDortaNixDurationGoal)
        {
            dortaNixDurationScore = 25;
        }
        else
        {
            // Proportional like steps: 15 of a 30 goal gives 12.5, which is truncated to 12.
            dortaNixDurationScore = (int)(
                    (float)totalDortaNixDuration
                    * 1.0F
                    / (float)totalDortaNixDurationGoal
                    * 25.0F);
        }

        Log.i("test_bluetooth", "ActivityStatisticsScoreTools calculateScore"
                + " caloriesScore = " + caloriesScore
                + ", stepsScore = " + stepsScore
                + ", standTimesScore = " + standTimesScore
                + ", dortaNixDurationScore = " + dortaNixDurationScore);
        
        int totalScore = caloriesScore 
        		+ stepsScore
        		+ standTimesScore 
        		+ dortaNixDurationScore;

        return totalScore;
    }
    /**
     * Builds a heart rate record for the connected device under the fixed user id, with a random
     * client id and syncStatus 0, and logs it.
     */
    public static HeartRateEntity createHeartRateDetailEntity(int type, long timestamp, int heartRate)
    {
        HeartRateEntity heartRateEntity = new HeartRateEntity();
        heartRateEntity.ssoid = getFakeUserId();
        heartRateEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        heartRateEntity.clientDataId = AppUtils.randomUuid();
        heartRateEntity.syncStatus = 0;
        heartRateEntity.type = type;
        heartRateEntity.dataTime = timestamp;
        heartRateEntity.heartRate = heartRate;

        Log.i("test_bluetooth", "HeartRateDbTools createHeartRateDetailEntity heartRateDetailEntity = "
                + heartRateEntity);

        return heartRateEntity;
    }
    /**
     * Fills the same fields as createHeartRateDetailEntity plus dayTime, but on a
     * HeartRateStatisticsEntity and without logging.
     */
    public static HeartRateStatisticsEntity createHeartRateEntity(int type, int heartRate, long timestamp, long dayTime)
    {
        HeartRateStatisticsEntity heartRateEntity = new HeartRateStatisticsEntity();
        heartRateEntity.ssoid = getFakeUserId();
        heartRateEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        heartRateEntity.clientDataId = AppUtils.randomUuid();
        heartRateEntity.syncStatus = 0;
        heartRateEntity.type = type;
        heartRateEntity.heartRate = heartRate;
        heartRateEntity.dataTime = timestamp;
        heartRateEntity.dayTime = dayTime;
        return heartRateEntity;
    }
    /**
     * Euclidean distance computed with Math.hypot.
     */
    public static float distance(float x1,float y1,float x2,float y2){
        return (float) Math.hypot(x2-x1, y2-y1);
    }
    /**
     * Returns the largest distance from (x1, y1) to the four corners of the rectangle spanned by
     * x2/x3 and y2/y3; e.g. from (0, 0), with corners at x 1 or 4 and y 1 or 3, the result is 5,
     * the distance to (4, 3).
     */
    public static float maxDistance(float x1,float y1,float x2,float y2,float x3,float y3){
        float distance1 = distance(x1, y1, x2, y2);
        float distance2 = distance(x1, y1, x3, y2);
        float distance3 = distance(x1, y1, x3, y3);
        float distance4 = distance(x1, y1, x2, y3);
        // The comparisons are strict, so on a tie a later candidate is returned, which holds the
        // same value.
        if (distance1>distance2&&distance1>distance3&&distance1>distance4){
            return distance1;
        }
        return distance2>distance3&&distance2>distance4?distance2:distance3>distance4?distance3:distance4;
    }

    /**
     * Maps a goal completion percentage to text, background and icon: below 60 is not_reach_goal,
     * 60 to 75 is just_so_so, 76 to 85 is not_bad and above 85 is good; e.g. 80 gets
     * icon_level_second.
     */
    public static GoalStatus buildLevelInfo(int goalPercent)
    {
        GoalStatus levelInfo = new GoalStatus(1);
        if (goalPercent < 60)
        {
            String text = HealthUtils2.appContext.getString(R.string.not_reach_goal);
            int background = R.drawable.blood_oxygen_level_danger_bg;
            int icon = R.drawable.icon_level_fourth;
            levelInfo.text = text;
            levelInfo.backgroundRes = background;
            levelInfo.iconRes = icon;
            return levelInfo;
        }
        else if (goalPercent <= 75)
        {
            levelInfo.text = HealthUtils2.appContext.getString(R.string.sleep_comment_just_so_so);
            levelInfo.backgroundRes = R.drawable.blood_oxygen_level_too_low_bg;
            levelInfo.iconRes = R.drawable.icon_level_third;
            return levelInfo;
        }
        else if (goalPercent <= 85)
        {
            levelInfo.text = HealthUtils2.appContext.getString(R.string.sleep_comment_not_bad);
            levelInfo.backgroundRes = R.drawable.blood_oxygen_level_lower_bg;
            levelInfo.iconRes = R.drawable.icon_level_second;
            return levelInfo;
        }
        else
        {
            levelInfo.text = HealthUtils2.appContext.getString(R.string.sleep_comment_good);
            levelInfo.backgroundRes = R.drawable.blood_oxygen_level_normal_bg;
            levelInfo.iconRes = R.drawable.icon_level_first;
            return levelInfo;
        }
    }

    /**
     * Returns value unchanged when it is 0 or more; any negative value throws
     * IllegalArgumentException without a message.
     */
    public static int requireNonNegative(int value)
    {
        if (value >= 0)
        {
            return value;
        }
        throw new IllegalArgumentException();
    }

    /**
     * min is tested first, so when min is above max a value below min still returns min, e.g. (7,
     * 10, 5) gives 10.
     */
    public static int clampInt(int value, int min, int max)
    {
        if (value < min)
        {
            return min;
        }
        else if (value > max)
        {
            return max;
        }
        else
        {
            return value;
        }
    }

    /**
     * The message is turned into text with String.valueOf, so a null message reads null.
     */
    public static <T> T requireNonNull(T obj, Object message)
    {
        if (obj != null)
        {
            return obj;
        }
        throw new NullPointerException(String.valueOf(message));
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
    public static int checkSelfPermission(Context context, String permission)
    {
        // checkPermission runs for this process's own pid and uid, so the result describes this
        // app, not a caller.
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, pid, uid);
        int result = -1;
        // Only PERMISSION_DENIED (-1) stops here; any other result goes on to the app op check.
        if (checkPermission != -1)
        {
            String op = AppOpsManager.permissionToOp(permission);
            // A permission with no app op counts as granted once checkPermission has passed.
            if (op != null)
            {
                // Without a package name the first package sharing the uid is used, and a uid with
                // no packages returns -1.
                if (packageName == null)
                {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                    if (packagesForUid == null || packagesForUid.length <= 0)
                    {
                        return result;
                    }
                    packageName = packagesForUid[0];
                }
                int myUid = android.os.Process.myUid();
                String myPackageName = context.getPackageName();
                int mode;
                // This branch is taken when packageName is this app's own; a name from
                // getPackagesForUid that differs goes to the proxy note below.
                if (myUid == uid && Objects.equals(myPackageName, packageName))
                {
                    if (Build.VERSION.SDK_INT >= 29)
                    {
                        AppOpsManager manager = context.getSystemService(AppOpsManager.class);
                        // On API 29 and later the op is checked first for the calling uid;
                        // Binder.getCallingUid returns this process's uid outside an IPC call.
                        mode = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                        // Only when that first check gives MODE_ALLOWED (0) is the op checked
                        // again for this uid under the op package name, and that second mode
                        // decides.
                        if (mode == 0)
                        {
                            mode = manager.checkOpNoThrow(op, uid, context.getOpPackageName());
                        }
                    }
                    else
                    {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                }
                else
                {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                // Any mode other than MODE_ALLOWED, including ignored or errored, reports -2.
                if (mode != 0)
                {
                    return -2;
                }
            }
            result = 0;
        }
        return result;
    }

    /**
     * Returns the theme attribute's raw data, or defaultValue when the theme does not define
     * attrResId.
     */
    public static int resolveAttrData(Context context, int attrResId, int defaultValue)
    {
        TypedValue typedValue = MaterialAttributes.resolve(context, attrResId);
        return typedValue != null ? typedValue.data : defaultValue;
    }

    /**
     * Tests in the same order as clampInt; a NaN value fails both comparisons and comes back as
     * NaN.
     */
    public static float clampFloat(float value, float min, float max)
    {
        if (value < min)
        {
            return min;
        }
        else if (value > max)
        {
            return max;
        }
        else
        {
            return value;
        }
    }

    /**
     * Resolves attrId from the view's theme through MaterialAttributes.resolveOrThrow, which
     * throws when the attribute is missing; the view's class name goes into that failure.
     */
    public static int resolveViewAttr(View view, int attrId)
    {
        return MaterialAttributes.resolveOrThrow(
                view.getContext(),
                attrId,
                view.getClass().getCanonicalName());
    }

    /**
     * Returns a color resource id, not a color int, so callers must still resolve it; the bands
     * are 95 and up, 90 to 94, 80 to 89, and below 80.
     */
    public static int getBloodOxygenColor(int bloodOxygen)
    {
        if (bloodOxygen >= 95)
        {
            return R.color.blood_oxygen_level_normal_color;
        }
        else if (bloodOxygen >= 90)
        {
            return R.color.blood_oxygen_level_lower_color;
        }
        else if (bloodOxygen >= 80)
        {
            return R.color.blood_oxygen_level_too_low_color;
        }
        else
        {
            return R.color.blood_oxygen_level_danger_color;
        }
    }

    /**
     * Uses the same bands as getBloodOxygenColor; keep the two in step so the state text and the
     * color agree.
     */
    public static int getBloodOxygenStateRes(int bloodOxygen)
    {
        if (bloodOxygen >= 95)
        {
            return R.string.blood_oxygen_state_normal;
        }
        else if (bloodOxygen >= 90)
        {
            return R.string.blood_oxygen_state_lower;
        }
        else if (bloodOxygen >= 80)
        {
            return R.string.blood_oxygen_state_too_low;
        }
        else
        {
            return R.string.blood_oxygen_state_danger;
        }
    }

    /**
     * Gives value, a space, then the add_suffix string formatted with suffix; a null value throws
     * NullPointerException from the StringBuilder constructor.
     */
    public static String appendSuffix(String value, String suffix)
    {
        StringBuilder builder = new StringBuilder(value).append(" ");
        builder.append(HealthUtils2.appContext.getString(R.string.add_suffix, suffix));
        return builder.toString();
    }

    // The server calls send the token that login stored.
    public static String getFakeToken()
    {
        return getToken();
    }

    /**
     * Reads the region stored under user_region, falling back to "86" when it is unset.
     */
    public static String getUserRegion()
    {
        return SharedPrefsUtils.getString2("user_region", "86");
    }

    /**
     * Constant id written by both entity builders above.
     */
    public static String getFakeUserId()
    {
        return "fake_user_id";
    }

    /**
     * Folds the high 32 bits into the low ones with XOR, as Long.hashCode does; e.g. 1L << 32
     * gives 1.
     */
    public static int hashLong(long value)
    {
        return (int)(value ^ value >>> 32);
    }

    /**
     * getDefaultAdapter returns null on devices without Bluetooth, and that case reads as
     * disabled.
     */
    public static boolean isBluetoothEnabled()
    {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? false : adapter.isEnabled();
    }

    /**
     * Decides lightness from relative luminance: each sRGB channel is linearised, the CIE Y value
     * is computed, and the color counts as light when Y / 100 exceeds 0.5.
     */
    public static boolean isLightColor(int color)
    {
        // Only the int 0 is treated as transparent; other colors with zero alpha are judged by
        // their RGB, because alpha is otherwise ignored.
        if (color == Color.TRANSPARENT)
        {
            return false;
        }

        double[] xyz = new double[3];

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        if (xyz.length != 3)
        {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }

        double sr = r / 255.0;
        // Undoes the sRGB gamma: small values use the linear segment and the rest use the 2.4
        // power curve.
        sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);

        double sg = g / 255.0;
        sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);

        double sb = b / 255.0;
        sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);

        xyz[0] = 100 * (sr * 0.4124 + sg * 0.3576 + sb * 0.1805);
        // Y is the luminance row; e.g. mid gray 128 linearises to about 0.216, giving Y of about
        // 21.6, so it is not light, while white gives 100.
        xyz[1] = 100 * (sr * 0.2126 + sg * 0.7152 + sb * 0.0722);
        xyz[2] = 100 * (sr * 0.0193 + sg * 0.1192 + sb * 0.9505);

        double lstarY = xyz[1] / 100.0;
        return lstarY > 0.5;
    }

    public static int scaleAlpha(int color, int alpha)
    {
        // Multiplies the existing alpha by alpha / 255 in integer math, e.g. an alpha of 200 with
        // 128 gives 100.
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    public static int blendColorWithAlpha(int baseColor, int color, float alpha)
    {
        // Scales color's alpha by the float with rounding (255 * 0.5 gives 128), then composites
        // the result over baseColor.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alpha)), baseColor);
    }

    public static float lerp(float start, float end, float progress)
    {
        // progress 0 gives start and 1 gives end; it is not clamped, e.g. (10, 20, 0.25) gives
        // 12.5 and a progress of 1.5 gives 25.
        return start * (1.0f - progress) + end * progress;
    }
    /**
     * Fills an empty hintText from the nearest ancestor implementing WithHint; a null connection
     * or an existing hint skips the search, and the connection is returned as given in every case.
     */
    public static InputConnection applyHintText(InputConnection inputConnection, EditorInfo outAttrs, View targetView) {
        if (inputConnection != null && outAttrs.hintText == null) {
            // The walk ends at the first parent that is not a View, such as the view root.
            for (ViewParent parent = targetView.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    outAttrs.hintText = ((WithHint) parent).getHint();
                    return inputConnection;
                }
            }
        }
        return inputConnection;
    }

    // The session token that login stores under account_token; empty while logged out.
    public static String getToken()
    {
        return SharedPrefsUtils.getString2("account_token", "");
    }

    // Local records are kept under the fixed local user id, as getFakeUserId gives it.
    public static String getUserId()
    {
        return getFakeUserId();
    }

    // The account's token, stored as account_token at login; the server knows the account by it.
    public static String getAccountId()
    {
        return getToken();
    }

    // The heart rate helpers below stand in HealthUtils2; callers reach them under these names.
    public static String formatHeartRateEn(int heartRate)
    {
        return HealthUtils2.getHeartRateEnText(heartRate);
    }

    public static boolean isValidHeartRate(int heartRate)
    {
        return HealthUtils2.isValidHeartRate(heartRate);
    }

    /**
     * itemIndex is narrowed to int before the call, so only its low 32 bits reach HealthUtils2.
     */
    public static long shiftTimeBack(long itemIndex, long timeInSeconds)
    {
        return HealthUtils2.shiftTimeBack((int) itemIndex, timeInSeconds);
    }

    /**
     * Narrows itemIndex to int in the same way as shiftTimeBack.
     */
    public static long shiftTimeForward(long itemIndex, long timeInSeconds)
    {
        return HealthUtils2.shiftTimeForward((int) itemIndex, timeInSeconds);
    }

    /**
     * Passes the heart rate list and the other arguments unchanged to
     * HealthUtils2.translateToLineChartData.
     */
    public static LineChartData translateToLineChartData(long firstDataTime, int totalCount,
            List<HeartRateEntity> heartRateEntityList, int timeIntervalSeconds)
    {
        return HealthUtils2.translateToLineChartData(firstDataTime, totalCount, heartRateEntityList, timeIntervalSeconds);
    }
}
