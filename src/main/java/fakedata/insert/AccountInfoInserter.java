/*
 * Builds six account info entries for the fake user id, with numeric keys 2 to 7 and string
 * values. It then stores them with one insertEvents call on the shared DeviceEventDao. It runs on
 * a thread started by InsertAccountInfoClickListener.
 */
package fakedata.insert;

import android.util.Log;

import app.dao.DeviceEventDao;

import app.util.HealthUtils;

import app.util.HealthUtils2;

import health.entity.PersonInfoEntity;

import java.util.ArrayList;

public class AccountInfoInserter implements Runnable {
    @Override
    public void run() {
        Log.i("test", "InsertDataTools insertAccountInfo start");
        ArrayList<PersonInfoEntity> userInfoEntityList = new ArrayList<>();
        userInfoEntityList.add(HealthUtils2.createUserInfoItem(HealthUtils.getFakeUserId(), 2, ""));
        userInfoEntityList.add(HealthUtils2.createUserInfoItem(HealthUtils.getFakeUserId(),3, "DemoUser"));
        userInfoEntityList.add(HealthUtils2.createUserInfoItem( HealthUtils.getFakeUserId(),4, "1"));
        userInfoEntityList.add(HealthUtils2.createUserInfoItem( HealthUtils.getFakeUserId(),5, "533750400"));
        userInfoEntityList.add(HealthUtils2.createUserInfoItem( HealthUtils.getFakeUserId(),6, "155"));
        userInfoEntityList.add(HealthUtils2.createUserInfoItem(HealthUtils.getFakeUserId(), 7, "56500"));
        // The entries are stored together, only after all six have been built.
        DeviceEventDao infoRepository = DeviceEventDao.Holder.instance;
        infoRepository.insertEvents(userInfoEntityList);
        Log.i("test", "InsertDataTools insertAccountInfo end");
    }
}
