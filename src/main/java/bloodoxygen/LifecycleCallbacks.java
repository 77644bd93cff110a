package bloodoxygen;

/**
 * The blood oxygen day page, filled by BloodOxygenDayPresenter.
 */
public interface LifecycleCallbacks {
}
