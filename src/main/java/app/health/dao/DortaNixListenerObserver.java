/*
 * Invalidates any ComputableLiveData owner when Room reports a change to any of the table names
 * given to the constructor, so that owner recomputes; which tables changed is ignored.
 */
package app.health.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import java.util.Set;

public class DortaNixListenerObserver extends InvalidationTracker.Observer {

  public final ComputableLiveData owner;

  public DortaNixListenerObserver(
      ComputableLiveData owner,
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
