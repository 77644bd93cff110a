/*
 * Opens an appending buffered writer lazily on the first write and flushes after every write, so
 * each chunk reaches the file at once.
 */
package devicelog;

import android.util.Log;

import app.bluetooth.ui.LogTools;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends the device log text of one copy to LogTools.LOG_DIR/fileName.log. The file is opened on
 * the first write and stays open until close().
 */
public class DeviceLogWriter {
    public BufferedWriter writer;

    public void write(String content, String fileName) throws IOException {
        if (writer == null) {
            File dir = new File(LogTools.LOG_DIR);
            // The result of mkdirs is ignored; a directory that cannot be made shows up as an
            // IOException from FileWriter.
            dir.mkdirs();
            // Append mode is on, so an existing file of that name is extended, not truncated. The
            // fileName of the first call fixes the file, and later names are ignored until
            // close().
            writer = new BufferedWriter(new FileWriter(new File(dir, fileName + ".log"), true));
        }
        writer.write(content);
        writer.flush();
    }

    public void close() {
        if (writer == null) {
            return;
        }
        try {
            writer.close();
        } catch (IOException e) {
            Log.e("test_health", "DeviceLogWriter close IOException", e);
        }
        // Clearing the field, even after a failed close, lets a later write open a file again.
        writer = null;
    }
}
