/*
 * Sends the stored personal profile to the connected Bluetooth device. On a background executor it
 * reads every person-info row, keeps the value of each known type, converts them to age, gender,
 * weight, height and hand numbers, builds a user-info message through DeviceCommands and hands it
 * to the BluetoothClient singleton. Nothing is sent when there are no rows.
 */
package app.userinfo;

import android.text.TextUtils;
import android.util.Log;

import app.bluetooth.BackgroundExecutor;
import app.bluetooth.BluetoothClient;
import app.bluetooth.SendRequest;
import app.command.DeviceCommands;
import app.dao.DeviceEventDao;
import app.util3.CommonTools;

import com.alnenix.health.linkmodule.MessageEvent;

import health.entity.PersonInfoEntity;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserInfoSender {

    public UserInfoSender() {}

    public static void sendUserInfoToDevice() {
        Log.i("test_bluetooth", "PersonInfoMcuManager sendUserInfoToDevice");

        // The work runs on BackgroundExecutor, so this method returns before the database read or
        // the send happens.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Log.i("test_bluetooth", "PersonInfoMcuManager sendUserInfoToDevice 1");

                List<PersonInfoEntity> personInfoEntities = DeviceEventDao.Holder.instance.getAll();

                if (personInfoEntities.size() > 0) {
                    int age;
                    int kgWeight;
                    int handType;
                    int gender;

                    // These defaults apply to types absent from the rows; if a type appears more
                    // than once, the last row in list order wins.
                    String genderStr = String.valueOf(1);
                    String handTypeStr = String.valueOf(0);
                    String heightStr = "0";
                    String weightStr = "0";
                    String dateOfBirth = "";

                    for (PersonInfoEntity personInfoEntity : personInfoEntities) {
                        switch (personInfoEntity.type) {
                            case 4:
                                genderStr = personInfoEntity.value;
                                break;
                            case 5:
                                dateOfBirth = personInfoEntity.value;
                                break;
                            case 6:
                                heightStr = personInfoEntity.value;
                                break;
                            case 7:
                                weightStr = personInfoEntity.value;
                                break;
                            case 8:
                                handTypeStr = personInfoEntity.value;
                                break;
                        }
                    }

                    Calendar myCal = Calendar.getInstance();
                    // The birth value is read as seconds since the epoch, hence the multiply by
                    // 1000.
                    myCal.setTimeInMillis(CommonTools.parseLongSafe(dateOfBirth) * 1000);
                    int birthYear = myCal.get(1);

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    // Age is the difference of calendar years only, so someone born late in a year
                    // counts a year older until their birthday.
                    age = calendar.get(1) - birthYear;

                    if (TextUtils.isEmpty(weightStr)) {
                        kgWeight = 0;
                    } else {
                        // Divides by 1000 to scale 0 with rounding mode 4, BigDecimal's
                        // ROUND_HALF_UP, so 72500 gives 73; a value that is not a decimal number
                        // throws NumberFormatException here and nothing is sent.
                        kgWeight = new BigDecimal(weightStr).divide(new BigDecimal(Float.toString(1000)), 0, 4).intValue();
                    }

                    Log.i("test_bluetooth", "PersonInfoMcuManager sendUserInfoToDevice age = " + age + ", gender = " + genderStr + ", kgWeight = " + kgWeight + ", height = " + heightStr + ", handType = " + handTypeStr);

                    gender = CommonTools.parseIntSafe(genderStr);
                    int inchHeight2 = CommonTools.parseDecimalToInt(heightStr);
                    handType = CommonTools.parseIntSafe(handTypeStr);

                    MessageEvent messageEvent = DeviceCommands.userInfoRequest(age, gender, kgWeight, inchHeight2, handType);

                    BluetoothClient.Singleton.INSTANCE.sendMessage(new SendRequest(messageEvent, null));
                } else {
                    Log.i("test_bluetooth", "PersonInfoMcuManager sendUserInfoToDevice personInfoEntity is null!");
                }
            }
        });
    }

}
