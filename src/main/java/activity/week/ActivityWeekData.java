package activity.week;

import app.health.heartrate.LineChartData;

/**
 * The observer treats null fourPieces as no data; when fourPieces is set, lineChartData must be
 * too.
 */
public class ActivityWeekData {
    public LineChartData lineChartData;
    public com.google.android.material.datepicker.b_2 fourPieces;
    public activitydata.CaloriesDetailData caloriesDetail;
    public activitydata.GoalStatus scoreDetail;
    public int averageScore;
}
