/*
 * Input row for a phone number or email. It inflates its own layout and then, once inflation
 * finishes, binds a region label and the entry field. The label gets a default text built by
 * HealthUtils.appendSuffix from "CN" and "86", and getPhoneNumberOrEmail returns the field's
 * untrimmed text.
 */
package com.alnenix.health.account.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.HealthUtils;

import com.alnenix.health.R;

public class InputPhoneNumberOrEmailView extends LinearLayout {

    public TextView regionView;
    public EditText phoneNumberOrEmailEditText;

    public InputPhoneNumberOrEmailView(Context context) {
        this(context, null);
    }

    public InputPhoneNumberOrEmailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.input_phone_number_or_email_view, this, true);
    }

    public String getPhoneNumberOrEmail(){
        return phoneNumberOrEmailEditText.getText()==null?null:phoneNumberOrEmailEditText.getText().toString();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        regionView=(TextView)findViewById(R.id.region_tv);
        // The label keeps this fixed default until other code sets regionView's text.
        regionView.setText(HealthUtils.appendSuffix("CN","86"));
        // Like the other bound views, this field is set only after XML inflation, so
        // getPhoneNumberOrEmail depends on it.
        phoneNumberOrEmailEditText=findViewById(R.id.phone_number_et);


    }
}
