/*
 * Saves a downloaded stream to a file under external storage and reports the outcome to the
 * presenter. accept deletes any earlier file with the same name, copies the stream in 1 KB chunks
 * and closes the stream. It then calls onFileSaved with the absolute path, or onSaveFailed if
 * writing failed.
 */
package app.ota;

import android.os.Environment;
import android.util.Log;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * @Description 写文件
 */
public class DownloadFileWriter implements Consumer<Object> {
    public final DownloadFileManager manager;
    public final String fileName;

    public DownloadFileWriter(DownloadFileManager manager, String fileName) {
        this.manager = manager;
        this.fileName = fileName;
    }

    @Override
    public void accept(Object o) {
        // The argument must be an InputStream, such as the one DownloadStreamMapper returns; any
        // other type throws ClassCastException before anything is written.
        InputStream is = (InputStream) o;
        String basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String fileName = this.fileName;
        Log.i("test_bluetooth", "DownloadFileManager writeFile basePath = " + basePath + ", fileName = " + fileName);
        File file = new File(basePath, fileName);

        if (file.exists()) {
            file.delete();
        }

        // The catch sets this flag so the finally block can choose which presenter callback to
        // call; an error partway through the copy also counts as a failure.
        boolean failed = false;
        try {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                int len = 0;
                byte[] buf = new byte[1024];
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
            }
        } catch (Exception e) {
            Log.e("test_bluetooth", "DownloadFileManager writeFile Exception", e);
            failed = true;
        } finally {
            if (is != null) {
                // A failure to close is only logged and does not turn a completed write into a
                // failure.
                try {
                    is.close();
                } catch (IOException e) {
                    Log.e("test_bluetooth", "DownloadFileManager writeFile IOException", e);
                }
            }
            // 写入失败时通知失败, 否则通知文件路径
            if (failed) {
                ((OtaPresenter) manager.callback).onSaveFailed();
            } else {
                ((OtaPresenter) manager.callback).onFileSaved(file.getAbsolutePath());
            }
        }

        Log.i("test_bluetooth", "DownloadFileManager writeFile end");
    }
}
