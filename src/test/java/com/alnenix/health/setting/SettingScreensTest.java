/*
 * Walks the settings screens from MineActivity under Robolectric, logging in through ServerLogin
 * so screens that load from the server get data. follow clicks a row, takes the intent it started
 * and builds that activity from it, so extras reach the new screen; assertLeadsTo only checks
 * which activity the row started. networkOff clears the active network in ConnectivityManager's
 * shadow. The offline assertions after it run straight after setup, so those screens must pick
 * their offline view while being created. The help test seeds the server's help list before the
 * screen asks for it.
 */
package com.alnenix.health.setting;

import static app.link.DeviceConnectionManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.dao.SummaryDao;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.WebViewActivity;
import com.alnenix.health.mine.MineActivity;
import com.alnenix.health.personinfo.ServerLogin;
import com.alnenix.health.setting.account.AccountAndSecurityActivity;
import com.alnenix.health.setting.activitytarget.ActivityTargetSettingActivity;
import com.alnenix.health.setting.health.HealthSettingActivity;
import com.alnenix.health.setting.help.HelpAndFeedbackActivity;
import com.alnenix.health.setting.help.HelpAndFeedbackItemView;
import com.alnenix.health.setting.law.LawInfoActivity;
import com.alnenix.health.setting.more.MoreSettingActivity;
import com.alnenix.health.setting.privacy.PrivacyActivity;
import com.alnenix.health.setting.regulatoryinformation.RegulatoryInformationActivity;
import com.alnenix.health.setting.valrivik.ValriVikSettingActivity;

import health.entity.DeviceInfoEntity;
import health.entity.PersonInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import personinfo.PersonInfoViewModel;

