/*
 * Maps an HTTP response body to its byte stream for an RxJava chain; the stream is returned
 * unread, so whatever consumes it, such as DownloadFileWriter, must read and close it.
 */
package app.ota;

import android.util.Log;


import java.io.InputStream;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.functions.Function;

/**
 * @Description 获取输入流
 */
public class DownloadStreamMapper implements Function<Object, Object> {
    public final String uri;

    public DownloadStreamMapper(DownloadFileManager manager, String uri) {
        this.uri = uri;
    }

    @Override
    public Object apply(Object param) {
        ResponseBody body = (ResponseBody) param;
        Log.i("test_bluetooth", "DownloadFileManager doDownload threadName = " + Thread.currentThread().getName() + ", uri = " + uri);
        InputStream is = body.byteStream();
        return is;
    }
}
