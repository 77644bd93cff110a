package measure;

/**
 * Screen callbacks that presenters, handlers and timers call during a measurement.
 */
public interface MeasureView {
    void onValueUpdated(int value);
    void onMeasureStarted();
    void onMeasureFinished();
    void onMeasureReset();
}
