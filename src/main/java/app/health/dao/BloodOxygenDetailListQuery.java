/*
 * Pages blood_oxygen_detail rows for Room's LimitOffsetDataSource. The base class runs the given
 * query with a limit and offset for each page and passes the resulting cursor to convertRows.
 * convertRows turns each row into a ManualBloodOxygenEntity by column name, the same mapping the
 * DAO read methods use.
 */
package app.health.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import health.entity.ManualBloodOxygenEntity;

public class BloodOxygenDetailListQuery extends androidx.room.paging.LimitOffsetDataSource<ManualBloodOxygenEntity> {
    /**
     * z and strArr go to the base class as its in-transaction flag and as the tables whose changes
     * invalidate this source; the factory argument is not stored.
     */
    public BloodOxygenDetailListQuery(SleepDetailDataSourceFactory sleepDetailDataSourceFactory, androidx.room.RoomDatabase roomDatabase, androidx.room.RoomSQLiteQuery roomSqlQuery, boolean z, String... strArr) {
        super(roomDatabase, roomSqlQuery, z, strArr);
    }

    @Override
    public List<ManualBloodOxygenEntity> convertRows(Cursor cursor) {
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("user_id");
        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("device_unique_id");
        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("client_data_id");
        int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("sync_status");
        int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("data_time");
        int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("blood_oxygen");
        int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("type");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            ManualBloodOxygenEntity detailEntity = new ManualBloodOxygenEntity();
            detailEntity.ssoid = cursor.getString(columnIndexOrThrow);
            detailEntity.deviceUniqueId = cursor.getString(columnIndexOrThrow2);
            detailEntity.clientDataId = cursor.getString(columnIndexOrThrow3);
            detailEntity.syncStatus = cursor.getInt(columnIndexOrThrow4);
            detailEntity.dataTime = cursor.getLong(columnIndexOrThrow5);
            detailEntity.bloodOxygen = cursor.getInt(columnIndexOrThrow6);
            detailEntity.type = cursor.getInt(columnIndexOrThrow7);
            arrayList.add(detailEntity);
        }
        return arrayList;
    }
}
