package ota.update;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import app.util.HealthUtils2;

/**
 * On subscription, reads the display name of the content URI, emits it once, then completes.
 */
public class FileNameLoader implements z9.h_2<String> {
    public final Uri uri;

    public FileNameLoader(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void a(z9.g_2<String> emitter) {
        Uri uri = this.uri;
        String str;
        try (Cursor query = HealthUtils2.context.getContentResolver().query(uri, null, null, null, null)) {
            Log.i("test_bluetooth", "LocalUpdateRepository getFileNameByUri uri = " + uri + ", cursor = " + query);
            // A null cursor yields an empty name, which FileNameObserver rejects. Otherwise the
            // first row's name is used.
            if (query != null) {
                int columnIndex = query.getColumnIndex("_display_name");
                query.moveToFirst();
                str = query.getString(columnIndex);
            } else {
                str = "";
            }
        }
        ka.b_2.a_2<String> createEmitter = (ka.b_2.a_2) emitter;
        createEmitter.d(str);
        createEmitter.b();
    }
}
