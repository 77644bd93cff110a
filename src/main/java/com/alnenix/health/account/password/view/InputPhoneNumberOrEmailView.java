/*
 * A row with a region label and a phone-or-email edit text: the constructor inflates its layout,
 * and onFinishInflate binds both children, fills the label with a default string built by
 * HealthUtils.appendSuffix and sets its start padding from a dimension resource. Callers read the
 * entered text through getPhoneNumber.
 */
package com.alnenix.health.account.password.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.R;

public class InputPhoneNumberOrEmailView extends LinearLayout {

    public TextView regionTextView;
    public EditText phoneNumberOrEmailEditText;

    public InputPhoneNumberOrEmailView(Context context) {
        this(context, null);
    }

    public InputPhoneNumberOrEmailView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.register_input_phone_number_or_email_view, this, true);
    }

    public String getPhoneNumber() {
        // Null only when there is no Editable; the text comes back untrimmed and may be an email
        // address as well as a phone number.
        return phoneNumberOrEmailEditText.getText() == null ? null : phoneNumberOrEmailEditText.getText().toString();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        regionTextView = (TextView) findViewById(R.id.region_tv);
        regionTextView.setText(HealthUtils.appendSuffix("CN", "86"));
        // Only left padding is set; top, right and bottom become zero, replacing any padding from
        // the layout.
        regionTextView.setPadding(HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.register_input_paddingSE), 0, 0, 0);
        phoneNumberOrEmailEditText = (EditText) findViewById(R.id.phone_number_or_email_et);
    }
}
