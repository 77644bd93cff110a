/*
 * Sets a WheelView's centre and outer text colours from app resources, read through the
 * application context.
 */
package app.ui;

import com.alnenix.health.R;
import com.alnenix.health.datepicker.view.WheelView;

import app.util.AppContext;

/**
 * Gives a wheel the app's colours: the selected item in the theme text colour.
 */
public class WheelViewStyler {

    public static void applyStyle(WheelView wheelView) {
        wheelView.centerTextColor = AppContext.appContext.getColor(R.color.theme_textColor);
        // Items away from the centre are drawn in grey.
        wheelView.outTextColor = AppContext.appContext.getColor(R.color.gray_third_color);
        // The fields are set directly, so invalidate is needed to redraw the wheel with the new
        // colours.
        wheelView.invalidate();
    }
}
