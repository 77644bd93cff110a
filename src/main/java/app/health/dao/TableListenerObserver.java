package app.health.dao;

import health.database.migration.TableTracker;

import java.util.Set;

/**
 * Calls the listener's onChanged whenever any watched table is invalidated.
 */
public class TableListenerObserver extends TableTracker.TableObserver {

  public final TableListener owner;

  public TableListenerObserver(
      TableListener owner,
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
