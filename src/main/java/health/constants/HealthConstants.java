/*
 * A shared default blood pressure pair, with the systolic value first.
 */
package health.constants;

public interface HealthConstants {
    // 默认血压为120/80
    int[] defaultBloodPressure = {120, 80};
}
