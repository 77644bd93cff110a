/*
 * Callback pair that reports progress both as a whole percentage and as a running byte count.
 */
package app.progress;

public interface ProgressListener {

    void onPercent(int percent);

    void onBytes(long bytes);
}
