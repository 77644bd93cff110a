/*
 * Row holding a privacy checkbox and two text views. After inflation it binds all three and widens
 * the area that toggles the checkbox, using a TouchDelegate installed on the checkbox's parent
 * once layout has run. Callers attach their own listeners to userAgreementView and
 * privacyTermsView.
 */
package com.alnenix.health.account.login.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alnenix.health.R;

public class PrivacyCheckContainerView extends LinearLayout {

    public CheckBox privacyCheckBox;
    public View userAgreementView;
    public View privacyTermsView;

    public PrivacyCheckContainerView(Context context) {
        this(context, null);
    }

    public PrivacyCheckContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.privacy_check_container_view, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        privacyCheckBox=findViewById(R.id.checkbox);

        // The delegate is set inside post because getHitRect gives real bounds only after layout.
        // For example, a hit rect of (10,10,40,40) with padding top 8 and left 8, in a parent
        // whose bottom is 60 and right is 300, becomes (2,2,340,100). Taps anywhere in that rect
        // reach the checkbox.
        final View containerView = (View) privacyCheckBox.getParent();
        containerView.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                privacyCheckBox.getHitRect(rect);
                rect.top -= containerView.getPaddingTop();
                rect.left -= containerView.getPaddingLeft();
                rect.bottom+=containerView.getBottom();
                rect.right+=containerView.getRight();
                containerView.setTouchDelegate( new TouchDelegate(rect, privacyCheckBox));
            }
        });

        userAgreementView=findViewById(R.id.user_agreement_tv);
        privacyTermsView=findViewById(R.id.privacy_terms_tv);
    }
}
