package app.menstruation.presenter;

import health.entity.MenstruationDetailEntity;

/**
 * Pairs a time with the detail entity kept for it; toString serves logging.
 */
public class MenstruationPointItem {
    public long mTime;
    public MenstruationDetailEntity mMenstruationDetailEntity;

    @Override
    public String toString() {
        return "MenstruationPointItem{" +
                "mTime=" +
                mTime +
                ", mMenstruationDetailEntity=" +
                mMenstruationDetailEntity +
                '}';
    }
}
