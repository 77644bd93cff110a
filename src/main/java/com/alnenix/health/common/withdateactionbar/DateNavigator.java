/*
 * Holds the last chosen time in seconds, shared by the dialog it opens and that dialog's callback,
 * and d closes any dialog still shown. Each pick overwrites timeInSeconds before the listener
 * hears of it.
 */
package com.alnenix.health.common.withdateactionbar;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import app.progress.ProgressListener;

/**
 * The date picker behind a screen's date action bar. g shows it at the given
 * time for the current tab; a picked day goes to the listener's onBytes as the day's start in
 * seconds. c is the listener; d is the shown dialog, null when none is shown.
 */
public class DateNavigator {
    public final View anchor;
    public long timeInSeconds;
    public Object c;
    public DatePickerDialog d;

    public DateNavigator(View anchor, long timeInSeconds, ProgressListener listener) {
        this.anchor = anchor;
        this.timeInSeconds = timeInSeconds;
        this.c = listener;
    }

    public void g(int tab, long timeInSeconds) {
        this.timeInSeconds = timeInSeconds;
        Calendar calendar = Calendar.getInstance();
        // Seconds become milliseconds. Calendar months count from 0, as DatePickerDialog expects,
        // so the month passes straight through.
        calendar.setTimeInMillis(timeInSeconds * 1000);
        d = new DatePickerDialog(anchor.getContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear() drops the current time of day, so the picked day starts at local midnight,
            // 00:00:00.
            picked.clear();
            picked.set(year, month, day);
            this.timeInSeconds = picked.getTimeInMillis() / 1000;
            ((ProgressListener) c).onBytes(this.timeInSeconds);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A day in the future has no data to show.
        d.getDatePicker().setMaxDate(System.currentTimeMillis());
        // Closing the dialog in any way nulls d, so a later d() call does nothing.
        d.setOnDismissListener(dialog -> d = null);
        d.show();
    }

    public void d() {
        if (d != null) {
            d.dismiss();
            d = null;
        }
    }
}
