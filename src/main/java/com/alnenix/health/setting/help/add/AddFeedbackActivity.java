/*
 * Collects a feedback text, a contact string and up to three picked images, and keeps the submit
 * button enabled only while both text fields are non-empty. Clicks on the title, the add-image
 * view and the submit button go to AddFeedbackClickListener instances told apart by codes 0, 1 and
 * 2. A picked image comes back through onActivityResult with request code 1 and is shown as an
 * inflated ThumbView in ivContainer. The image count lives on the FeedbackImageHolder presenter
 * created at the end of onCreate, and onDestroy disposes that presenter's CompositeDisposable.
 */
package com.alnenix.health.setting.help.add;

import android.util.Log;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.profile.store.TrackedActivity;

import app.bluetooth.AppUtils;

import app.ui.click.ViewClickHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import feedback.AddFeedbackClickListener;
import feedback.AddFeedbackPresenterContract;
import feedback.AddFeedbackView;
import feedback.FeedbackImageHolder;


import app.ui.UriPathResolver;

import app.util.HealthUtils2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 *  我的-设置-帮助与反馈-反馈
 */
public class AddFeedbackActivity extends TrackedActivity implements AddFeedbackView {
    public EditText contentEdit;
    public LinearLayout ivContainer;
    public ImageView addImageView;
    public TextView countView;
    public EditText contactEdit;
    /**
     * Upper value shown in the character counter; in this class it is only formatted into the
     * counter text and does not cut the input.
     */
    public int maxLength = 400;
    public View actionButton;

    public AddFeedbackPresenterContract presenter;

    /**
     * Static so both text watchers can share it. For example, content "abc" with an empty contact
     * gives lengths 3 and 0, so the button stays disabled until the contact has at least one
     * character; a null Editable counts as length 0.
     */
    public static void updateSubmitEnabled(AddFeedbackActivity activity) {
        int contentLength = activity.contentEdit.getText() == null ? 0 : activity.contentEdit.getText().length();
        int contactLength = activity.contactEdit.getText() == null ? 0 : activity.contactEdit.getText().length();
        activity.actionButton.setEnabled(contentLength > 0 && contactLength > 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("test_bluetooth", "AddFeedbackActivity onActivityResult requestCode = " + requestCode + ",resultCode = " + resultCode);
        // Cancelled picks and results without an Intent are dropped before any request code is
        // checked.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            Uri imageUri = data.getData();
            // The activity is reached back through the presenter's view field rather than through
            // this, so the presenter must be the FeedbackImageHolder created in onCreate.
            FeedbackImageHolder imageHolder = (FeedbackImageHolder) presenter;
            String filePath = UriPathResolver.getPath((AddFeedbackActivity) imageHolder.view, imageUri);
            // Inflated with attachToRoot false, so the layout parameters come from ivContainer but
            // the view is added explicitly below. Inflating also runs ThumbView.onFinishInflate,
            // which fills in the imageView and radius read on the next lines.
            ThumbView thumbView = (ThumbView) LayoutInflater.from((AddFeedbackActivity) imageHolder.view)
                    .inflate(R.layout.feedback_iv_container, ((AddFeedbackActivity) imageHolder.view).ivContainer, false);
            thumbView.filePath = filePath;
            ImageView thumbImageView = thumbView.imageView;
            int radius = thumbView.radius;
            // Loads through the application context with a center crop, then rounds the corners by
            // the thumb radius in pixels.
            Glide.with(HealthUtils2.appContext).as(Drawable.class).load(filePath)
                    .transform(new CenterCrop(), new RoundedCorners(radius))
                    .into(thumbImageView);
            // Each thumbnail's click goes to a ViewClickHandler that wraps the presenter, which
            // also holds the image count.
            thumbView.setOnClickListener(new ViewClickHandler(imageHolder));
            ((AddFeedbackActivity) imageHolder.view).ivContainer.addView(thumbView);
            // At most three images can be attached
            if (++imageHolder.imageCount >= 3) {
                ((AddFeedbackActivity) imageHolder.view).setAddImageEnabled(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);

        setContentView(R.layout.activity_add_feedback);

        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new AddFeedbackClickListener(this, 0));
        CharSequence title = getString(R.string.feedback);
        titleView.titleView.setText(title);

        contentEdit = findViewById(R.id.content_et);
        ivContainer = findViewById(R.id.iv_container);
        addImageView = findViewById(R.id.add_image_iv);
        addImageView.setOnClickListener(new AddFeedbackClickListener(this, 1));
        countView = findViewById(R.id.count_tv);
        contactEdit = findViewById(R.id.contact_et);
        actionButton = findViewById(R.id.action_btn);
        actionButton.setOnClickListener(new AddFeedbackClickListener(this, 2));

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter example: 12 typed characters format the slash string with "12" and
                // "400".
                int length = s == null ? 0 : s.length();
                countView.setText(HealthUtils2.appContext.getString(R.string.slash, String.valueOf(length),
                        String.valueOf(maxLength)));
                updateSubmitEnabled(AddFeedbackActivity.this);
            }
        });
        contactEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitEnabled(AddFeedbackActivity.this);
            }
        });

        // Created last, after all views are found; onActivityResult and onDestroy cast this field
        // to FeedbackImageHolder.
        presenter = new FeedbackImageHolder(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FeedbackImageHolder presenterUda = (FeedbackImageHolder) presenter;
        CompositeDisposable disposable = presenterUda.disposable;
        // Disposes at most once: the field is nulled after disposal, and a null or already
        // disposed container is left untouched.
        if (disposable != null && !disposable.isDisposed()) {
            presenterUda.disposable.dispose();
            presenterUda.disposable = null;
        }
    }

    /**
     * A disabled add view is dimmed to 60 percent opacity, and enabling restores full opacity;
     * onActivityResult disables it when the third image is added.
     */
    public void setAddImageEnabled(boolean enabled) {
        addImageView.setEnabled(enabled);
        if (enabled) {
            addImageView.setAlpha(1.0f);
        } else {
            addImageView.setAlpha(0.6f);
        }
    }
}
