/*
 * Supplies paged data sources of manual blood oxygen entries, built from a held query against the
 * database that BloodOxygenDetailDaoImpl owns. Each create call returns a new positional source.
 * Every source is built from the same query object held here.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;
import androidx.room.RoomSQLiteQuery;

import health.entity.ManualBloodOxygenEntity;

public class SleepDetailDataSourceFactory extends DataSource.Factory<Integer, ManualBloodOxygenEntity> {
    public final BloodOxygenDetailDaoImpl database;

    public final RoomSQLiteQuery query;

    public SleepDetailDataSourceFactory(BloodOxygenDetailDaoImpl database,
                                 RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    /**
     * The paging library calls this again for a new source whenever the previous one is
     * invalidated.
     */
    @NonNull
    @Override
    public PositionalDataSource<ManualBloodOxygenEntity> create() {
        // Pages the query by LIMIT/OFFSET and is invalidated when blood_oxygen_detail changes.
        return new BloodOxygenDetailListQuery(this, database.database, query, false, "blood_oxygen_detail");
    }
}
