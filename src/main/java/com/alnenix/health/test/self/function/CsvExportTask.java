/*
 * Writes the activity's prepared CSV text to a new file in the log directory, on whatever thread
 * runs this task. It posts the file name to the screen on the UI thread before writing and posts a
 * completion toast after writing. The file name is LogTools.newLogFileName plus a .csv suffix. A
 * failure while creating the directory or writing is only logged, and in that case the finished
 * toast is not posted.
 */
package com.alnenix.health.test.self.function;

import android.util.Log;

import selftest.ExportFinishedToast;
import selftest.ExportTextUpdater;
import app.bluetooth.ui.LogTools;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class CsvExportTask implements Runnable {
    public final TestExportDataActivity.ExportTask task;

    public CsvExportTask(TestExportDataActivity.ExportTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The activity that started the export
        TestExportDataActivity activity = task.activity;
        String baseName = LogTools.newLogFileName();
        String exportFileName = baseName + ".csv";
        activity.runOnUiThread(new ExportTextUpdater(activity, exportFileName));
        try {
            String folder = LogTools.LOG_DIR;
            File dir = new File(folder);
            // File.mkdir creates only the last directory level, so a missing parent leaves the
            // directory absent and the FileWriter below throws into the catch.
            if (!dir.exists()) {
                dir.mkdir();
            }
            File saveFile = new File(dir, exportFileName);
            // Passing false truncates an existing file with the same name instead of appending to
            // it.
            FileWriter fileWrite = new FileWriter(saveFile,false);
            BufferedWriter bufferWrite = new BufferedWriter(fileWrite);
            bufferWrite.write(activity.csvContent);
            bufferWrite.flush();
            bufferWrite.close();
            fileWrite.close();
            activity.runOnUiThread(new ExportFinishedToast(activity));
        } catch (Exception e) {
            Log.e("test_bluetooth", "Export csv failed", e);
        }
    }
}
