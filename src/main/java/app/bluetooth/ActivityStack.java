/*
 * Keeps open activities in a static map keyed by string and finishes every one except the activity
 * stored under a chosen key.
 */
package app.bluetooth;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ActivityStack {
    public static Map<String, Activity> activityMap = new HashMap();

    public static void finishAllActivityExceptMainActivity(String str) {
        Iterator<Map.Entry<String, Activity>> it = activityMap.entrySet().iterator();
        HashMap hashMap = new HashMap();
        while (it.hasNext()) {
            Map.Entry<String, Activity> next = it.next();
            Activity value = next.getValue();
            Log.i("test_bluetooth", "AppProxy finishAllActivity key = " + next.getKey() + ", value = " + value);
            // A null or empty key keeps nothing, so every activity is finished and the map ends up
            // empty; otherwise only the matching entry survives the rebuild.
            if (!TextUtils.isEmpty(str) && str.equals(next.getKey())) {
                hashMap.put(next.getKey(), value);
            } else {
                value.finish();
            }
        }
        activityMap.clear();
        if (hashMap.size() > 0) {
            activityMap.putAll(hashMap);
        }
    }
}
