package app.health.dao;

import health.database.migration.TableTracker;

import java.util.Set;

/**
 * Calls the listener's onChanged on any invalidation, whichever watched tables changed.
 */
public class DortaNixListenerObserver extends TableTracker.TableObserver {

  public final DortaNixDaoImpl.DortaNixListener owner;

  public DortaNixListenerObserver(
      DortaNixDaoImpl.DortaNixListener owner,
      String firstTable,
      String... rest) {
    super(firstTable, rest);
    this.owner = owner;
  }

  @Override
  public void onInvalidated(Set<String> tables) {
    owner.onChanged();
  }
}
