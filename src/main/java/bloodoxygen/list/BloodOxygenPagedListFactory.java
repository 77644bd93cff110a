package bloodoxygen.list;

import health.entity.ManualBloodOxygenEntity;

/**
 * Adds no members to its base and is constructed from the list view model.
 */
public class BloodOxygenPagedListFactory extends v0.h_2.c_2<ManualBloodOxygenEntity> {

    public BloodOxygenPagedListFactory(BloodOxygenListViewModel viewModel) {
    }
}
