/*
 * A paging boundary callback that overrides none of its methods, so reaching a list edge triggers
 * nothing.
 */
package bloodoxygen.list;

import androidx.paging.PagedList;

import health.entity.ManualBloodOxygenEntity;

public class BloodOxygenPagedListFactory extends PagedList.BoundaryCallback<ManualBloodOxygenEntity> {

    public BloodOxygenPagedListFactory(BloodOxygenListViewModel viewModel) {
    }
}
