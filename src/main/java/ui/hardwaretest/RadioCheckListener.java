/*
 * Handles radio-group selection changes on the device-info writing screen, choosing its behaviour
 * from the index given at construction. Indexes 1, 3 and 4 pass the checked id to the activity's
 * onSize1Checked. Index 0 and any unlisted index pass it to onSize2Checked. Index 2 maps the four
 * colour buttons to colour codes on the activity and shows the matching localized colour name in
 * its colour text view.
 */
package ui.hardwaretest;

import android.widget.RadioGroup;

import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.test.hardware.TestWriteDeviceInfoActivity;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public RadioCheckListener(TestWriteDeviceInfoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final TestWriteDeviceInfoActivity activity;
    public final int index;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (index) {
            case 0:
                activity.onSize2Checked(id);
                return;

            case 1:
                activity.onSize1Checked(id);
                return;

            case 2: {
                TestWriteDeviceInfoActivity target = activity;
                String colorName;
                // Colour codes run golden 1, silvery 2, black 3 and rose 4. For example, checking
                // the black button stores 3 in colorIndex, which the write button later sends to
                // the device.
                if (id == R.id.colorGoldenRb) {
                    target.colorIndex = 1;
                    colorName = HealthUtils2.appContext.getResources().getString(R.string.color_golden_text);
                } else if (id == R.id.colorSilveryRb) {
                    target.colorIndex = 2;
                    colorName = HealthUtils2.appContext.getResources().getString(R.string.color_silvery_text);
                } else if (id == R.id.colorBlackRb) {
                    target.colorIndex = 3;
                    colorName = HealthUtils2.appContext.getResources().getString(R.string.color_black_text);
                } else if (id == R.id.colorRoseRb) {
                    target.colorIndex = 4;
                    colorName = HealthUtils2.appContext.getResources().getString(R.string.color_rose_text);
                } else {
                    colorName = "";
                }

                target.colorText.setText(colorName);
                return;
            }

            case 3:
                activity.onSize1Checked(id);
                return;
            case 4:
                activity.onSize1Checked(id);
                return;
            // Index 0 and every index above 4 or below 0 come here.
            default:
                activity.onSize2Checked(id);
        }
    }
}
