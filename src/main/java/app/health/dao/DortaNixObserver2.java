package app.health.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Invalidates the owning LiveData on any change to `sport_record`, triggering a recompute.
 */
public class DortaNixObserver2 extends InvalidationTracker.Observer {

  public final DortaNixLiveData2 owner;

  public DortaNixObserver2(
      DortaNixLiveData2 owner,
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
