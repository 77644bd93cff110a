/*
 * Serializes a value into an in-memory buffer through a chain of writers in UTF-8 and wraps the
 * resulting bytes in a JSON RequestBody.
 */
package net.alsanix;

import fb.d_2;
import fb.e_2;

import hb.f_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import r4.h_2;
import r4.y_2;

import y4.c_2;

public final class GsonRequestBodyConverter<T> implements f_2 {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final h_2 gson;
    public final y_2<T> adapter;

    public GsonRequestBodyConverter(final h_2 gson, final y_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object a(final Object value) {
        final d_2 buffer = new d_2();
        final OutputStreamWriter bufferWriter = new OutputStreamWriter(new e_2(buffer), UTF_8);
        final c_2 jsonWriter = gson.d(bufferWriter);
        // The cast is unchecked under erasure, so a value of the wrong type is not rejected at
        // this line.
        adapter.b(jsonWriter, (T) value);
        jsonWriter.close();
        // The media type declares UTF-8 to match the OutputStreamWriter charset used above.
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.g());
    }
}
