/*
 * Base class for sporting list entries. Each entry carries a type and calories, duration and steps
 * info slots, and subclasses supply the info text through getInfoText.
 */
package app.sporting;

import app.sport.doing.SportInfo;
import app.util.HealthUtils2;

import com.alnenix.health.R;

public abstract class SportingItem {
    public int type;
    public SportInfo calories;
    public SportInfo duration;
    public SportInfo steps;

    public abstract String getInfoText();

    public SportingItem(int type) {
        this.type = type;

        // In each slot, value gets the item's string resource and name gets the starting reading.
        calories = new SportInfo();
        calories.value = HealthUtils2.appContext.getString(R.string.sporting_item_calories);
        calories.name = "0";

        duration = new SportInfo();
        duration.value = HealthUtils2.appContext.getString(R.string.sporting_item_duration);
        // Duration starts with the empty-value text rather than "0", unlike calories and steps.
        duration.name = HealthUtils2.appContext.getResources().getString(R.string.sporting_empty_value_text);

        steps = new SportInfo();
        steps.value = HealthUtils2.appContext.getString(R.string.sporting_item_steps);
        steps.name = "0";
    }
}
