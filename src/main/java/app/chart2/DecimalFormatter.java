/*
 * Formats floats with digit grouping and a fixed number of decimals.
 */
package app.chart2;

import java.text.DecimalFormat;

public class DecimalFormatter {

    public int decimalPlaces;
    public DecimalFormat format;

    public DecimalFormatter(int digits) {
        decimalPlaces = 0;
        decimalPlaces = digits;
        StringBuffer stringBuffer = new StringBuffer();
        // Writes the point once, then one zero per digit. For example, digits 2 gives the pattern
        // ###,###,###,##0.00, so 1234.5 prints as 1,234.50 in an English locale. Digits 0 or below
        // adds no point.
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        format = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }

    public String formatValue(float value) {
        return format.format(value);
    }

}
