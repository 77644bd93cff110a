/*
 * Static helpers with no shared state: Kotlin-style runtime utilities (suppressed exceptions,
 * element appending, continuation interception, unchecked rethrow), byte range checks and hex
 * formatting, Glide loading into circular ImageViews, address masking for logs, goal display
 * values, and mock health data builders. The image, goal and mock helpers read the application
 * context or the connected device id from other singletons. generateDailySamples writes straight
 * to the item DAO, while fillMockRecords only fills a list the caller supplies.
 */
package app.link;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.alnenix.health.R;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;
import app.dao.ItemDao;
import health.entity.HrvDetailEntity;
import health.entity.DortaNixEntity;
import app.goal.GoalStatus;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public class AppUtilsKt {
    /**
     * Attaches exception to cause as suppressed, looking up Throwable.addSuppressed by reflection.
     * The identity check matters because addSuppressed rejects a throwable suppressing itself.
     */
    public static final void addSuppressedSafely(Throwable cause, Throwable exception) {
        if (cause != exception) {
            Method method;
            try {
                method = Throwable.class.getMethod("addSuppressed", Throwable.class);
            } catch (NoSuchMethodException e) {
                method = null;
            }
            if (method != null) {
                try {
                    method.invoke(cause, exception);
                } catch (Throwable throwable) {
                    // Any failure of the reflective call, including its InvocationTargetException
                    // wrapper, is rethrown unchecked.
                    throw sneakyThrow(throwable);
                }
            }
        }
    }

    /**
     * Uses the first rule that applies: the transform if one is given, the element itself when it
     * is a CharSequence or null, a single char for a Character, and otherwise String.valueOf. A
     * null element with no transform goes through append(CharSequence), which writes the text
     * null.
     */
    public static final <T> void appendTo(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform)
            throws IOException {
        if (transform != null) {
            appendable.append(transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(String.valueOf(element));
        }
    }

    /**
     * Stops at the first differing byte and returns true for byteCount 0. There is no bounds
     * check, so both ranges must lie inside their arrays.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the application context, so the Glide request follows the app lifecycle rather than an
     * activity's, and the image is cropped to a circle.
     */
    public static void loadResourceImage(int imageRes, ImageView imageView) {
        RequestManager with = Glide.with(HealthUtils2.appContext);
        Integer resource = imageRes;
        Objects.requireNonNull(with);
        with.as(Drawable.class).load(resource).transform(new CircleCrop()).into(imageView);
    }

    public static void loadImageUrl(String str, ImageView imageView) {
        RequestManager with = Glide.with(HealthUtils2.appContext);
        Objects.requireNonNull(with);
        with.as(Drawable.class).load(str).transform(new CircleCrop()).into(imageView);
    }

    /**
     * OR-ing offset and byteCount gives a negative value when either is negative. Comparing
     * against size - offset avoids overflowing offset + byteCount. For example, size 10, offset 4
     * and byteCount 7 throws because 6 < 7.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Null, empty and strings under 8 characters come back unchanged. Longer strings keep the
     * first 2 and last 5 characters around ":*:", so a 17-character colon form shows only its
     * first octet and its last two.
     */
    public static String maskMacAddress(String str) {
        return TextUtils.isEmpty(str) ? str : str.length() >= 8 ? str.substring(0, 2) + ":*:" + str.substring(str.length() - 5) : str;
    }

    /**
     * Equality counts as reached, so 5000 against 5000 gives the reach_goal resources.
     */
    public static GoalStatus getGoalStatus(int axis, int axis2) {
        GoalStatus goalStatus = new GoalStatus(0);
        if (axis >= axis2) {
            goalStatus.text = HealthUtils2.appContext.getString(R.string.reach_goal);
            goalStatus.backgroundRes = R.drawable.target_reach_bg;
            goalStatus.colorRes = R.color.target_reach_color;
        } else {
            goalStatus.text = HealthUtils2.appContext.getString(R.string.not_reach_goal);
            goalStatus.backgroundRes = R.drawable.target_not_reach_bg;
            goalStatus.colorRes = R.color.target_not_reach_color;
        }
        return goalStatus;
    }

    /**
     * Inserts 288 rows in one DAO call, each with a fresh UUID. dataTime advances by 5 per row, so
     * the last row is startTime + 1435.
     */
    public static void generateDailySamples(int startTime) {
        // 生成一天的样本 - 288个记录
        List<HrvDetailEntity> samples = new ArrayList<>(288);
        for (int i = 0; i < 288; i++) {
            HrvDetailEntity bean = new HrvDetailEntity();
            bean.ssoid = HealthUtils.getFakeUserId();
            bean.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
            bean.clientDataId = AppUtils.randomUuid();
            bean.syncStatus = 0;
            bean.dataTime = startTime + i * 5;
            // Math.random() * 40 truncates to 0..39, so hrv falls in 141..180 inclusive.
            bean.hrv = 141 + (int) (Math.random() * (180 - 141 + 1));
            samples.add(bean);
        }
        ItemDao.Holder.instance.insertItems(samples);
    }

    /**
     * The durations match the spans: 1800 for 8:20 to 8:50, and 2410 for 20:50 to 21:30:10.
     */
    public static void fillMockRecords(int todayStartSeconds, List<DortaNixEntity> recordsList) {
        DortaNixEntity bean = new DortaNixEntity();
        bean.ssoid = HealthUtils.getFakeUserId();
        bean.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        bean.clientDataId = AppUtils.randomUuid();
        bean.syncStatus = 0;
        bean.sportType = 1;
        bean.startTime = DateUtils.getTodayHourMinuteTimeInSeconds(todayStartSeconds, 8, 20);
        bean.endTime = DateUtils.getTodayHourMinuteTimeInSeconds(todayStartSeconds, 8, 50);
        bean.timezone = 0;
        bean.duration = 1800;
        bean.steps = 10000;
        bean.distance = String.valueOf(3000);
        bean.calories = String.valueOf(10000.5);
        bean.averageHeartRate = 0;
        bean.maxHeartRate = 65;
        bean.totalCalories = 70;
        bean.trackData = String.valueOf(10);
        bean.pace = String.valueOf(68);
        bean.speed = String.valueOf(6.8);
        bean.climb = String.valueOf(480);
        recordsList.add(bean);

        DortaNixEntity bean1 = new DortaNixEntity();
        bean1.ssoid = HealthUtils.getFakeUserId();
        bean1.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        bean1.clientDataId = AppUtils.randomUuid();
        bean1.syncStatus = 0;
        bean1.sportType = 2;
        bean1.startTime = DateUtils.getTodayHourMinuteTimeInSeconds(todayStartSeconds, 20, 50);
        // 当天 21:30:10 的秒级时间戳
        Calendar calendar = Calendar.getInstance();
        // Widening to long before multiplying keeps timestamps above about 2.1 million seconds
        // from overflowing int. The fields below are set in the default time zone, and adding 0
        // days leaves the date unchanged.
        calendar.setTimeInMillis(todayStartSeconds * 1000L);
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 10);
        calendar.set(Calendar.MILLISECOND, 0);
        bean1.endTime = (int) (calendar.getTimeInMillis() / 1000L);
        bean1.timezone = 0;
        bean1.duration = 2410;
        bean1.steps = 21000;
        bean1.distance = String.valueOf(5200);
        bean1.calories = String.valueOf(20000.5);
        bean1.averageHeartRate = 2;
        bean1.maxHeartRate = 75;
        bean1.totalCalories = 89;
        bean1.trackData = String.valueOf(20);
        bean1.pace = String.valueOf(70);
        bean1.speed = String.valueOf(7.1);
        bean1.climb = String.valueOf(420);
        recordsList.add(bean1);
    }

    /**
     * Only a ContinuationImpl is replaced by its intercepted form; any other continuation is
     * returned as is.
     */
    public static final <T> Continuation<T> intercept(Continuation<? super T> continuation) {
        ContinuationImpl impl = (ContinuationImpl) (!(continuation instanceof ContinuationImpl) ? null : continuation);
        if (impl != null) {
            return (Continuation<T>) impl.intercepted();
        }
        return (Continuation<T>) continuation;
    }

    /**
     * For a positive divisor the result lies in 0..divisor-1; for example, -7 and 3 give -1, then
     * 2.
     */
    public static final int floorMod(int value, int divisor) {
        int remainder = value % divisor;
        return remainder < 0 ? remainder + divisor : remainder;
    }

    /**
     * Masking with 15 after the signed shift drops the sign extension, so -1 gives ff and 10 gives
     * 0a.
     */
    public static final String toHexString(byte value) {
        char[] result = new char[2];
        char[] hexDigits = "0123456789abcdef".toCharArray();
        result[0] = hexDigits[(value >> 4) & 15];
        result[1] = hexDigits[value & 15];
        return new String(result);
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the checked throwable escapes unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
}
