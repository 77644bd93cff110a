/*
 * Passes table-change notifications from Room's invalidation tracker to its DeviceInfoLiveData
 * owner by calling invalidate, which makes the owner recompute; the set of changed tables is
 * ignored.
 */
package app.health.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

public class DeviceInfoObserver extends InvalidationTracker.Observer {

  public final DeviceInfoLiveData owner;

  public DeviceInfoObserver(
      DeviceInfoLiveData owner,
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
