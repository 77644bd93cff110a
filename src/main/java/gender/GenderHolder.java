package gender;

import android.widget.RadioGroup;

import com.alnenix.health.R;

/**
 * Keeps the gender dialog's choice in the GenderState: 1 for male, 0 otherwise.
 */
public class GenderHolder implements RadioGroup.OnCheckedChangeListener {
    public final GenderState state;

    public GenderHolder(GenderState state) {
        this.state = state;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        state.gender = checkedId == R.id.male_rb ? 1 : 0;
    }
}
