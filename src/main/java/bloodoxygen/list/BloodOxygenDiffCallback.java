package bloodoxygen.list;

import androidx.recyclerview.widget.p_2;

import health.entity.ManualBloodOxygenEntity;

/**
 * Adds nothing to its base type. The adapter's constructor creates one.
 */
public class BloodOxygenDiffCallback extends p_2.e_2<ManualBloodOxygenEntity> {
}
