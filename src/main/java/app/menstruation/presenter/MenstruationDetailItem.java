/*
 * One day's switch state on the detail screen. MenstruationDataQuery builds it, and the presenter
 * and MenstruationCheckedSaver read it. time is the day start in seconds, and dayType picks the
 * edit made when the switch flips. toString leaves out nearestEntity.
 */
package app.menstruation.presenter;



import health.entity.MenstruationDetailEntity;

public class MenstruationDetailItem {
    public long time;
    public MenstruationDetailEntity menstruationDetailEntity;
    public MenstruationDetailEntity nearestEntity;
    public boolean needShowSwitch;
    public int titleId;
    public boolean checked;
    public int dayType;

    public MenstruationDetailItem() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MenstruationDetailItem{mTime=");
        builder.append(this.time);
        builder.append(", mMenstruationDetailEntity=");
        builder.append(this.menstruationDetailEntity);
        builder.append(", mIsNeedShowSwitch=");
        builder.append(this.needShowSwitch);
        builder.append(", mTitleId=");
        builder.append(this.titleId);
        builder.append(", mIsChecked=");
        builder.append(this.checked);
        builder.append(", mDayType=");
        return builder.append(this.dayType).append('}').toString();
    }
}
