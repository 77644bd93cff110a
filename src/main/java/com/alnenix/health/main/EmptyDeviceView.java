/*
 * A container that inflates empty_device_view into itself and then binds its child views for the
 * connect-device screen. stopLoading cancels loadingAnimator and hides the loading view, but only
 * when the animator has been set and is running. Nothing in this class assigns loadingAnimator, so
 * it must be set from outside before stopLoading has any effect.
 */
package com.alnenix.health.main;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnenix.health.R;

/**
 *              Display connecting device view.
 */
public class EmptyDeviceView extends RelativeLayout {

    public static final int INITIAL_STATE = 0;

    /**
     * 加载视图
     */
    public LoadingArcView loadingView;

    //本应用图标
    public ImageView appIcon;

    //蓝牙连接按钮
    public Button connectButton;

    //状态
    public TextView stateText;

    //第一设备
    public View firstDeviceText;

    //第二设备
    public View secondDeviceText;

    //第三设备
    public View thirdDeviceText;

    //更多设备
    public View moreDeviceText;

    //加载动画
    public ObjectAnimator loadingAnimator;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        loadingView = findViewById(R.id.loading_view);
        appIcon = findViewById(R.id.app_icon_iv);
        connectButton = findViewById(R.id.connect_device_btn);
        stateText = findViewById(R.id.state_tv);
        firstDeviceText = findViewById(R.id.first_device_tv);
        secondDeviceText = findViewById(R.id.second_device_tv);
        thirdDeviceText = findViewById(R.id.third_device_tv);
        moreDeviceText = findViewById(R.id.more_device_tv);
    }

    public EmptyDeviceView(Context context) {
        this(context, null);
    }

    public EmptyDeviceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // With attachToRoot true, the layout's views become children of this RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.empty_device_view, this, true);

    }

    /**
     * 关闭加载动画
     */
    public void stopLoading() {
        // If the animator is null or not running, loadingView keeps its current visibility.
        if (loadingAnimator != null && loadingAnimator.isRunning()) {
            loadingAnimator.cancel();
            loadingView.setVisibility(GONE);
        }
    }

}
