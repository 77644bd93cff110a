package app.heartrate;

import measure.HeartRateMeasuringPresenter;

/**
 * Holds the heart rate measurement that the measure button starts.
 */
public class MeasuringPresenter {
    public HeartRateMeasuringPresenter heartRatePresenter;
}
