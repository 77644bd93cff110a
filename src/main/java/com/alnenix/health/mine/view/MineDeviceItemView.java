/*
 * Shows one paired device row. The constructor inflates mine_device_item_view into this
 * LinearLayout and loads two text colors, onFinishInflate looks up the child views into public
 * fields, and setConnectState restyles those views for a disconnected, reconnecting or connected
 * device. Callers fill the name, MAC and battery text directly through the fields. setConnectState
 * needs the lookups to have happened first, or its field accesses hit null.
 */
package com.alnenix.health.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.HealthUtils2;

import com.alnenix.health.R;

public class MineDeviceItemView extends LinearLayout {

    /**
     * Text colors for batteryText: onlineTextColor in state 3, disconnectedTextColor in states 1
     * and 2.
     */
    public int onlineTextColor;
    public int disconnectedTextColor;

    public TextView deviceNameText;
    public TextView disconnectText;
    public TextView deviceInfoText;
    public ImageView deviceThumb;
    public ImageView connectStateIcon;
    public TextView macAddressText;
    public ImageView chargingIcon;
    public TextView batteryText;

    public MineDeviceItemView(@NonNull Context context) {
        this(context, null);
    }

    public MineDeviceItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(
                R.layout.mine_device_item_view,
                this,
                true);
        // Both colors come from HealthUtils2.appContext's resources rather than the constructor's
        // context, with no theme passed.
        disconnectedTextColor = HealthUtils2.appContext.getResources().getColor(R.color.mine_mine_disconnect_tv_textColor, null);
        onlineTextColor = HealthUtils2.appContext.getResources().getColor(R.color.online_color, null);
    }


    // 1: disconnected, 2: reconnecting, 3: connected
    public void setConnectState(int connectState) {
        // Only state 1 makes batteryText clickable, alongside the reconnect text; state 2 shows
        // the reconnecting text but blocks taps. Any value other than 1, 2 or 3 matches no case
        // and leaves every view unchanged.
        switch (connectState) {
            case 1: {
                disconnectText.setVisibility(VISIBLE);
                connectStateIcon.setImageResource(R.drawable.icon_offline);
                batteryText.setText(R.string.reconnect);
                batteryText.setTextColor(disconnectedTextColor);
                batteryText.setClickable(true);
                // Dims the device picture to 30% opacity while the device is not connected; state
                // 3 restores it to full opacity.
                deviceThumb.setAlpha(0.3f);
                chargingIcon.setVisibility(GONE);
                break;
            }
            case 2: {
                disconnectText.setVisibility(GONE);
                connectStateIcon.setImageResource(R.drawable.icon_offline);
                batteryText.setText(R.string.reconnecting);
                batteryText.setTextColor(disconnectedTextColor);
                batteryText.setClickable(false);
                deviceThumb.setAlpha(0.3f);
                chargingIcon.setVisibility(GONE);
                break;
            }

            // Connected: clears batteryText and leaves chargingIcon's visibility as it was, since
            // only states 1 and 2 hide it.
            case 3: {
                disconnectText.setVisibility(GONE);
                connectStateIcon.setImageResource(R.drawable.icon_online);
                batteryText.setText("");
                batteryText.setTextColor(onlineTextColor);
                batteryText.setClickable(false);
                deviceThumb.setAlpha(1f);
                break;
            }
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        deviceNameText = findViewById(R.id.device_name_tv);
        disconnectText = findViewById(R.id.disconnect_tv);

        deviceInfoText = findViewById(R.id.device_info_tv);
        deviceThumb = findViewById(R.id.device_thumb_iv);
        connectStateIcon = findViewById(R.id.connect_state_iv);
        macAddressText = findViewById(R.id.mac_address_value_tv);
        chargingIcon = findViewById(R.id.charging_iv);
        batteryText = findViewById(R.id.battery_tv);
        // Starts non-clickable, so the battery text ignores taps until setConnectState(1) enables
        // them.
        batteryText.setClickable(false);
    }
}
