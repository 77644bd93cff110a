/*
 * Forwards each query result into the shared CombinedMenstruationLiveData: index 0 stores the
 * current period and any other index the next one. It then marks that source as reported and emits
 * whether both have. Both observers share one owner and its resultCount, so emissions stay false
 * until each source has delivered at least once since the last reset.
 */
package app.menstruation2;

import android.util.Log;

import androidx.lifecycle.Observer;

import health.entity.MenstruationDetailEntity;

public final class SourceObserver implements Observer<MenstruationDetailEntity> {
    // 0：当前经期的数据源，其他：下次经期的数据源
    public final int index;
    public final CombinedMenstruationLiveData owner;

    @Override
    public final void onChanged(MenstruationDetailEntity menstruationDetailEntity) {
        switch (this.index) {
            case 0:
                final CombinedMenstruationLiveData mediator = owner;
                // A null entity is stored as well, so an empty result still counts as reported.
                mediator.currentEntity = menstruationDetailEntity;
                // Each source sets its own bit in the shared count, and true is passed once both
                // have reported.
                mediator.resultCount |= 1;
                Log.i("test_bluetooth", "CustomMediatorLiveData addCurrentSource mCurrentMenstruationDetailEntity = " + mediator.currentEntity+", mResultCount = "+mediator.resultCount);
                // A false value is still delivered; QueryObserver ignores it.
                mediator.setValue(mediator.resultCount == 3);
                return;
            default:
                final CombinedMenstruationLiveData mediator2 = owner;
                mediator2.nextEntity = menstruationDetailEntity;
                mediator2.resultCount |= 2;
                Log.i("test_bluetooth", "CustomMediatorLiveData addNextSource mNextMenstruationDetailEntity = " + mediator2.nextEntity+", mResultCount = "+mediator2.resultCount);
                mediator2.setValue(mediator2.resultCount == 3);
        }
    }

    public SourceObserver(final CombinedMenstruationLiveData combinedMenstruationLiveData, final int i) {
        this.index = i;
        this.owner = combinedMenstruationLiveData;

    }
}
