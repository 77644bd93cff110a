package app.transcode;

import b2.w_2;

import z1.f_2;

/**
 * Turns a resource holding Z into one holding R, given options.
 */
public interface ResourceTranscoder<Z, R> {
    w_2<R> transcode(w_2<Z> toTranscode, f_2 options);
}
