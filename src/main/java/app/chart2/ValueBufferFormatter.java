package app.chart2;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

import app.dortanix.DortaNixView;

/**
 * data holds a byte[] buffer, a DecimalFormat or a DortaNixView, depending on the constructor.
 * Each method casts it to the type it needs, so calling one on the wrong kind throws
 * ClassCastException. count is bytes written in buffer mode and decimals in format mode.
 */
public class ValueBufferFormatter implements IValueFormatter {

    public Object data;
    public int count;

    // Mode 1 creates a byte buffer of the given capacity, any other mode a formatter with that many decimals.
    public ValueBufferFormatter(int size, int mode) {
        if (mode != 1) {
            setDecimals(size);
            return;
        }
        if (size < 0) {
            throw new IllegalArgumentException("Buffer capacity may not be negative");
        }
        data = new byte[size];
    }

    public ValueBufferFormatter(DortaNixView dortaNixView, int count) {
        this.count = count;
        this.data = dortaNixView;
    }

    public int capacity() {
        return ((byte[]) data).length;
    }

    public void grow(int minCapacity) {
        // Doubles the capacity, or jumps straight to minCapacity if doubling is not enough: 8
        // bytes with minCapacity 20 gives 20. Only the first count bytes are copied.
        byte[] newBuffer = new byte[Math.max((((byte[]) data).length << 1), minCapacity)];
        System.arraycopy(((byte[]) data), 0, newBuffer, 0, count);
        data = newBuffer;
    }

    public void write(byte[] s, int off, int len) {
        // The off + len >= 0 check catches int overflow of the sum.
        if (off >= 0 && off <= s.length && len >= 0 && off + len >= 0 && off + len <= s.length) {
            if (len == 0) {
                return;
            }
            int newCount = count + len;
            if (newCount > ((byte[]) data).length) {
                grow(newCount);
            }
            System.arraycopy(s, off, ((byte[]) data), count, len);
            count = newCount;
            return;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return ((DecimalFormat) data).format(value);
    }

    public void setDecimals(int decimals) {
        this.count = decimals;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < decimals; i++) {
            if (i == 0) {
                sb.append(".");
            }
            sb.append("0");
        }
        data = new DecimalFormat("###,###,###,##0" + sb.toString());
    }

}
