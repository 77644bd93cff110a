/*
 * Bridges the invalidation tracker to a MenstruationDetailCurrentLiveData, which creates it on its
 * first compute with `menstruation_detail` as the only table. The tracker holds it weakly, so it
 * keeps working only while the owner's observer field keeps it reachable.
 */
package app.health.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Invalidates the owning LiveData on any change to the watched tables, causing a recompute.
 */
public class MenstruationDetailCurrentObserver extends InvalidationTracker.Observer {

  public final MenstruationDetailCurrentLiveData owner;

  public MenstruationDetailCurrentObserver(
      MenstruationDetailCurrentLiveData owner,
      String firstTable,
      String... rest) {
    super(firstTable, rest);
    this.owner = owner;
  }

  @Override
  public void onInvalidated(Set<String> tables) {
    owner.invalidate();
  }
}
