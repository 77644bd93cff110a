/*
 * Runs the account jobs through their activities under Robolectric: registering, logging in,
 * resetting, changing the password, logging out and deleting the account. All of them talk to one
 * AccountServer that the class starts for all its tests. The server's base URL goes into the
 * "alnenix.server" system property. RetrofitHolder and ClientHolder are rebuilt before every test,
 * so both use that URL and lose any interceptor a test added. The helpers register and logIn fill
 * in a screen, click, then await finishing or a toast. Verification codes are read straight from
 * server.codes. Each test registers its own email, so the server state kept across tests never
 * clashes.
 */
package com.alnenix.health.account;

import static app.link.DeviceConnectionManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnenix.health.R;
import com.alnenix.health.account.delete.DeleteAccountActivity;
import com.alnenix.health.account.login.LoginActivity;
import com.alnenix.health.account.password.change.ChangePasswordActivity;
import com.alnenix.health.account.password.forget.ForgetPasswordActivity;
import com.alnenix.health.account.region.RegionListActivity;
import com.alnenix.health.account.register.RegisterActivity;
import com.alnenix.health.setting.account.AccountAndSecurityActivity;
import com.google.gson.JsonParser;

import okhttp3.Interceptor;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bluetooth.SharedPrefsUtils;
import app.net.AccountServer;
import app.net.ClientHolder;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.util.HealthUtils;

