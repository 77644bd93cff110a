/*
 * Frame layout inflated from feedback_iv_container as one feedback image thumbnail, holding the
 * picked file's path, its inner image view and the corner radius used when loading the image.
 */
package com.alnenix.health.setting.help.add;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenix.health.R;

import app.util.HealthUtils2;

public class ThumbView extends FrameLayout {
    public String filePath;
    public ImageView imageView;
    public int radius;

    public ThumbView(@NonNull Context context) {
        super(context);
    }

    public ThumbView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * imageView and radius stay null and 0 until inflation finishes, so callers must read them
     * only after inflate returns.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        imageView = findViewById(R.id.iv);
        radius = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.add_feedback_thumb_iv_round_radius);
    }

    public String getFilePath() {
        return this.filePath;
    }
}
