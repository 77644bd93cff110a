/*
 * Looks up the display name of a content URI through the app-wide content resolver, then emits it
 * once and completes, as the source of a one-shot stream.
 */
package ota.update;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import app.rx3.Emitter;
import app.rx3.SourceFunction;
import app.util.HealthUtils2;

public class FileNameLoader implements SourceFunction<String> {
    public final Uri uri;

    public FileNameLoader(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void subscribe(Emitter<String> emitter) {
        Uri uri = this.uri;
        String str;
        // The cursor is closed by try-with-resources before anything is emitted, and a null cursor
        // yields an empty name.
        try (Cursor query = HealthUtils2.context.getContentResolver().query(uri, null, null, null, null)) {
            Log.i("test_bluetooth", "LocalUpdateRepository getFileNameByUri uri = " + uri + ", cursor = " + query);
            if (query != null) {
                int columnIndex = query.getColumnIndex("_display_name");
                query.moveToFirst();
                str = query.getString(columnIndex);
            } else {
                str = "";
            }
        }
        emitter.emitNext(str);
        emitter.emitComplete();
    }
}
