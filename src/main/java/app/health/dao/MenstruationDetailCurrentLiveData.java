/*
 * Wraps a prepared Room query as a LiveData that computes on the given executor and maps the first
 * result row to a MenstruationDetailEntity. The first compute creates a
 * MenstruationDetailCurrentObserver for `menstruation_detail` and registers it weakly with the
 * DAO's database invalidation tracker. A change to that table makes the observer call invalidate,
 * so ComputableLiveData runs compute again. The same query object serves every compute and is
 * released only in finalize.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import androidx.room.RoomSQLiteQuery;
import androidx.room.InvalidationTracker;
import health.entity.MenstruationDetailEntity;

import java.util.concurrent.Executor;

/**
 * Holds the first row of the given `menstruation_detail` query, or null when there are no rows.
 */
public class MenstruationDetailCurrentLiveData extends ComputableLiveData<MenstruationDetailEntity> {

  /**
   * The DAO implementation; its `database` field both runs the query and supplies the invalidation
   * tracker.
   */
  public final MenstruationDetailDaoImpl database;

  /**
   * Run again on every compute, so it must stay unreleased for as long as this LiveData may still
   * compute.
   */
  public final RoomSQLiteQuery query;

  /**
   * Null until the first compute. This field holds the observer strongly, because the tracker's
   * weak registration alone would let it be collected.
   */
  public InvalidationTracker.Observer observer;

  public MenstruationDetailCurrentLiveData(MenstruationDetailDaoImpl database, Executor executor,
      RoomSQLiteQuery query) {
    super(executor);
    this.database = database;
    this.query = query;

  }

  @Override
  public MenstruationDetailEntity compute() {
    // The observer is registered only on the first compute. It invalidates this LiveData on table
    // changes, so compute reruns.
    if (observer == null) {
      observer = new MenstruationDetailCurrentObserver(this, "menstruation_detail");
      database.database.getInvalidationTracker().addWeakObserver(observer);
    }

    // Runs on the executor thread, because ComputableLiveData calls compute from that executor.
    final Cursor cursor = database.database.query(query);
    try {
      // Each lookup throws IllegalArgumentException if the result lacks that column, before any
      // row is read.
      final int colUserId = cursor.getColumnIndexOrThrow("user_id");
      final int colConfirmState = cursor.getColumnIndexOrThrow("sync_status");
      final int colStartTime = cursor.getColumnIndexOrThrow("start_time");
      final int colEndTime = cursor.getColumnIndexOrThrow("end_time");
      final int colType = cursor.getColumnIndexOrThrow("type");
      final int colIsUserConfirm = cursor.getColumnIndexOrThrow("user_confirm_state");

      final MenstruationDetailEntity detailEntity;
      // Only the first row is mapped, and any further rows are ignored.
      if (cursor.moveToFirst()) {
        detailEntity = new MenstruationDetailEntity();
        // The `user_id` column is read into clientDataId.
        detailEntity.clientDataId = cursor.getString(colUserId);
        detailEntity.syncStatus = cursor.getInt(colConfirmState);
        detailEntity.startTime = cursor.getLong(colStartTime);
        detailEntity.endTime = cursor.getLong(colEndTime);
        detailEntity.type = cursor.getInt(colType);
        final int valueIsUserConfirm = cursor.getInt(colIsUserConfirm);
        // Any nonzero `user_confirm_state` value becomes true.
        detailEntity.isUserConfirm = valueIsUserConfirm != 0;
      } else {
        detailEntity = null;
      }
      return detailEntity;
    } finally {
      // Runs on every path, including a failed column lookup. Only the cursor is closed, so the
      // query stays usable for the next compute.
      cursor.close();
    }
  }

  @Override
  public void finalize() {
    query.release();
  }
}
