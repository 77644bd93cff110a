/*
 * Holds the translated summary for one week or month. The presenter treats a null fourPieces as
 * having no data for the range.
 */
package activity.week;

import app.goal.GoalStatus;
import app.health.heartrate.LineChartData;
import app.sport.data.CaloriesDetailData;

import com.alnenix.health.common.view.FourPiecesData;

public class ActivityWeekData {
    public LineChartData lineChartData;
    public FourPiecesData fourPieces;
    public CaloriesDetailData caloriesDetail;
    public GoalStatus scoreDetail;
    public int averageScore;
}
