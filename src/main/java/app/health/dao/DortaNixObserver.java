package app.health.dao;

import x0.c_2.c_3;

import java.util.Set;

/**
 * Forwards table change notifications to the owning live data.
 */
public class DortaNixObserver extends c_3 {
    public final DortaNixLiveData owner;

    public DortaNixObserver(DortaNixLiveData owner, String tableName, String... otherNames) {
        super(tableName, otherNames);
        this.owner = owner;
    }

    /**
     * The set of changed table names is ignored; every notification reaches owner.b() the same
     * way.
     */
    @Override
    public void a(Set<String> mLastInvalidatedTableNames) {
        owner.b();
    }
}
