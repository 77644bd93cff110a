/*
 * RecyclerView adapter over YearMonth items that stores the config object and the item size for
 * its views. YearHolder casts its item view to YearView and passes the given config to setup when
 * the holder is created.
 */
package app.calendar;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.YearView;

public final class YearAdapter extends com.haibin.calendarview.a_2<YearMonth> {

    public com.haibin.calendarview.h_2 config;
    public int itemHeight;
    public int itemWidth;

    public YearAdapter(Context context) {
        super(context);
    }

    public static class YearHolder extends RecyclerView.a0_2 {

        public YearView yearView;

        public YearHolder(View view, com.haibin.calendarview.h_2 delegate) {
            super(view);
            yearView = (YearView) view;
            yearView.setup(delegate);
        }
    }
}
