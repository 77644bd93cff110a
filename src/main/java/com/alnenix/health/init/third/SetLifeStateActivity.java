/*
 * One activity serves three question pages. onCreate picks the config and the RecordCache field
 * for the type, builds a checkbox per option tagged with its 1-based key, and checks the keys
 * already stored. onNextStep joins the checked keys back into that field and opens the next page,
 * and the last page's saveUserInfo sends the profile and then clears the task into MainActivity.
 * disposable ties the running request to onDestroy.
 */
package com.alnenix.health.init.third;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.bluetooth.AppUtils;
import app.firstpage.FirstPageLifeStateConfig;
import app.lifestate.LifeStateConfig;
import app.net.ApiService;
import app.net.NetBaseObserver;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.profile.store.ProfileRecord;
import app.profile.store.RecordCache;
import app.profile.store.TrackedActivity;
import app.profile.store.UserInfoSaver;
import app.secondpage.SecondPageLifeStateConfig;
import app.thirdpage.ThirdPageLifeStateConfig;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.init.InitTitleView;
import com.alnenix.health.init.SetSleepStateActivity;
import com.alnenix.health.init.SetSleepTargetActivity;
import com.alnenix.health.main.MainActivity;
import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Last steps of the first-run flow. The "type" extra picks the page: 1 life state, 2 sleep state
 * (SetSleepStateActivity), 3 sleep target (SetSleepTargetActivity). The checked option keys are
 * kept in RecordCache joined by commas, e.g. "1,3"; the last page sends the whole profile to the
 * server, which UserInfoSaver then stores locally, and opens the main screen.
 */
public class SetLifeStateActivity extends TrackedActivity {
    public int type;
    public LifeStateConfig config;
    public LinearLayout checkboxContainer;
    public final List<CheckBox> checkBoxes = new ArrayList<>();
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_set_life_state);

        // A missing extra falls back to page 1.
        type = getIntent().getIntExtra("type", 1);
        ProfileRecord record = RecordCache.instance;
        String selection;
        if (type == 2) {
            config = new SecondPageLifeStateConfig(7);
            // Each page reads back what it stored before, so returning to a page shows the earlier
            // choices.
            selection = record.time;
        } else if (type == 3) {
            config = new ThirdPageLifeStateConfig(4);
            selection = record.note;
        } else {
            config = new FirstPageLifeStateConfig(4);
            selection = record.date;
        }
        InitTitleView titleView = findViewById(R.id.title_view);
        // Types 1 to 3 show steps 3 to 5; type 2 shows step 4.
        titleView.stepsTextView.setText(AppUtils.createColoredText(type + 2, getString(R.string.steps_third, type + 2)));
        ((TextView) findViewById(R.id.life_state_title_tv)).setText(config.getTitle());

        // null, meaning nothing stored, gives an empty list, so every box starts unchecked; "1,3"
        // gives ["1", "3"].
        List<String> selected = selection == null ? new ArrayList<>() : Arrays.asList(selection.split(","));
        checkboxContainer = findViewById(R.id.checkbox_container);
        String[] options = config.getOptions();
        for (int i = 0; i < options.length; i++) {
            // Inflating with attachToRoot false gives the box the container's layout params
            // without adding it; addView below adds it once.
            CheckBox checkBox = (CheckBox) LayoutInflater.from(this).inflate(R.layout.set_life_state_checkbox, checkboxContainer, false);
            checkBox.setText(options[i]);
            // Keys are 1-based: the first option is key 1, matched below as the string "1".
            checkBox.setTag(i + 1);
            checkBox.setChecked(selected.contains(String.valueOf(i + 1)));
            checkboxContainer.addView(checkBox);
            checkBoxes.add(checkBox);
        }
        findViewById(R.id.next_step_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextStep();
            }
        });
    }

    public void onNextStep() {
        StringBuilder builder = new StringBuilder();
        // Boxes are visited in option order, so keys come out ascending; with nothing checked, the
        // field gets an empty string.
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(checkBox.getTag());
            }
        }
        String keys = builder.toString();
        Log.i("test_bluetooth", "InitManager saveLifeState type = " + type + ", keys = " + keys);
        ProfileRecord record = RecordCache.instance;
        if (type == 1) {
            record.date = keys;
            Intent intent = new Intent(this, SetSleepStateActivity.class);
            intent.putExtra("type", 2);
            // This page is not finished, so Back returns to it with its boxes as they were left.
            startActivity(intent);
        } else if (type == 2) {
            record.time = keys;
            Intent intent = new Intent(this, SetSleepTargetActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        } else {
            record.note = keys;
            // The last page stores its keys first, so the save sends all three fields.
            saveUserInfo(record);
        }
    }

    /**
     * Sends every value of the first-run flow in one request; the birthday goes in seconds.
     */
    public void saveUserInfo(ProfileRecord record) {
        if (!NetManager.hasNetWork()) {
            Toast.makeText(this, R.string.no_network, Toast.LENGTH_SHORT).show();
            // Nothing is sent and the screen stays open; the keys already sit in RecordCache, so
            // another tap resends everything.
            return;
        }
        // The request names differ from the record's: timestamp goes as birth, status as gender
        // and count as handType.
        String birth = String.valueOf(record.timestamp);
        String gender = String.valueOf(record.status);
        String height = String.valueOf(record.height);
        String weight = String.valueOf(record.weight);
        String handType = String.valueOf(record.count);
        // subscribeOn puts the request and the doOnNext saver on an io thread; observeOn moves
        // only the callbacks below to the main thread.
        RetrofitHolder.instance.retrofit.create(ApiService.class)
                .updateUserInfo(HealthUtils.getFakeToken(), birth, gender, height, weight, record.date, record.time, record.note, handType)
                .subscribeOn(Schedulers.io())
                .doOnNext(new UserInfoSaver(birth, gender, height, weight, record.date, record.time, record.note, handType))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetBaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel a request that is still running.
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        // Only code 200 counts as success; any other code shows the failure toast
                        // and keeps this page open.
                        if (response.getCode() == 200) {
                            Intent intent = new Intent(SetLifeStateActivity.this, MainActivity.class);
                            // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot
                            // reach the first-run pages.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(SetLifeStateActivity.this, R.string.save_user_info_failed, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toast.makeText(SetLifeStateActivity.this, R.string.save_user_info_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing keeps a late reply from starting MainActivity or showing a toast after this
        // screen is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
