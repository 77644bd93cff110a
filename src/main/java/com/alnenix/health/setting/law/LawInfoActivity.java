/*
 * Shows the privacy and terms screen: a title bar plus user agreement and privacy terms rows. Each
 * click goes to a LawClickListener built with this activity and a code that tells the sources
 * apart: 0 for the title, and 1 and 2 for the two rows.
 */
package com.alnenix.health.setting.law;

import android.os.Bundle;

import app.profile.store.TrackedActivity;

import app.bluetooth.AppUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.common.view.SingleLineItemView;

import law.LawClickListener;

/**
 *  我的-设置-隐私与条款
 */
public class LawInfoActivity extends TrackedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);

        setContentView(R.layout.activity_law_info);

        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new LawClickListener(this, 0));
        CharSequence title = getString(R.string.law_info);
        titleView.titleView.setText(title);

        // Both rows are bound with -1 as the first argument, the same value the settings screen
        // uses for its plain navigation rows.
        SingleLineItemView userAgreementItem = findViewById(R.id.user_agreement_item_view);
        userAgreementItem.bind(-1, R.string.user_agreement, new LawClickListener(this, 1));
        SingleLineItemView privacyTermsItem = findViewById(R.id.privacy_terms_item_view);
        privacyTermsItem.bind(-1, R.string.privacy_terms, new LawClickListener(this, 2));
    }
}
