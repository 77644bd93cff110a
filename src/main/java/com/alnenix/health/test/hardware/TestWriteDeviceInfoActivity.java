/*
 * Screen for writing device info (serial number, model, colour and size) and reading it back. The
 * colour and size radio groups report to RadioCheckListener instances, each with its own index.
 * The size callbacks store the chosen size in sizeValue and show it in sizeText. The write and
 * read buttons go to WriteDeviceInfoClickListener with indices 1 and 2. Replies on service 1,
 * command 2 are decoded as DeviceInfoResponse and printed as four labelled lines in infoText.
 */
package com.alnenix.health.test.hardware;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.bluetooth.ui.ConnectStateActivity;
import link.MessageEventListener;
import app.link.MessageBus;
import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.DeviceInfoProto;
import ui.hardwaretest.RadioCheckListener;
import ui.hardwaretest.WriteDeviceInfoClickListener;

/**
 * Registers with app.link.MessageBus in onCreate and unregisters in onDestroy, instead of using the
 * single-slot MessageBus.
 */
public class TestWriteDeviceInfoActivity extends ConnectStateActivity implements MessageEventListener {
    public static final int DEFAULT_STATE = 0;
    public EditText serialNumberEdit;
    public TextView infoText;
    /**
     * Set to 1 in onCreate, matching the model text shown there.
     */
    public int modelIndex;

    public RadioGroup size1Group;
    public RadioGroup size2Group;
    public TextView colorText;
    /**
     * -1 means no colour has been picked yet.
     */
    public int colorIndex = -1;
    /**
     * -1 until a size radio button is matched; after that it holds the size number itself, 13 to
     * 27.
     */
    public int sizeValue = -1;
    public TextView sizeText;

    @Override
    public void onMessageEvent(String str, MessageEvent messageEvent) {
        int serviceId = messageEvent.getServiceId();
        int commandId = messageEvent.getCommandId();
        Log.i("test_health", "TestWriteDeviceInfoActivity onMessageReceived serviceId = " + serviceId
                + ", commandId = " + commandId);
        // Only service 1, command 2 replies are shown; everything else returns after logging.
        if (serviceId != 1) {
            return;
        }
        if (commandId != 2) {
            return;
        }
        try {
            DeviceInfoProto.DeviceInfoResponse deviceInfoResponse = DeviceInfoProto.DeviceInfoResponse.parseFrom(messageEvent.getData());
            String result = "";
            // The labels read colour, size, SN and model, one per line, each followed by the
            // field's value as the device returned it.
            result += "颜色：" + deviceInfoResponse.getDeviceColor() + "\n";
            result += "尺寸：" + deviceInfoResponse.getDeviceSize() + "\n";
            result += "SN：" + deviceInfoResponse.getDeviceSn() + "\n";
            result += "型号：" + deviceInfoResponse.getDeviceType() + "\n";
            Log.i("test_health", "TestWriteDeviceInfoActivity onMessageReceived result = " + result);
            infoText.setText(result);
        } catch (Exception e) {
            Log.e("test_health", "TestWriteDeviceInfoActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_device_info);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new WriteDeviceInfoClickListener(this, DEFAULT_STATE));
        String title = getString(R.string.write_device_info);
        titleView.titleView.setText(title);
        initView();
        colorText = findViewById(R.id.choose_color_tv);
        RadioGroup group_rg1 = findViewById(R.id.color_rg1);
        group_rg1.setOnCheckedChangeListener(new RadioCheckListener(this, 2));

        size2Group = findViewById(R.id.size_rg2);
        size2Group.setOnCheckedChangeListener(new RadioCheckListener(this, 3));
        sizeText = findViewById(R.id.choose_size_tv);
        size1Group = findViewById(R.id.size_rg1);
        size1Group.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
        size2Group = findViewById(R.id.size_rg2);
        size2Group.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
        EditText serialNumberEditText = findViewById(R.id.device_sn_et);
        serialNumberEdit = serialNumberEditText;
        TextView modelText =  findViewById(R.id.device_model_tv);
        modelText.setText(String.valueOf(1));
        modelIndex = 1;
        infoText = findViewById(R.id.device_info_tv);
        MessageBus instance = MessageBus.getInstance();
        instance.addListener(this);
        findViewById(R.id.write_to_device).setOnClickListener(new WriteDeviceInfoClickListener(this, 1));
        findViewById(R.id.read_from_device).setOnClickListener(new WriteDeviceInfoClickListener(this, 2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_health", "TestWriteDeviceInfoActivity onDestroy");
        MessageBus instance = MessageBus.getInstance();
        instance.removeListener(this);
    }

    /**
     * An id matching none of rb13 to rb19 leaves sizeValue as it was, yet the group is still
     * cleared and the text refreshed.
     */
    public final void onSize2Checked(int id) {

        if (id == R.id.rb13) {
            sizeValue = 13;
        } else if (id == R.id.rb15) {
            sizeValue = 15;
        } else if (id == R.id.rb17) {
            sizeValue = 17;
        } else if (id == R.id.rb19) {
            sizeValue = 19;
        }
        // Detached before clearCheck because clearing fires the group's check-changed callback
        // again. The group then shows no selection and only sizeText keeps the choice; for
        // example, picking rb17 leaves the group empty and sizeText at "17".
        size2Group.setOnCheckedChangeListener(null);
        size2Group.clearCheck();
        // The reattached listener carries index 4, not the index given in onCreate.
        size2Group.setOnCheckedChangeListener(new RadioCheckListener(this, 4));
        sizeText.setText(String.valueOf(sizeValue));
    }

    /**
     * Same flow as onSize2Checked for the rb21 to rb27 buttons; an unmatched id leaves sizeValue
     * unchanged.
     */
    public final void onSize1Checked(int id) {
        if (id == R.id.rb21) {
            sizeValue = 21;
        } else if (id == R.id.rb23) {
            sizeValue = 23;
        } else if (id == R.id.rb25) {
            sizeValue = 25;
        } else if (id == R.id.rb27) {
            sizeValue = 27;
        }
        // Detached first so that clearCheck does not call back into this handler; the reattached
        // listener carries index 5.
        size1Group.setOnCheckedChangeListener(null);
        size1Group.clearCheck();
        size1Group.setOnCheckedChangeListener(new RadioCheckListener(this, 5));
        sizeText.setText(String.valueOf(sizeValue));
    }
}
