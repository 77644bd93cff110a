/*
 * Records each option toggle in the presenter's checkedItems map, keyed by the button's tag.
 */
package app.lifestate;

import android.widget.CompoundButton;

import java.util.HashMap;

public class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ChangeLifeStatePresenterImpl presenter;

    public SelectionChangeListener(ChangeLifeStatePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        HashMap<Integer, Boolean> items = presenter.checkedItems;
        if (items != null) {
            // The tag must be an Integer or the cast throws. Toggling the same button again
            // overwrites its key, and nothing is recorded while the map is null.
            items.put((Integer) buttonView.getTag(), isChecked);
        }
    }
}
