/*
 * Wraps a password-entry layout. Once the layout is inflated, it finds the text field and the eye
 * icon. It masks the field's text with a password transformation and sends eye-icon clicks to a
 * ViewClickHandler built with this view. Callers read the entry through getPassword or use the
 * field directly.
 */
package com.alnenix.health.account.login.view;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alnenix.health.R;

import app.ui.click.ViewClickHandler;

public class InputPasswordView extends RelativeLayout {

    public EditText passwordEditText;
    public ImageView eyeView;
    public int inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD;

    public InputPasswordView(Context context) {
        this(context, null);
    }

    public InputPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.input_password_view, this, true);
    }

    /**
     * Returns the text without trimming, so leading and trailing spaces count toward the password;
     * it returns null only when the field holds no Editable.
     */
    public String getPassword(){
        return passwordEditText.getText()==null?null:passwordEditText.getText().toString();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // onFinishInflate runs only when this view is inflated from XML. If it is built in code
        // through the constructors alone, both fields stay null, so getPassword needs XML
        // inflation first.
        passwordEditText=findViewById(R.id.password_et);
        passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());

        eyeView= findViewById(R.id.eye_iv);
        eyeView.setOnClickListener(new ViewClickHandler(this));

    }

    public EditText getPasswordEditText() {
        return passwordEditText;
    }
}
