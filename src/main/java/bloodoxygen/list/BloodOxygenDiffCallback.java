package bloodoxygen.list;

import androidx.recyclerview.widget.DiffUtil;

import health.entity.ManualBloodOxygenEntity;

/**
 * A measurement is the same item when its time is, and shows the same when its value is too. The
 * adapter's constructor creates one.
 */
public class BloodOxygenDiffCallback extends DiffUtil.ItemCallback<ManualBloodOxygenEntity> {
    @Override
    public boolean areItemsTheSame(ManualBloodOxygenEntity oldItem, ManualBloodOxygenEntity newItem) {
        return oldItem.dataTime == newItem.dataTime;
    }

    @Override
    public boolean areContentsTheSame(ManualBloodOxygenEntity oldItem, ManualBloodOxygenEntity newItem) {
        return oldItem.dataTime == newItem.dataTime && oldItem.bloodOxygen == newItem.bloodOxygen;
    }
}
