/*
 * Holds one activity reference that other classes in this package read through this holder.
 */
package bloodoxygen.list;

public class ActivityHolder implements ActivityBinding {
    public ActivityBase activity;
    public ActivityHolder(ActivityBase activity){
        this.activity = activity;
    }
}
