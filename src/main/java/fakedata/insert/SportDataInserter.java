/*
 * Builds sport records for today and the two previous days and inserts them as one batch inside a
 * database transaction, while holding DatabaseLock.LOCK for the whole batch.
 */
package fakedata.insert;

import android.util.Log;

import app.bluetooth.DateUtils;

import app.database.DatabaseLock;

import app.dao.DortaNixRepository;

import app.health.dao.DortaNixDaoImpl;

import app.link.AppUtilsKt;

import health.entity.DortaNixEntity;

import java.util.ArrayList;

public class SportDataInserter implements Runnable {
    @Override
    public void run() {
        Log.i("test", "InsertDataTools insertSportData start");
        // 插入运动
        ArrayList<DortaNixEntity> list = new ArrayList<>(3);
        int time3 = DateUtils.getTodayStartTimeInt();
        // The same list receives the records for all three days before the single insert.
        AppUtilsKt.fillMockRecords(time3, list);
        AppUtilsKt.fillMockRecords(time3 - 86400, list);
        AppUtilsKt.fillMockRecords(time3 - 86400 * 2, list);
        DortaNixRepository dortaNixRepository = DortaNixRepository.Holder.instance;
        // 在事务中批量插入运动记录
        synchronized (DatabaseLock.LOCK) {
            // The batch runs under DatabaseLock.lock, so it is serialised with other code that
            // holds the same lock. The DAO must be a DortaNixDaoImpl.
            DortaNixDaoImpl dortaNixDao = (DortaNixDaoImpl) dortaNixRepository.database.getDortaNixDao();
            // setTransactionSuccessful is reached only if the insert does not throw;
            // endTransaction in finally then commits, or rolls back after a failure while the
            // exception propagates.
            dortaNixDao.database.beginTransaction();
            try {
                dortaNixDao.insertionAdapter.insertAndReturnIdsArray(list);
                dortaNixDao.database.setTransactionSuccessful();
            } finally {
                dortaNixDao.database.endTransaction();
            }
        }
        Log.i("test", "InsertDataTools insertSportData end");
    }
}
