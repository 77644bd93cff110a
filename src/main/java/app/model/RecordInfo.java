package app.model;

import com.google.android.material.datepicker.b_2;

import app.goal.GoalStatus;

/**
 * Plain record holder with no behaviour of its own.
 */
public class RecordInfo {
    public String label;
    public b_2 constraints;
    public int selectedIndex;
    public String summary;
    public GoalStatus detail;
}
