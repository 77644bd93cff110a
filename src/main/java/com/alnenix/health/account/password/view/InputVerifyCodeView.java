/*
 * Pairs a verification-code edit text with a text view that the owning screen uses to request a
 * code; the constructor inflates the layout and onFinishInflate binds both, so the fields are null
 * before inflation finishes.
 */
package com.alnenix.health.account.password.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class InputVerifyCodeView extends RelativeLayout {

    public EditText verifyCodeEditText;
    public TextView getVerifyCodeTextView;

    public InputVerifyCodeView(Context context) {
        this(context, null);
    }

    public InputVerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.input_verify_code_view, this, true);
    }

    public String getVerifyCode() {
        // Unlike the other input views, the text is trimmed, so " 1234 " comes back as "1234".
        return verifyCodeEditText.getText() == null ? null : verifyCodeEditText.getText().toString().trim();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        verifyCodeEditText = (EditText) findViewById(R.id.verification_code_et);
        getVerifyCodeTextView = (TextView) findViewById(R.id.got_verification_code_tv);
    }
}
