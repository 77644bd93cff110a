/*
 * Positive action of the app update dialog: starts DownloadAppService with the download path, file
 * name and size taken from the server's check response.
 */
package mine.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import app.util.AppContext;

import com.alnenix.health.mine.DownloadAppService;
import com.alnenix.health.ota.net.CheckFileResponse;

public class UpdateAppClickListener implements DialogInterface.OnClickListener {

    public final MinePresenter callback;
    public final CheckFileResponse fileInfo;
    public final int fileSize;

    public UpdateAppClickListener(MinePresenter callback, CheckFileResponse fileInfo, int fileSize) {
        super();
        this.callback = callback;
        this.fileInfo = fileInfo;
        this.fileSize = fileSize;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        CheckFileResponse listBean = this.fileInfo;
        int size = this.fileSize;
        // The size was captured when the dialog was built and is passed on unchanged.
        Log.i("test_bluetooth", "MinePresenter handleUpdateAppBtnClick size = " + size);
        String url = listBean.getPath();
        String name = listBean.getName();
        Intent intent = new Intent(AppContext.appContext, DownloadAppService.class);
        // The extra keys "file_url", "file_name" and "file_size" must match what
        // DownloadAppService reads. The name becomes the file name that DownloadAppCallback saves
        // under.
        intent.putExtra("file_url", url);
        intent.putExtra("file_name", name);
        intent.putExtra("file_size", size);
        // The service is started from the application context, so it does not depend on the
        // dialog's activity.
        AppContext.appContext.startService(intent);
    }
}
