package app.transcode;

import b2.w_2;

import z1.f_2;

/**
 * Returns its input unchanged. It keeps no state, so one shared IDENTITY serves every type.
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder<>();


    @Override
    public w_2<Z> transcode(w_2<Z> toTranscode, f_2 options) {
        return toTranscode;
    }
}
