/*
 * This map step of the login chain runs on the IO scheduler between the request and LoginObserver.
 * For a 200 response it stores the token and user id, saves email, phone and username rows, and
 * broadcasts a logon-success intent. When the birthday converts to a positive number, it also
 * fetches and applies user info with a blocking call. It always returns the response it was given,
 * so the observer decides success from the same code.
 */
package app.login;

import android.content.Intent;
import android.util.Log;

import app.bluetooth.DateUtils;
import app.bluetooth.SharedPrefsUtils;
import app.dao.DeviceEventDao;
import app.net.ApiService;
import app.net.RetrofitHolder;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util3.CommonTools;
import health.entity.PersonInfoEntity;

import com.alnenix.health.account.login.LoginResponse;
import com.alnenix.health.account.login.UserInfoResponse;
import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public class LoginResponseMapper implements Function {
    /**
     * The presenter argument is not kept; the mapper works only through static helpers.
     */
    public LoginResponseMapper(LoginPresenter loginPresenter) {
    }

    @Override
    public Object apply(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        StringBuilder sb2 = new StringBuilder("LoginPresenter login apply code = ");
        sb2.append(baseResponse.getCode());
        sb2.append(", message = ");
        sb2.append(baseResponse.getMessage());
        sb2.append(", data = ");
        sb2.append(baseResponse.getData());
        sb2.append(", threadName = ");
        sb2.append(Thread.currentThread().getName());
        Log.i("test_bluetooth", sb2.toString());
        // Non-200 responses skip every side effect and pass through untouched.
        if (baseResponse.getCode() == 200) {
            LoginResponse loginResponse = (LoginResponse) baseResponse.getData();
            SharedPrefsUtils.putString("account_token", loginResponse.getToken());
            SharedPrefsUtils.putString("user_id", loginResponse.getId());
            String birth = loginResponse.getBirth();
            Log.i("test_bluetooth", "LoginRepository handleLoginSuccess birthday = " + birth);
            // The birthday string is turned into a seconds string here and parsed to a long
            // further down.
            String dateStringToSeconds = DateUtils.dateStringToSeconds(birth);

            ArrayList<PersonInfoEntity> userInfoItems = new ArrayList<>();
            // All three rows carry the id from HealthUtils.getFakeUserId, not the id stored in the
            // preferences just above.
            String user_id = HealthUtils.getFakeUserId();
            Log.i("test_bluetooth", "LoginRepository handleLoginResponse userName = " + loginResponse.getUsername());
            // The second argument tags each row: 0 for email, 1 for mobile phone, 3 for username.
            userInfoItems.add(HealthUtils2.createUserInfoItem(user_id, 0, loginResponse.getEmail()));
            userInfoItems.add(HealthUtils2.createUserInfoItem(user_id, 1, loginResponse.getMobilePhone()));
            userInfoItems.add(HealthUtils2.createUserInfoItem(user_id, 3, loginResponse.getUsername()));

            DeviceEventDao.Holder.instance.insertEvents(userInfoItems);
            // Only receivers holding the local broadcast permission get this intent.
            HealthUtils2.appContext.sendBroadcast(new Intent("com.alnenix.health.action.logon_success"), "com.alnenix.health.permission.LOCAL_BROADCAST");

            long birthdayLongValue = CommonTools.parseLongSafe(dateStringToSeconds);
            Log.i("test_bluetooth", "LoginRepository handleLoginSuccess birthdayLongValue = " + birthdayLongValue + ", birthday = " + dateStringToSeconds);
            // A birthday of zero or below skips both the init-steps flag and the user-info fetch.
            if (birthdayLongValue > 0) {
                SharedPrefsUtils.putBoolean("has_show_init_steps", true);
                try {
                    RetrofitHolder retrofitHolder = RetrofitHolder.instance;
                    String token = HealthUtils.getToken();
                    // execute blocks this thread until the response arrives, which is allowed
                    // because the mapper runs on the IO scheduler.
                    BaseResponse response = (BaseResponse) retrofitHolder.retrofit.create(ApiService.class).getUserInfo(token).execute().body();
                    Log.i("test_bluetooth", "LoginRepository requestUserInfo userInfoResponseBaseResponse = " + response);
                    if (response != null) {
                        Log.i("test_bluetooth", "LoginRepository requestUserInfo code = " + response.getCode() + ", codeNum = " + response.getCodeNum() + ", message = " + response.getMessage());
                        if (response.getCode() == 200) {
                            HealthUtils2.handleUserInfoResponse((UserInfoResponse) response.getData());
                        }
                    }
                } catch (Exception e10) {
                    // A failed user-info fetch is logged and swallowed, so the login still returns
                    // its original response.
                    Log.e("test_bluetooth", "LoginRepository requestUserInfo Exception", e10);
                }
            }
        }

        return baseResponse;
    }
}
