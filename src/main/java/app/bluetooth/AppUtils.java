/*
 * Static helpers for measuring text on a Paint, sizing drawables and the status bar, styling
 * windows, splitting strings and checking the device. Most of them read resources through
 * HealthUtils2.appContext, which must be set before they are called.
 */
package app.bluetooth;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import app.link.DeviceConnectionManager;
import app.link.AppUtilsKt;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

public class AppUtils {
    /**
     * Returns textSize/2 minus the average of the font's top and bottom; for size 40, top -42 and
     * bottom 10 that is 20 + 21 - 5 = 36.
     */
    public static float getTextVerticalCenter(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return paint.getTextSize() / 2.0f - fontMetrics.top / 2.0f - fontMetrics.bottom / 2.0f;
    }

    /**
     * Gives the baseline y that centers text in a box of the given height: for height 100, ascent
     * -30 and descent 8 it gives 50 + (30 - 8)/2 = 61.
     */
    public static float getBaselineOffset(float height, Paint paint) {
        return (height / 2.0f) + ((Math.abs(paint.ascent()) - paint.descent()) / 2.0f);
    }

    public static float getTextHeight(Paint paint) {
        return paint.getFontMetrics().bottom - paint.getFontMetrics().top;
    }

    /**
     * Measures the glyphs' tight bounding box, which can differ from the advance width that
     * measureText reports.
     */
    public static int getTextWidth(String str, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    public static void connectDevice() {
        String deviceMac = DeviceInfoManager.getDeviceMac();
        Log.i("test_bluetooth", "Tools connectDevice mac = " + AppUtilsKt.maskMacAddress(deviceMac));
        // Connects only when a MAC is stored and CommonTools.isLoginValid() returns false.
        if (TextUtils.isEmpty(deviceMac) || CommonTools.isLoginValid()) {
            return;
        }
        DeviceConnectionManager.INSTANCE.connectDevice(deviceMac);
    }

    public static Bitmap getDrawableBitmap(int drawableRes) {
        Drawable drawable = HealthUtils2.appContext.getResources().getDrawable(drawableRes);
        Canvas canvas = new Canvas();
        // A drawable without an intrinsic size reports -1, and createBitmap then throws for the
        // nonpositive width or height.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Splits on commas into a set, so duplicates collapse and order is lost; null or empty input
     * gives null, and "a,a,b," gives {a, b} because split drops trailing empty strings.
     */
    public static HashSet<String> splitToSet(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] parts = str.split(",");
        HashSet<String> hashSet = new HashSet<>(parts.length);
        hashSet.addAll(Arrays.asList(parts));
        return hashSet;
    }

    public static int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the platform's own status_bar_height dimension; if it is missing or zero, the
        // app's status_bar_view_height resource is used instead.
        int identifier = HealthUtils2.appContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = HealthUtils2.appContext.getResources().getDimensionPixelSize(identifier);
        }
        return statusBarHeight <= 0 ? HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.status_bar_view_height) : statusBarHeight;
    }

    public static SpannableString createColoredText(int number, String str) {
        SpannableString spannableString = new SpannableString(str);
        // Colors as many leading characters as number has digits when printed, such as 3 for 125
        // or 2 for -5; str must be at least that long or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(HealthUtils2.appContext.getResources().getColor(R.color.theme_textColor, null)), 0, String.valueOf(number).length(), 17);
        return spannableString;
    }

    public static String randomUuid() {
        // Yields 32 lowercase hex characters, with the dashes removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The view's parent must be a LinearLayout, or the cast throws ClassCastException.
     */
    public static void setViewHeightToStatusBar(View view) {
        ((LinearLayout.LayoutParams) view.getLayoutParams()).height = getStatusBarHeight();
    }

    public static boolean isGpsEnabled(Context context) {
        return ((LocationManager) context.getSystemService("location")).isProviderEnabled("gps");
    }

    public static boolean isXiaomiPhone() {
        String str = Build.BRAND;
        Log.i("HealthApp", "Tools isXiaoMiPhone brand = " + str);
        return !TextUtils.isEmpty(str) && ("xiaomi".equalsIgnoreCase(str) || "Redmi".equalsIgnoreCase(str));
    }

    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(9984);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
    }

    public static void setWhiteBackground(View view) {
        view.setBackgroundColor(HealthUtils2.appContext.getColor(android.R.color.white));
    }
}
