/*
 * Builds a pipe-separated summary and a CSV of stored health data for a chosen time range, shows
 * the summary on screen, and writes the CSV to a document the user picks. The range buttons and
 * three checkboxes all rebuild through buildExport. It gathers heart rate, blood oxygen and
 * temperature records into date-keyed rows, then appends daily activity and sleep tables over
 * whole days. buildExport stores the CSV in csvContent. The export button only opens the system
 * create-document picker, and onActivityResult later writes whatever csvContent holds when the
 * picker returns. rangeDays is the state shared by the range buttons, getStartTime and
 * updateRangeButtons.
 */
package com.alnenix.health.test.self.function;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;

import app.bluetooth.ui.LogTools;

import app.temperature.listeners.ActivityClickListener;

import app.util.HealthUtils;

import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;

import health.entity.DailyActivityEntity;
import health.entity.HeartRateEntity;
import health.entity.ManualBloodOxygenEntity;
import health.entity.SleepDayStatisticsEntity;
import health.entity.TemperatureEntity;

import app.dao.BloodOxygenDao;
import app.dao.RecordRepository;
import app.dao.SummaryRepository;

import selftest.ExportFinishedToast;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TestExportDataActivity extends FragmentActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Shows the chosen export file name; every buildExport resets it to the not-exported label.
     */
    public TextView fileNameView;
    /**
     * Holds the pipe-separated summary text and is the framework text1 view of the layout.
     */
    public TextView summaryView;
    /**
     * CSV text from the latest buildExport; onActivityResult writes it as-is, so the saved file
     * matches the last rebuild.
     */
    public String csvContent;
    public int rangeDays; // 0: all, 7/3/1 days
    /**
     * Range buttons; updateRangeButtons shows the one whose value equals rangeDays as disabled
     * with white text.
     */
    public Button allButton;
    public Button sevenDayButton;
    public Button threeDayButton;
    public Button oneDayButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_export_data);

        TitleView mTitleView = findViewById(R.id.title_view);
        mTitleView.setOnClickListener(new ActivityClickListener(this));
        String mTitle = "数据表 / CSV";
        mTitleView.titleView.setText(mTitle);
        fileNameView = findViewById(R.id.file_name_tv);
        summaryView = findViewById(android.R.id.text1);
        csvContent = "";
        // Starts on the one-day range; this is set before the updateRangeButtons and buildExport
        // calls below, so the first build covers the last 24 hours.
        rangeDays = 1;
        // The range buttons reuse framework ids found in this layout.
        allButton = findViewById(android.R.id.text2);
        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rangeDays is set first because both following calls read it.
                rangeDays = 0;
                updateRangeButtons();
                buildExport();
            }
        });
        sevenDayButton = findViewById(android.R.id.button3);
        sevenDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rangeDays = 7;
                updateRangeButtons();
                buildExport();
            }
        });
        threeDayButton = findViewById(android.R.id.button2);
        threeDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rangeDays = 3;
                updateRangeButtons();
                buildExport();
            }
        });
        oneDayButton = findViewById(android.R.id.button1);
        oneDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rangeDays = 1;
                updateRangeButtons();
                buildExport();
            }
        });

        // Shared by all three checkboxes: a toggle only rebuilds the export with the current
        // range.
        View.OnClickListener checkBoxClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildExport();
            }
        };

        CheckBox checkBox = findViewById(R.id.checkbox);
        // Each box is checked before the first build, so every section starts included; a box
        // missing from the layout is skipped, and isCheckboxChecked then treats its section as on.
        if (checkBox != null) {
            checkBox.setChecked(true);
            checkBox.setOnClickListener(checkBoxClickListener);
        }
        CheckBox checkBoxAndroidBtnTint = findViewById(R.id.test_checkbox_android_button_tint);
        if (checkBoxAndroidBtnTint != null) {
            checkBoxAndroidBtnTint.setChecked(true);
            checkBoxAndroidBtnTint.setOnClickListener(checkBoxClickListener);
        }
        CheckBox checkBoxAppBtnTint = findViewById(R.id.test_checkbox_app_button_tint);
        if (checkBoxAppBtnTint != null) {
            checkBoxAppBtnTint.setChecked(true);
            checkBoxAppBtnTint.setOnClickListener(checkBoxClickListener);
        }

        // The first render runs only after every view is found, because buildExport writes to
        // summaryView and fileNameView.
        updateRangeButtons();
        buildExport();

        findViewById(R.id.export_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name comes from LogTools plus a .csv suffix; it is shown and offered as the
                // picker's default title.
                String fileName = LogTools.newLogFileName() + ".csv";
                fileNameView.setText(fileName);
                Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("text/csv");
                intent.putExtra(Intent.EXTRA_TITLE, fileName);
                // Request code 102 is matched in onActivityResult; no file is written until the
                // picker returns a document Uri.
                startActivityForResult(intent, 102);
            }
        });

    }

    /**
     * Marks the active range. The button whose value equals rangeDays is disabled with white text
     * so it cannot be pressed again; the others are enabled in the theme text color. Example:
     * rangeDays 3 disables only threeDayButton. Each button is null-checked.
     */
    public final void updateRangeButtons() {
        if (allButton != null) {
            allButton.setText("全部");
            if (rangeDays == 0) {
                allButton.setEnabled(false);
                allButton.setTextColor(Color.WHITE);
            } else {
                allButton.setEnabled(true);
                allButton.setTextColor(getColor(R.color.theme_textColor));
            }
        }
        if (sevenDayButton != null) {
            sevenDayButton.setText("7天");
            if (rangeDays == 7) {
                sevenDayButton.setEnabled(false);
                sevenDayButton.setTextColor(Color.WHITE);
            } else {
                sevenDayButton.setEnabled(true);
                sevenDayButton.setTextColor(getColor(R.color.theme_textColor));
            }
        }
        if (threeDayButton != null) {
            threeDayButton.setText("3天");
            if (rangeDays == 3) {
                threeDayButton.setEnabled(false);
                threeDayButton.setTextColor(Color.WHITE);
            } else {
                threeDayButton.setEnabled(true);
                threeDayButton.setTextColor(getColor(R.color.theme_textColor));
            }
        }
        if (oneDayButton != null) {
            oneDayButton.setText("1天");
            if (rangeDays == 1) {
                oneDayButton.setEnabled(false);
                oneDayButton.setTextColor(Color.WHITE);
            } else {
                oneDayButton.setEnabled(true);
                oneDayButton.setTextColor(getColor(R.color.theme_textColor));
            }
        }
    }

    /**
     * Returns the lower bound of the query window in seconds. A value of 0 means no lower bound,
     * for the all range; otherwise it is now minus rangeDays whole days. Example: rangeDays 7
     * gives now - 7*86400 = now - 604800. The long cast keeps the product in long arithmetic.
     */
    public final long getStartTime() {
        if (rangeDays == 0) {
            return 0L;
        }
        return DateUtils.getNowTimeInSeconds() - (long) rangeDays * 24 * 60 * 60;
    }

    /**
     * Looks up one day's activity row by fake user id, current device MAC and the day value; the
     * result may be null, and appendDailyActivity skips nulls.
     */
    public final DailyActivityEntity getActivityRecord(long date) {
        return HealthDatabaseManager.SingletonHolder.INSTANCE
                .getDatabase()
                .getDailyActivityDao()
                .getDailyActivity(HealthUtils.getFakeUserId(), DeviceInfoManager.getDeviceMac(), date);
    }

    /**
     * Same lookup shape as getActivityRecord, for per-day sleep statistics; null results are
     * skipped by appendDailySleep.
     */
    public final SleepDayStatisticsEntity getSleepRecord(long date) {
        return HealthDatabaseManager.SingletonHolder.INSTANCE
                .getDatabase()
                .getSleepDayStatisticsDao()
                .getSleepDayStatistics(HealthUtils.getFakeUserId(), DeviceInfoManager.getDeviceMac(), date);
    }

    /**
     * Rounds epoch seconds down to a multiple of 86400, which is midnight UTC, not local midnight.
     * Example: 100000 - (100000 % 86400 = 13600) = 86400.
     */
    public final long truncateToDay(long timestamp) {
        return timestamp - (timestamp % (24 * 60 * 60));
    }

    /**
     * Writes a header, then one row per day in the half-open range [startDate, endDate) that has
     * an activity record, into both the summary and the CSV. Days without a record produce no row.
     * Dates step by 86400 seconds from startDate, so each lookup stays aligned to the day start
     * passed in.
     */
    public final void appendDailyActivity(StringBuilder sb, StringBuilder csv, long startDate, long endDate) {
        sb.append("\n每日活动\n");
        sb.append("日期 | 步数 | 卡路里 | 运动时长\n");
        sb.append("--------------------------------\n");
        csv.append("\ndaily_activity\n");
        csv.append("day,steps,calories,sport_duration\n");
        long date = startDate;
        while (date < endDate) {
            DailyActivityEntity entity = getActivityRecord(date);
            if (entity != null) {
                String day = DateUtils.formatDateTimeSlashesLong(date);
                String steps = String.valueOf(entity.totalSteps);
                // Calories pass through orDash, so an empty value prints as "--"; steps and
                // duration are printed with String.valueOf.
                String calories = orDash(entity.totalCalories);
                String sportDuration = String.valueOf(entity.totalDortaNixDuration);
                sb.append(day).append(" | ")
                        .append(steps).append(" | ")
                        .append(calories).append(" | ")
                        .append(sportDuration).append("\n");
                csv.append(day).append(",")
                        .append(steps).append(",")
                        .append(calories).append(",")
                        .append(sportDuration).append("\n");
            }
            date += 24 * 60 * 60;
        }
    }

    /**
     * Same day walk as appendDailyActivity over [startDate, endDate), emitting sleep duration
     * values for each day that has a sleep statistics row.
     */
    public final void appendDailySleep(StringBuilder sb, StringBuilder csv, long startDate, long endDate) {
        sb.append("\n每日睡眠\n");
        sb.append("日期 | 总睡眠 | 清醒 | REM | 浅睡 | 深睡 | 评分\n");
        sb.append("--------------------------------\n");
        csv.append("\ndaily_sleep\n");
        csv.append("day,total_sleep,wake,rem,light,deep,score\n");
        long date = startDate;
        while (date < endDate) {
            SleepDayStatisticsEntity entity = getSleepRecord(date);
            if (entity != null) {
                String day = DateUtils.formatDateTimeSlashesLong(date);
                String totalSleep = String.valueOf(entity.totalSleepDuration);
                String deep = String.valueOf(entity.deepSleepDuration);
                String light = String.valueOf(entity.lightSleepDuration);
                String rem = String.valueOf(entity.remDuration);
                String wake = String.valueOf(entity.wakeUpDuration);
                sb.append(day).append(" | ")
                        .append(totalSleep).append(" | ")
                        .append(deep).append(" | ")
                        .append(light).append(" | ")
                        .append(rem).append(" | ")
                        .append(wake).append("\n");
                csv.append(day).append(",")
                        .append(totalSleep).append(",")
                        .append(deep).append(",")
                        .append(light).append(",")
                        .append(rem).append(",")
                        .append(wake).append("\n");
            }
            date += 24 * 60 * 60;
        }
    }

    /**
     * Tells whether a section is enabled. It returns true when the id has no view or the view is
     * not a CheckBox, so sections default to included.
     */
    public final boolean isCheckboxChecked(int id) {
        View view = findViewById(id);
        if (view != null && view instanceof CheckBox) {
            return ((CheckBox) view).isChecked();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the export picker's request is handled; cancelled or empty results are dropped
        // silently.
        if (requestCode != 102) return;
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;

        Uri dirUri = data.getData();
        if (dirUri != null) {
            OutputStream outputStream;
            try {
                outputStream = getContentResolver().openOutputStream(dirUri);
                if (outputStream != null) {
                    // Wraps the stream in a writer using the platform default charset and writes
                    // the whole CSV in one call.
                    OutputStreamWriter osw = new OutputStreamWriter(outputStream);
                    BufferedWriter bw = new BufferedWriter(osw);
                    bw.write(csvContent);
                    bw.flush();
                    bw.close();
                    osw.close();
                    outputStream.close();
                    // The finished toast is posted to the UI thread after the write and close
                    // calls have returned.
                    this.runOnUiThread(new ExportFinishedToast(TestExportDataActivity.this));
                }
            } catch (Exception e) {
                // Any failure opening or writing the Uri is logged under test_bluetooth, and no
                // toast is shown.
                Log.e("test_bluetooth", "Export csv to uri failed", e);
            }
        }
    }

    /**
     * Returns the row for a formatted date, creating it with three empty strings for heart rate,
     * blood oxygen and temperature. This lets later set(index) calls on 0 to 2 stay in bounds, and
     * orDash prints any untouched cell as "--".
     */
    public final List getOrCreateRow(TreeMap<String, List> map, String date) {
        List row = map.get(date);
        if (row == null) {
            row = new ArrayList();
            row.add("");
            row.add("");
            row.add("");
            map.put(date, row);
        }
        return row;
    }

    /**
     * Rebuilds the summary and CSV from scratch for the current range and checkboxes. Vital
     * records are merged into a TreeMap keyed by formatted timestamp, so rows come out in the
     * keys' string order. Records sharing a key fill different columns of one row, while a later
     * record with the same key and column replaces the earlier value.
     */
    public final void buildExport() {
        TreeMap<String, List> map = new TreeMap<>();
        long startTime = getStartTime();
        long endTime = DateUtils.getNowTimeInSeconds();
        // firstDataTime tracks the earliest tick across every collected source; hasFirstDataTime
        // records whether any record was seen at all.
        long firstDataTime = endTime;
        boolean hasFirstDataTime = false;

        // Heart rate records fill column 0.
        if (isCheckboxChecked(R.id.checkbox)) {
            List<HeartRateEntity> records = RecordRepository.Holder.instance
                    .queryRecords(startTime, endTime);
            for (HeartRateEntity entity : records) {
                long tick = entity.dataTime;
                if (!hasFirstDataTime) {
                    firstDataTime = tick;
                    hasFirstDataTime = true;
                } else if (tick < firstDataTime) {
                    firstDataTime = tick;
                }
                String dateHeart = DateUtils.formatDateTimeSlashesLong(tick);
                List row = getOrCreateRow(map, dateHeart);
                row.set(0, String.valueOf(entity.heartRate));
            }
        }

        if (isCheckboxChecked(R.id.test_checkbox_android_button_tint)) {
            // The type 1 and type 2 queries both fill column 1. Type 2 runs second, so at a shared
            // key its value replaces the type 1 value.
            List<ManualBloodOxygenEntity> recordsAll = queryRecords(1, startTime, endTime);
            for (ManualBloodOxygenEntity entity : recordsAll) {
                long tick = entity.dataTime;
                if (!hasFirstDataTime) {
                    firstDataTime = tick;
                    hasFirstDataTime = true;
                } else if (tick < firstDataTime) {
                    firstDataTime = tick;
                }
                String dateHeart = DateUtils.formatDateTimeSlashesLong(tick);
                List row = getOrCreateRow(map, dateHeart);
                row.set(1, String.valueOf(entity.bloodOxygen));
            }
        }

        if (isCheckboxChecked(R.id.test_checkbox_android_button_tint)) {
            List<ManualBloodOxygenEntity> recordsNow = queryRecords(2, startTime, endTime);
            for (ManualBloodOxygenEntity entity : recordsNow) {
                long tick = entity.dataTime;
                if (!hasFirstDataTime) {
                    firstDataTime = tick;
                    hasFirstDataTime = true;
                } else if (tick < firstDataTime) {
                    firstDataTime = tick;
                }
                String dateHeart = DateUtils.formatDateTimeSlashesLong(tick);
                List row = getOrCreateRow(map, dateHeart);
                row.set(1, String.valueOf(entity.bloodOxygen));
            }
        }

        // Temperature records from BloodOxygenDao.Holder.instance fill column 2; the temperature
        // value goes in directly, with no conversion.
        if (isCheckboxChecked(R.id.test_checkbox_app_button_tint)) {
            List<TemperatureEntity> records = BloodOxygenDao.Holder.instance
                    .queryAll(startTime, endTime);
            for (TemperatureEntity entity : records) {
                long tick = entity.dataTime;
                if (!hasFirstDataTime) {
                    firstDataTime = tick;
                    hasFirstDataTime = true;
                } else if (tick < firstDataTime) {
                    firstDataTime = tick;
                }
                String dateHeart = DateUtils.formatDateTimeSlashesLong(tick);
                List row = getOrCreateRow(map, dateHeart);
                row.set(2, entity.temperature);
            }
        }

        // Daily tables start on the earliest record's day. With no records they fall back to the
        // range start, or, for the all range, to today. Example: rangeDays 0 and no records gives
        // exportStart = truncateToDay(now), so the daily loops cover only today.
        long exportStart;
        if (hasFirstDataTime) {
            exportStart = truncateToDay(firstDataTime);
        } else if (startTime != 0L) {
            exportStart = truncateToDay(startTime);
        } else {
            exportStart = truncateToDay(endTime);
        }
        // One day past today's start, so the half-open loops in appendDailyActivity and
        // appendDailySleep include today.
        long exportEnd = truncateToDay(endTime) + 24 * 60 * 60;

        StringBuilder sb = new StringBuilder();
        StringBuilder csv = new StringBuilder();
        // Only R.id.checkbox decides whether the vitals table is printed; its rows include every
        // source collected above.
        if (isCheckboxChecked(R.id.checkbox)) {
            sb.append("体征\n");
            sb.append("时间 | 心率 | 血氧 | 体温\n");
            sb.append("--------------------------------\n");
            csv.append("time,heart_rate,blood_oxygen,temperature\n");
            for (Map.Entry<String, List> item : map.entrySet()) {
                String date = item.getKey();
                List heartRates = item.getValue();
                String hr = (String) heartRates.get(0);
                String bo = (String) heartRates.get(1);
                String temp = (String) heartRates.get(2);
                sb.append(date).append(" | ")
                        .append(orDash(hr)).append(" | ")
                        .append(orDash(bo)).append(" | ")
                        .append(orDash(temp)).append("\n");
                csv.append(date).append(",")
                        .append(orDash(hr)).append(",")
                        .append(orDash(bo)).append(",")
                        .append(orDash(temp)).append("\n");
            }
        }
        // The daily activity and sleep tables use the same checkboxes that decide whether blood
        // oxygen and temperature records are queried.
        if (isCheckboxChecked(R.id.test_checkbox_android_button_tint)) {
            appendDailyActivity(sb, csv, exportStart, exportEnd);
        }
        if (isCheckboxChecked(R.id.test_checkbox_app_button_tint)) {
            appendDailySleep(sb, csv, exportStart, exportEnd);
        }
        // The CSV is kept for a later export, and only the summary is displayed; the file label
        // reverts to the not-exported text after every rebuild.
        csvContent = csv.toString();
        summaryView.setText(sb.toString());
        fileNameView.setText("未导出");
    }

    /**
     * Reads blood-oxygen detail rows in ascending order for the fake user and current device
     * between startTime and endTime, and passes type through to the DAO. The read happens while
     * holding DatabaseLock.LOCK. It returns a raw List that buildExport iterates as
     * ManualBloodOxygenEntity.
     */
    public final List queryRecords(int type, long startTime, long endTime) {
        SummaryRepository repository = SummaryRepository.Holder.instance;
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            return type == 1
                    ? repository.database.getBloodOxygenDetailDao().getDetailsAscending(userId, deviceMac, startTime, endTime, type)
                    : repository.database.getBloodOxygenDetailDao().getDetailsAscending(userId, deviceMac, startTime, endTime, type);
        }
    }

    /**
     * Uses TextUtils.isEmpty, so both null and "" become "--"; for example, orDash("72") returns
     * "72".
     */
    public final String orDash(String value) {
        if (TextUtils.isEmpty(value)) {
            return "--";
        }
        return value;
    }

    /**
     * The export a confirm dialog hands on (DialogClickListener type 4): CsvExportTask writes this
     * activity's csvContent to a file in LogTools.LOG_DIR.
     */
    public static class ExportTask {
        public final TestExportDataActivity activity;

        public ExportTask(TestExportDataActivity activity) {
            this.activity = activity;
        }
    }
}
