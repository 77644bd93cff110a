/*
 * Plain mutable holder that groups a label, a summary and a selected index with FourPiecesData
 * constraints and a GoalStatus detail.
 */
package app.model;

import com.alnenix.health.common.view.FourPiecesData;

import app.goal.GoalStatus;

public class RecordInfo {
    public String label;
    public FourPiecesData constraints;
    public int selectedIndex;
    public String summary;
    public GoalStatus detail;
}
