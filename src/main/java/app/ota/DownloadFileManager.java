/*
 * Holds the callback that DownloadFileWriter casts to OtaPresenter to report save results.
 */
package app.ota;

import android.app.Activity;

/**
 * @Description 下载文件管理器
 */
public class DownloadFileManager {
    public DownloadCallback callback;

    public DownloadFileManager(Activity activity, DownloadCallback callback) {
        this.callback = callback;
    }
}
