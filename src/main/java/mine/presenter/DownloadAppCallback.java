/*
 * Receives the HTTP response for an app download and streams the body into a file under external
 * storage. While copying, it adds each chunk to the service's byte counter. On success it records
 * the saved path on the service. It then turns the service's progress notification into a
 * "finished" notification whose tap opens the package installer. Any non-200 code, path check
 * failure, write exception or network failure goes to DownloadAppService.showDownloadFailed
 * instead.
 */
package mine.presenter;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.util.AppContext;

import com.alnenix.health.R;
import com.alnenix.health.mine.DownloadAppService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public  class DownloadAppCallback implements Callback<ResponseBody> {

    public final DownloadAppService service;
    public final String fileName;

    public DownloadAppCallback(DownloadAppService service, String fileName) {
        this.service = service;
        this.fileName = fileName;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        int code = response.code();
        Log.i("test_bluetooth", "DownloadAppService downloadFileToCall onResponse code = " + code
                + ", thread = " + Thread.currentThread());
        // Only exactly 200 counts as success; redirects and other 2xx codes are reported as failed
        // downloads.
        if (code == 200) {
            // 保存文件
            ResponseBody body = response.body();
            InputStream inputStream = body.byteStream();
            String basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            Log.i("test_bluetooth", "DownloadAppService writeFile basePath = " + basePath + ", fileName = " + fileName);
            // The file name from the server is joined directly to the external storage root.
            File file = new File(basePath, fileName);
            // A name that resolves outside the storage root, for example through ".." segments, is
            // refused. The body is closed first, so the connection is not left open.
            if (!isInsideBase(basePath, file)) {
                Log.e("test_bluetooth", "DownloadAppService writeFile invalid fileName = " + fileName);
                body.close();
                DownloadAppService.showDownloadFailed(service);
                return;
            }
            // Any earlier file with the same name is removed before the new one is written.
            if (file.exists()) {
                file.delete();
            }
            boolean isFailed;
            // The output stream is closed by try-with-resources, and the input stream by the
            // finally block, whether or not the copy failed.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                    // downloadedBytes is only ever increased here. With a 2500-byte body it grows
                    // by 1024, 1024 and then 452, though read may return fewer bytes per call.
                    service.downloadedBytes += (long) read;
                    Log.i("test_bluetooth", "DownloadAppService mContentLength = " + service.downloadedBytes);
                }
                isFailed = false;
            } catch (Exception e) {
                Log.e("test_bluetooth", "DownloadAppService writeFile Exception", e);
                isFailed = true;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Log.e("test_bluetooth", "DownloadAppService writeFile IOException", e);
                    }
                }
            }
            // fileUrl changes only on success, so a failed write leaves the previous value in
            // place.
            if (!isFailed) {
                service.fileUrl = file.getAbsolutePath();
            }

            Log.i("test_bluetooth", "DownloadAppService writeFile end isFailed = " + isFailed +
                ", mLocalFilePath = " + service.fileUrl);
            if (isFailed) {
                DownloadAppService.showDownloadFailed(service);
            } else {
                Log.i("test_bluetooth", "DownloadAppService notifySuccessNotification");
                // The existing notification object is edited in place through its extras and
                // reposted, rather than being rebuilt.
                service.progressNotification.extras.putInt("android.progressMax", 0);
                service.progressNotification.extras.putCharSequence("android.title",
                        AppContext.appContext.getResources().getString(R.string.app_download_finished));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File apkFile = new File(service.fileUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From Android N on, a content URI from the app's FileProvider (authority is the
                // package name plus ".fileprovider") is used. Older releases get a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(FileProvider.getUriForFile(service, service.getPackageName() + ".fileprovider", apkFile),
                            "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                }
                // The pending intent is immutable and uses request code 0.
                service.progressNotification.contentIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                // Reposting under id 3 replaces any notification already shown with that id.
                service.notificationManager.notify(3, service.progressNotification);
            }
        } else {
            DownloadAppService.showDownloadFailed(service);
        }
    }

    /**
     * Compares canonical paths, so symlinks and ".." are resolved first. A separator is appended
     * to the base so that a sibling such as "/data0/x" does not match a base of "/data0". Any
     * IOException while resolving counts as outside.
     */
    private static boolean isInsideBase(String basePath, File file) {
        try {
            String base = new File(basePath).getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Transport-level failures, such as no connection or a timeout, end in the same failure notice
     * as a bad status code.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.i("test_bluetooth", "DownloadAppService downloadFileToCall onFailure");
        DownloadAppService.showDownloadFailed(service);
    }
}
