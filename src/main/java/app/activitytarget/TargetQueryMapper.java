/*
 * Converts the user's person_info rows into a single ActivityTarget. Each row's type code picks
 * the field to fill, and its string value is parsed through ActivityTargetStore. Any target
 * without a row gets its default: 5000 steps, 300 calories, 12 stand times or 30 minutes of sport.
 */
package app.activitytarget;

import android.util.Log;

import androidx.arch.core.util.Function;

import health.entity.PersonInfoEntity;

import java.util.List;

public class TargetQueryMapper implements Function<List<PersonInfoEntity>, Object> {
    public final ActivityTargetStore repository;

    public TargetQueryMapper(ActivityTargetStore repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(List<PersonInfoEntity> personInfoEntityList) {
        Log.i("test_bluetooth", "ActivityTargetSettingRepository queryTarget personInfoEntityList = " + personInfoEntityList);
        ActivityTarget target = new ActivityTarget();
        // A null list is handled like an empty one, so all four defaults apply.
        int size = 0;
        if (personInfoEntityList != null) {
            size = personInfoEntityList.size();
        }
        boolean isThereSteps = false;
        boolean isThereCalories = false;
        boolean isThereStandTime = false;
        boolean isThereSportDuration = false;
        if (size > 0) {
            // Types 13..16: steps, calories, stand times and sport duration targets
            for (PersonInfoEntity info : personInfoEntityList) {
                // Rows of any other type are skipped. If a type appears twice, the later row
                // overwrites the earlier one.
                switch (info.type){
                    case 13:
                        isThereSteps = true;
                        // A value parsing to 0 gets the same default as a missing row, so "0"
                        // yields 5000 steps.
                        target.steps = ActivityTargetStore.parseTargetOrDefault(repository, info.value, 5000);
                        break;
                    case 14:
                        isThereCalories = true;
                        target.calories = ActivityTargetStore.parseTargetOrDefault(repository, info.value, 300);
                        break;
                    case 15:
                        isThereStandTime = true;
                        target.standTimes = ActivityTargetStore.parseTargetOrDefault(repository, info.value, 12);
                        break;
                    case 16:
                        isThereSportDuration = true;
                        target.sportDuration = ActivityTargetStore.parseTargetOrDefault(repository, info.value, 30);
                        break;
                }
            }
        }
        // The flags tell a missing row apart from a filled one; unfilled int fields would
        // otherwise stay at 0.
        if (!isThereSteps) {
            target.steps = 5000;
        }
        if (!isThereCalories) {
            target.calories = 300;
        }
        if (!isThereStandTime) {
            target.standTimes = 12;
        }
        if (!isThereSportDuration) {
            target.sportDuration = 30;
        }
        return target;
    }
}