/** The account jobs, each through its screen, against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * One server for the whole class; every test registers accounts on it.
     */
    static AccountServer server;
    /**
     * Holds the property's previous value, which setProperty returns, so stopServer can put it
     * back.
     */
    static String otherServer;
    Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AccountServer.start(0);
        // Set before any test in this class builds a RetrofitHolder, so each holder made in setUp
        // reads this server's URL.
        otherServer = System.setProperty("alnenix.server", server.baseUrl());
    }

    /** Test classes that ran before this one in the same run get their own server back. */
    @AfterClass
    public static void stopServer() {
        server.stop();
        // Only when the property had an earlier value is it restored, and RetrofitHolder is
        // rebuilt so it picks that URL up again.
        if (otherServer != null) {
            System.setProperty("alnenix.server", otherServer);
            RetrofitHolder.instance = new RetrofitHolder();
        }
    }

    @Before
    public void setUp() {
        // The application is kept to look up expected string resources in the assertions.
        app = RuntimeEnvironment.getApplication();
        // RetrofitHolder keeps the base URL it was made with, which may be another class's server.
        RetrofitHolder.instance = new RetrofitHolder();
        // A test may have added a recording interceptor to the login client.
        ClientHolder.instance = new ClientHolder();
        // Consents are granted before any screen is built, because deletesTheAccount clears them.
        grantConsents();
    }

    /** What a user agrees to in the first dialogs; deleting the account clears it again. */
    public static void grantConsents() {
        SharedPrefsUtils.putBoolean("has_granted_internet_permission", true);
        SharedPrefsUtils.putBoolean("has_granted_user_privacy", true);
    }

    /**
     * String.valueOf turns a missing toast into the text "null", so comparing with an expected
     * string fails with a readable message.
     */
    String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    void register(String email, String password) throws Exception {
        // A fresh register screen for each call, built through the full activity lifecycle.
        register(Robolectric.buildActivity(RegisterActivity.class).setup().get(), email, password);
    }

    void register(RegisterActivity screen, String email, String password) throws Exception {
        screen.userNameEditText.setText("Ann");
        screen.phoneNumberOrEmailView.phoneNumberOrEmailEditText.setText(email);
        // Cleared so the await below waits only for the toast this click causes.
        ShadowToast.reset();
        screen.verifyCodeView.getVerifyCodeTextView.performClick();
        // the code-sent toast comes after the server holds the code; wait for it so it is not the latest one below
        await(() -> server.codes.containsKey(email) && ShadowToast.getLatestToast() != null);
        // The server stores the code it sent under the email, so the test enters the same code a
        // user would get.
        screen.verifyCodeView.verifyCodeEditText.setText(server.codes.get(email));
        screen.passwordView.passwordEditText.setText(password);
        screen.confirmPasswordView.passwordEditText.setText(password);
        // After submitting, the screen finishes on success; the toast checked after that must be
        // the register-success string.
        screen.actionButton.performClick();
        await(screen::isFinishing);
        assertEquals(app.getString(R.string.register_success), toast());
    }

    LoginActivity logIn(String account, String password) throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.inputPhoneNumberOrEmailView.phoneNumberOrEmailEditText.setText(account);
        screen.inputPasswordView.passwordEditText.setText(password);
        // The privacy box is ticked before the click, as on a real login.
        screen.privacyCheckContainerView.privacyCheckBox.setChecked(true);
        ShadowToast.reset();
        screen.loginButton.performClick();
        // Waits for either outcome: a successful login finishes the screen, and a refusal shows a
        // toast. The caller checks which one it was.
        await(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null);
        return screen;
    }

    void confirmDialog() {
        // Must follow a click that opens a dialog; it presses the latest dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
    }

    @Test
    public void registersWithTheCodeAndThePickedRegionAndLogsIn() throws Exception {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The region row starts RegionListActivity for a result. The test captures that intent and
        // builds the list screen from it itself.
        screen.phoneNumberOrEmailView.regionTextView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        RegionListActivity regions = Robolectric.buildActivity(RegionListActivity.class, pick.intent).setup().get();
        // Row 1 is picked below, so the test waits until the list holds more than one entry.
        await(() -> regions.adapter.getItemCount() > 1);
        RecyclerView rows = regions.findViewById(R.id.recyclerview);
        // A RecyclerView has no child rows until it is measured and laid out; a 1080×1920 size
        // leaves room for row 1.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(1).performClick();
        assertEquals("United States", regions.adapter.data.get(1).getCountry());
        // The picked region goes back to the register screen the way Android would deliver the
        // activity result.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());

        register(screen, "ann@example.com", "abc12345");
        assertTrue(logIn("ann@example.com", "abc12345").isFinishing());
        assertFalse(HealthUtils.getToken().isEmpty());
        // Asks the server directly for the user's info with the new token, to check the region
        // stored with the account.
        try (InputStream info = new URL(server.baseUrl() + "user/get/userinfo?token=" + HealthUtils.getToken()).openStream()) {
            assertEquals("1", JsonParser.parseString(new String(info.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").get("countryId").getAsString());
        }
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsMessage() throws Exception {
        register("bob@example.com", "abc12345");
        LoginActivity screen = logIn("bob@example.com", "wrong1234");
        // A refused login leaves the login screen open.
        assertFalse(screen.isFinishing());
        assertEquals(app.getString(R.string.login_failed_for_invalid_username_password), toast());
    }

    @Test
    public void resetsAForgottenPassword() throws Exception {
        register("cat@example.com", "abc12345");
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        screen.phoneNumberOrEmailView.phoneNumberOrEmailEditText.setText("cat@example.com");
        screen.verifyCodeView.getVerifyCodeTextView.performClick();
        // The code is read only after the server holds it for this email.
        await(() -> server.codes.containsKey("cat@example.com"));
        screen.verifyCodeView.verifyCodeEditText.setText(server.codes.get("cat@example.com"));
        screen.passwordView.passwordEditText.setText("new12345");
        screen.confirmPasswordView.passwordEditText.setText("new12345");
        screen.actionButton.performClick();
        await(screen::isFinishing);
        // Logging in with the new password succeeding shows the reset took effect.
        assertTrue(logIn("cat@example.com", "new12345").isFinishing());
    }

    @Test
    public void changesThePassword() throws Exception {
        // No password may stand in a request's URL, where server and proxy logs keep it.
        List<String> urls = new CopyOnWriteArrayList<>();
        Interceptor record = chain -> {
            urls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        };
        // The interceptor goes on both the login client and Retrofit's client, so requests from
        // either path are recorded. setUp replaces both holders, so the interceptor never reaches
        // later tests.
        ClientHolder.instance.client = ClientHolder.instance.client.newBuilder().addInterceptor(record).build();
        RetrofitHolder.instance.retrofit = NetManager.createRetrofit(null, RetrofitHolder.instance.client.newBuilder().addInterceptor(record).build());
        register("dan@example.com", "abc12345");
        logIn("dan@example.com", "abc12345");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        screen.oldPasswordView.passwordEditText.setText("abc12345");
        screen.newPasswordView.passwordEditText.setText("xyz12345");
        screen.confirmPasswordView.passwordEditText.setText("xyz12345");
        // Cleared so the await waits for the change-password toast and not an earlier one.
        ShadowToast.reset();
        screen.actionButton.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.forget_password_success), toast());
        assertTrue(logIn("dan@example.com", "xyz12345").isFinishing());
        // These two checks prove the recorder saw the password requests, so the loop below cannot
        // pass on an empty list.
        assertTrue(urls.stream().anyMatch(url -> url.contains("/user/change/oldPassword")));
        assertTrue(urls.stream().anyMatch(url -> url.contains("/user/login")));
        for (String url : urls) {
            // Neither the old nor the new password may appear in any recorded URL.
            assertFalse(url, url.contains("abc12345") || url.contains("xyz12345"));
        }
    }

    @Test
    public void logsOut() throws Exception {
        register("eve@example.com", "abc12345");
        logIn("eve@example.com", "abc12345");
        AccountAndSecurityActivity screen = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        screen.findViewById(R.id.logout_item_view).performClick();
        confirmDialog();
        await(screen::isFinishing);
        // Either a null or an empty token counts as logged out.
        assertTrue(HealthUtils.getToken() == null || HealthUtils.getToken().isEmpty());
    }

    @Test
    public void deletesTheAccount() throws Exception {
        register("fay@example.com", "abc12345");
        logIn("fay@example.com", "abc12345");
        DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        screen.findViewById(R.id.action_btn).performClick();
        confirmDialog();
        await(screen::isFinishing);
        assertTrue(HealthUtils.getToken() == null || HealthUtils.getToken().isEmpty());
        // Deleting the account clears the consents, so they are granted again before trying to log
        // in.
        grantConsents();
        assertFalse(logIn("fay@example.com", "abc12345").isFinishing());
        // The deleted account is refused with the same message as a wrong password.
        assertEquals(app.getString(R.string.login_failed_for_invalid_username_password), toast());
    }
}
