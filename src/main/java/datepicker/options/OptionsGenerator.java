/*
 * Builds the period length wheel as one WheelItem for each day count from MIN_DAYS to MAX_DAYS
 * inclusive. Each item is tagged with this generator's kind.
 */
package datepicker.options;

import java.util.ArrayList;
import java.util.List;

import datepicker.wheel.WheelItem;

/**
 * The options of the menstruation period length wheel: 2 to 15 days.
 */
public class OptionsGenerator {
    public static final int MIN_DAYS = 2;
    public static final int MAX_DAYS = 15;
    public final int kind;

    public OptionsGenerator(int kind) {
        this.kind = kind;
    }

    public List<WheelItem> getOptions() {
        // The capacity is 15 - 2 + 1 = 14, exactly the number of items the loop adds.
        List<WheelItem> options = new ArrayList<>(MAX_DAYS - MIN_DAYS + 1);
        for (int days = MIN_DAYS; days <= MAX_DAYS; days++) {
            options.add(getOption(days));
        }
        return options;
    }

    public WheelItem getOption(int days) {
        return new WheelItem(days, kind);
    }
}