/**
 * The health and more settings screens open from the Mine screen's rows and each row leads
 * on; help, law, privacy, regulatory and web pages show what the server and the database hold, and
 * the pages show their no-network state without a network.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    /** Clicks a row and opens the screen it starts, from the intent it started. */
    static <T extends Activity> T follow(Activity from, int rowId, Class<T> expected) {
        from.findViewById(rowId).performClick();
        // getNextStartedActivity removes the intent it returns, so a later row click on the same
        // screen is read fresh.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /**
     * Unlike follow, the started activity is never created.
     */
    static void assertLeadsTo(Activity from, int rowId, Class<?> expected) {
        from.findViewById(rowId).performClick();
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static void networkOff() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Leaves no active network for the rest of the calling test, so every screen built
        // afterwards sees no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void healthSettingRowsLeadOnAndTheSedentarySwitchIsKept() throws Exception {
        ServerLogin.start();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        HealthSettingActivity health = follow(mine, R.id.mine_health_item_view, HealthSettingActivity.class);
        String rightHand = RuntimeEnvironment.getApplication().getString(R.string.right_hand);
        // Waiting for the hand row's text shows the screen has loaded the stored person info
        // before any row is clicked.
        await(() -> rightHand.equals(health.handTypeItemView.rightTextView.getText().toString()));
        assertLeadsTo(health, R.id.hr_interval_item_view, ValriVikSettingActivity.class);
        assertLeadsTo(health, R.id.activity_target_item_view, ActivityTargetSettingActivity.class);
        health.handTypeItemView.performClick();
        // The hand row opens a dialog; only that it shows is checked.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Showing the default state checks the switch, which saves it in the background: switch it
        // off only once the screen has read that save back, so a late read cannot check it again.
        LiveData<List<PersonInfoEntity>> stored = new ViewModelProvider(health).get(PersonInfoViewModel.class).personInfoList;
        await(() -> health.sedentaryItemView.switchView.isEnabled() && stored.getValue() != null
                && stored.getValue().stream().anyMatch(row -> row.type == 12));
        health.sedentaryItemView.switchView.setChecked(false);
        // Waits for the switch to be enabled again before a new screen is built, so that screen
        // reads the off value this change saved.
        await(() -> health.sedentaryItemView.switchView.isEnabled());
        HealthSettingActivity again = Robolectric.buildActivity(HealthSettingActivity.class).setup().get();
        await(() -> rightHand.equals(again.handTypeItemView.rightTextView.getText().toString()));
        assertFalse(again.sedentaryItemView.switchView.isChecked());
    }

    @Test
    public void moreSettingRowsLeadOnAndRegulatoryInfoShowsTheDevice() throws Exception {
        ServerLogin.start();
        // A device row is stored locally but nothing is connected, so the airplane row stays
        // hidden while regulatory info still reads the MAC and serial from the database.
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.ssoid = HealthUtils.getFakeUserId();
        device.deviceUniqueId = "C0:FF:EE:00:00:25";
        device.deviceSN = "SN-0025";
        SummaryDao.Holder.instance.insertSummary(device);
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        MoreSettingActivity more = follow(mine, R.id.mine_more_function_item_view, MoreSettingActivity.class);
        assertLeadsTo(more, R.id.help_center_item_view, HelpAndFeedbackActivity.class);
        // The privacy row opens LawInfoActivity, whose agreement pages are tested below.
        assertLeadsTo(more, R.id.privacy_item_view, LawInfoActivity.class);
        assertLeadsTo(more, R.id.account_and_security_item_view, AccountAndSecurityActivity.class);
        // No device is connected: airplane mode is hidden and unbinding asks for the device first.
        assertEquals(View.GONE, more.airplaneModeItem.getVisibility());
        more.findViewById(R.id.unbind_item_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.connect_device_first)));

        RegulatoryInformationActivity regulatory = follow(more, R.id.regulatory_information_item_view, RegulatoryInformationActivity.class);
        // The address text must end with the stored MAC, and the serial line must be the
        // serial_number string filled with the stored SN.
        await(() -> regulatory.addressTextView.getText().toString().endsWith("C0:FF:EE:00:00:25"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.serial_number, "SN-0025"), regulatory.serialNumberTextView.getText().toString());
    }

    @Test
    public void helpListOpensItsWebPageAndPagesShowNoNetwork() throws Exception {
        ServerLogin.start();
        // The item is added to server.help before the help screen is built, so its first load
        // returns exactly this one entry.
        String url = ServerLogin.server.baseUrl() + "help/band-wearing";
        Map<String, Object> item = new HashMap<>();
        item.put("id", 7);
        item.put("text", "Wearing the band");
        item.put("model", "");
        item.put("url", url);
        ServerLogin.server.help.add(item);

        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        await(() -> help.adapter.getItemCount() == 1);
        // RecyclerView creates no child views until it is measured and laid out, so a manual pass
        // is needed before getChildAt(0).
        help.recyclerView.measure(0, 0);
        help.recyclerView.layout(0, 0, 1080, 1920);
        HelpAndFeedbackItemView row = (HelpAndFeedbackItemView) help.recyclerView.getChildAt(0);
        assertEquals("Wearing the band", row.titleView.getText().toString());
        row.performClick();
        Intent started = shadowOf(help).getNextStartedActivity();
        // The intent from the row click is reused below to build the page a second time with the
        // network off.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.webView.getVisibility());

        networkOff();
        WebViewActivity offline = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        // Checked straight after setup: without a network the page shows its network state view
        // and hides the WebView.
        assertEquals(View.VISIBLE, offline.networkStateView.getVisibility());
        assertEquals(View.GONE, offline.webView.getVisibility());
        HelpAndFeedbackActivity helpOffline = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        // The help list built offline shows its empty view instead of the list.
        assertEquals(View.VISIBLE, helpOffline.emptyView.getVisibility());
        assertEquals(View.GONE, helpOffline.recyclerView.getVisibility());
    }

    @Test
    public void lawRowsOpenTheServersAgreementPages() throws Exception {
        ServerLogin.start();
        LawInfoActivity law = Robolectric.buildActivity(LawInfoActivity.class).setup().get();
        PrivacyActivity agreement = follow(law, R.id.user_agreement_item_view, PrivacyActivity.class);
        // The URL is set asynchronously, so it is awaited; the row decides the agreement type, 1
        // for the user agreement and 10 for the privacy terms, both with language zh.
        await(() -> shadowOf(agreement.webView).getLastLoadedUrl() != null);
        assertEquals(ServerLogin.server.baseUrl() + "page/agreement?type=1&language=zh", shadowOf(agreement.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, agreement.webView.getVisibility());
        PrivacyActivity terms = follow(law, R.id.privacy_terms_item_view, PrivacyActivity.class);
        await(() -> shadowOf(terms.webView).getLastLoadedUrl() != null);
        assertEquals(ServerLogin.server.baseUrl() + "page/agreement?type=10&language=zh", shadowOf(terms.webView).getLastLoadedUrl());

        networkOff();
        // follow consumed the earlier intents, so this third click on the privacy terms row is
        // read on its own; offline the page shows its empty data view without waiting.
        PrivacyActivity offline = follow(law, R.id.privacy_terms_item_view, PrivacyActivity.class);
        assertEquals(View.VISIBLE, offline.emptyDataView.getVisibility());
        assertEquals(View.GONE, offline.webView.getVisibility());
    }
}
