package app.transcode;

import android.graphics.Bitmap;

import b2.w_2;

import java.io.ByteArrayOutputStream;

import z1.f_2;

public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    /**
     * Encodes as JPEG at quality 100. get() is read before c() is called on the input.
     */
    @Override
    public w_2<byte[]> transcode(w_2<Bitmap> toTranscode, f_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, os);
        toTranscode.c();
        return new j2.b_2(os.toByteArray());
    }
}
