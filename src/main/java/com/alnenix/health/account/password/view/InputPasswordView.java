/*
 * A framed password field: the constructor inflates a layout into this view, onFinishInflate finds
 * the edit text and eye icon and masks the typed text, and setupInput attaches a hint, the eye
 * click handler and a text watcher given by the caller. Both child fields stay null until
 * onFinishInflate has run, so setupInput, getPassword and getPasswordEditText depend on that
 * order.
 */
package com.alnenix.health.account.password.view;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.internal.TextWatcherAdapter;
import com.alnenix.health.R;

public class InputPasswordView extends FrameLayout {

    public EditText passwordEditText;
    public ImageView eyeImageView;

    public InputPasswordView(Context context) {
        this(context, null);
    }

    public InputPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Attaching the inflated layout to this view (attachToRoot true) is what lets findViewById
        // reach its children later.
        LayoutInflater.from(context).inflate(R.layout.register_input_password_view, this, true);
    }

    public void setupInput(int hint, View.OnClickListener eyeOnClickListener, TextWatcherAdapter textWatcher) {
        passwordEditText.setHint(hint);
        eyeImageView.setOnClickListener(eyeOnClickListener);
        passwordEditText.addTextChangedListener(textWatcher);
    }

    public String getPassword() {
        // Null comes back only when the edit text has no Editable; an empty field gives an empty
        // string, and the text is not trimmed.
        return passwordEditText.getText() == null ? null : passwordEditText.getText().toString();
    }

    /**
     * Getter for passwordEditText
     *
     * @return passwordEditText
     */
    public EditText getPasswordEditText() {
        return passwordEditText;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        passwordEditText = (EditText) findViewById(R.id.password_et);
        // Input is masked from the start; any reveal toggling is left to the click listener passed
        // to setupInput.
        passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        eyeImageView = (ImageView) findViewById(R.id.eye_iv);
    }
}
