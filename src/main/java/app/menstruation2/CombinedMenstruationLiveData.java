/*
 * Mediator state shared by two SourceObservers: the latest current and next period rows, plus a
 * two-bit count of which sources have reported.
 */
package app.menstruation2;

import androidx.lifecycle.MediatorLiveData;

import health.entity.MenstruationDetailEntity;

public class CombinedMenstruationLiveData extends MediatorLiveData<Boolean> {
    public MenstruationDetailEntity currentEntity;
    public MenstruationDetailEntity nextEntity;
    public int resultCount;
}
