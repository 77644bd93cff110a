/*
 * Base activity that puts each instance into ActivityStack.activityMap under its local class name
 * when created and removes that key when destroyed.
 */
package app.profile.store;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.ActivityStack;

public class TrackedActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is the class name, so a second instance of the same class replaces the first
        // entry.
        ActivityStack.activityMap.put(this.getLocalClassName(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.activityMap.remove(this.getLocalClassName());
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
