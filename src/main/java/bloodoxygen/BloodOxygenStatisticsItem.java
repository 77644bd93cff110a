/*
 * Preformatted range and single-value texts for the statistics row; either may stay null.
 */
package bloodoxygen;

public class BloodOxygenStatisticsItem {
    public String ratioText;
    public String percentText;
}
