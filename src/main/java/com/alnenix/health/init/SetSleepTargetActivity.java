/*
 * Declares another activity class that inherits all of its behavior from SetLifeStateActivity.
 */
package com.alnenix.health.init;

import com.alnenix.health.init.third.SetLifeStateActivity;

public class SetSleepTargetActivity extends SetLifeStateActivity {
}
