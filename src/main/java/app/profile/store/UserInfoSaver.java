/*
 * Handles the response of a user-info save request. It logs the code, message and data, and only
 * when the code is 200 writes the eight captured values to the local store and marks the init
 * steps as shown. The constructor captures the values up front, so accept can run later on
 * whichever thread delivers the result.
 */
package app.profile.store;

import android.util.Log;

import app.bluetooth.SharedPrefsUtils;
import app.dao.DeviceEventDao;
import app.util.HealthUtils;

import com.alnenix.health.net.BaseResponse;

import health.entity.PersonInfoEntity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UserInfoSaver implements Consumer<Object> {
    /**
     * Each captured value is stored under the type number it is paired with in
     * saveUserInfoLocally: height as 6, weight as 7.
     */
    public final String type5Value;
    public final String type4Value;
    public final String height;
    public final String weight;
    public final String type9Value;
    public final String type10Value;
    public final String type11Value;
    public final String type8Value;

    public UserInfoSaver(String type5Value, String type4Value, String height,
                         String weight, String type9Value, String type10Value,
                         String type11Value, String type8Value) {
        this.type5Value = type5Value;
        this.type4Value = type4Value;
        this.height = height;
        this.weight = weight;
        this.type9Value = type9Value;
        this.type10Value = type10Value;
        this.type11Value = type11Value;
        this.type8Value = type8Value;
    }

    @Override
    public void accept(Object result) {
        BaseResponse response = (BaseResponse) result;
        StringBuilder sb = new StringBuilder();
        sb.append("InitRepository saveUserInfo onNext code = ").append(response.getCode()).append(", message = ").append(response.getMessage()).append(", data = ").append(response.getData());
        Log.i("test_bluetooth", sb.toString());
        if (response.getCode() == 200) {
            // The local save runs before the flag is set, so the flag is set only after the insert
            // call returns; any other code leaves both untouched.
            this.saveUserInfoLocally();
            SharedPrefsUtils.putBoolean("has_show_init_steps", true);
        }
    }

    private void saveUserInfoLocally() {
        List<PersonInfoEntity> userInfoItems = new ArrayList<>();
        // All eight items share this id. They are inserted in one insertEvents call, in the order
        // 5, 4, 6, 7, 9, 10, 11, 8.
        String id = HealthUtils.getFakeUserId();
        InfoItemHelper.addItem(userInfoItems, id, 5, type5Value);
        InfoItemHelper.addItem(userInfoItems, id, 4, type4Value);
        InfoItemHelper.addItem(userInfoItems, id, 6, height);
        InfoItemHelper.addItem(userInfoItems, id, 7, weight);
        InfoItemHelper.addItem(userInfoItems, id, 9, type9Value);
        InfoItemHelper.addItem(userInfoItems, id, 10, type10Value);
        InfoItemHelper.addItem(userInfoItems, id, 11, type11Value);
        InfoItemHelper.addItem(userInfoItems, id, 8, type8Value);
        DeviceEventDao.Holder.instance.insertEvents(userInfoItems);
    }
}
