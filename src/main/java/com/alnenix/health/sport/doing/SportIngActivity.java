/*
 * Runs the in-progress workout screen. onCreate builds a SportPresenter from the launching intent
 * and fills the headline value, the info line and three item views from its sport model. It then
 * wires the unlock, stop and lock buttons, starts the presenter's timer and sends the start
 * command through SendMessageThreadManager. onDestroy clears that timer and removes the presenter
 * from MessageBus, so both depend on onCreate having created the presenter first.
 */
package com.alnenix.health.sport.doing;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.bluetooth.AppUtils;
import app.bluetooth.SendMessageThreadManager;
import app.command.TestCommands;
import app.link.MessageBus;
import app.profile.store.TrackedActivity;
import app.sport.doing.MessageListener;
import app.sport.doing.SportLongClickListener;
import app.sport.doing.SportPresenter;
import app.sport.doing.SportView;
import app.ui.click.ViewClickHandler;
import app.util.HealthUtils2;

import com.alnenix.health.R;

public class SportIngActivity extends TrackedActivity implements SportView {
    public TextView valueTv;
    public TextView infoTv;
    public SportIngItemView leftItemView;
    public SportIngItemView centerItemView;
    public SportIngItemView rightItemView;
    public View unlockBtn;
    public View unlockTv;
    public View stopBtn;
    public View stopTv;
    public View lockBtn;
    public View lockTv;

    /**
     * Declared as MessageListener but always assigned a SportPresenter in onCreate; every cast
     * below relies on that.
     */
    public MessageListener sportPresenter;

    /**
     * super.onBackPressed is not called, so pressing Back only shows a long toast and the workout
     * screen stays open.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(this, R.string.sporting_can_not_backpressed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_sporting);

        valueTv = findViewById(R.id.value_tv);
        infoTv = findViewById(R.id.info_tv);
        leftItemView = findViewById(R.id.left_item_view);
        centerItemView = findViewById(R.id.center_item_view);
        rightItemView = findViewById(R.id.right_item_view);

        // Created before any view is filled, because the info text and the three item views all
        // read the presenter's sportModel.
        sportPresenter = new SportPresenter(getIntent(), this);

        valueTv.setText(HealthUtils2.appContext.getResources().getString(R.string.sporting_empty_value_text));
        infoTv.setText(((SportPresenter) sportPresenter).sportModel.getInfoText());
        leftItemView.bindData(((SportPresenter) sportPresenter).sportModel.calories);
        centerItemView.bindData(((SportPresenter) sportPresenter).sportModel.duration);
        rightItemView.bindData(((SportPresenter) sportPresenter).sportModel.steps);

        unlockBtn = findViewById(R.id.to_unlock_btn);
        // The second argument tells the shared long-click listener which button fired: 0 for
        // unlock here, 1 for stop below. Unlock and stop need a long press, while lock reacts to a
        // plain click.
        unlockBtn.setOnLongClickListener(new SportLongClickListener(this, 0));
        unlockTv = findViewById(R.id.to_unlock_tv);

        stopBtn = findViewById(R.id.to_stop_btn);
        stopBtn.setOnLongClickListener(new SportLongClickListener(this, 1));
        stopTv = findViewById(R.id.to_stop_tv);

        lockBtn = findViewById(R.id.to_lock_btn);
        lockBtn.setOnClickListener(new ViewClickHandler(this));
        lockTv = findViewById(R.id.to_lock_tv);

        // 重置计时并延迟一秒发送计时消息
        SportPresenter presenter = (SportPresenter) sportPresenter;
        presenter.seconds = 0;
        Message message = presenter.timerHandler.obtainMessage(1);
        presenter.timerHandler.sendMessageDelayed(message, 1000L);
        // 通知设备开启运动
        SendMessageThreadManager.sendMessage(TestCommands.testOpenCwRequest(true, presenter.sportModel.type, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SportPresenter presenter = (SportPresenter) sportPresenter;
        // A null token removes every pending message and callback on the timer handler, so no tick
        // reaches the presenter after the activity is gone.
        presenter.timerHandler.removeCallbacksAndMessages(null);
        // Unregisters the presenter so the bus holds no reference to this destroyed screen through
        // it.
        MessageBus.getInstance().removeListener(presenter);
    }
}
