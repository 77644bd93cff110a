/*
 * Bridges Room's invalidation tracker to DortaNixSingleLiveData.
 */
package app.health.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Invalidates the owning LiveData on any change to `sport_record`, triggering a recompute.
 */
public class DortaNixSingleObserver extends InvalidationTracker.Observer {

  public final DortaNixSingleLiveData owner;

  /**
   * The first table and any extra ones go to the Observer superclass, so one instance can watch
   * several tables.
   */
  public DortaNixSingleObserver(
      DortaNixSingleLiveData owner,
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
