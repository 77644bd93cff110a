package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.alnenix.health.account.login.LoginResponse;
import com.alnenix.health.net.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.AppContext;

/** The account calls through NetManager's Retrofit, against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountApiTest {

    @Test
    public void registersLogsInChangesAndDeletes() throws Exception {
        AppContext.appContext = RuntimeEnvironment.getApplication();
        AccountServer server = AccountServer.start(0);
        System.setProperty("alnenix.server", server.baseUrl());
        try {
            retrofit2.Retrofit retrofit = NetManager.createRetrofit("86", NetManager.createOkHttpClient());
            AccountApi accountApi = retrofit.create(AccountApi.class);
            ApiService apiService = retrofit.create(ApiService.class);
            assertEquals(300, (int) accountApi.getEmailVerifyCode("ann@example.com").blockingFirst().getData());
            String code = server.codes.get("ann@example.com");
            assertEquals(200, accountApi.registerByEmail("Ann", "abc12345", "abc12345", "ann@example.com", code, 214).blockingFirst().getCode());

            BaseResponse<LoginResponse> refused = accountApi.login("ann@example.com", "wrong123").blockingFirst();
            assertEquals(409, refused.getCodeNum());
            LoginResponse login = accountApi.login("ann@example.com", "abc12345").blockingFirst().getData();
            assertEquals("Ann", login.getUsername());

            assertEquals(200, apiService.updateBirth(login.getToken(), "1990-01-02").blockingFirst().getCode());
            assertEquals("1990-01-02", apiService.getUserInfo(login.getToken()).execute().body().getData().getBirth());
            assertEquals(200, apiService.changeOldPassword(login.getToken(), "abc12345", "xyz12345", "xyz12345").blockingFirst().getCode());
            assertEquals(200, apiService.logout(login.getToken()).blockingFirst().getCode());
            assertEquals(218, apiService.logout(login.getToken()).blockingFirst().getCodeNum());

            accountApi.getEmailVerifyCode("ann@example.com").blockingFirst();
            code = server.codes.get("ann@example.com");
            assertEquals(200, accountApi.changePasswordByEmail("ann@example.com", code, "new12345", "new12345").blockingFirst().getCode());
            String token = accountApi.login("ann@example.com", "new12345").blockingFirst().getData().getToken();
            assertNotNull(token);
            assertEquals(200, apiService.deleteUser(token).blockingFirst().getCode());
            assertEquals(404, accountApi.login("ann@example.com", "new12345").blockingFirst().getCodeNum());
        } finally {
            server.stop();
        }
    }
}
