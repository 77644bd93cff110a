/*
 * Labelled password field used three times on the change-password screen. Inflation binds the
 * title, the masked edit text and the eye icon. The eye icon's clicks go to a ViewClickHandler for
 * this view. setTitleAndHint then labels each instance, and getPassword reads the trimmed entry.
 */
package com.alnenix.health.account.password.change;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

import app.ui.click.ViewClickHandler;

public class ChangePasswordView extends LinearLayout {

    public TextView titleView;
    public EditText passwordEditText;
    public ImageView eyeView;
    public int inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD;

    public ChangePasswordView(Context context) {
        this(context, null);
    }

    public ChangePasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.change_password_view, this, true);
    }

    /**
     * Precondition: this must run after onFinishInflate, or both views are still null. The
     * activity calls it only after findViewById returns the already-inflated view.
     */
    public void setTitleAndHint(int titleStringResValue,  int hintStringResValue){
        titleView.setText(titleStringResValue);
        passwordEditText.setHint(hintStringResValue);
    }

    public String getPassword(){
        // Trims, unlike the login InputPasswordView.getPassword, so "  abc " becomes "abc" and a
        // field of only spaces gives an empty string.
        return passwordEditText.getText()==null?null:passwordEditText.getText().toString().trim();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        titleView=(TextView) findViewById(R.id.title_tv);

        passwordEditText=findViewById(R.id.password_et);
        passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());

        eyeView= findViewById(R.id.eye_iv);
        eyeView.setOnClickListener(new ViewClickHandler(this));

    }

    public EditText getPasswordEditText() {
        return passwordEditText;
    }
}
