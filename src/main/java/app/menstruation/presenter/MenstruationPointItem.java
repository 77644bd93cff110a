/*
 * Pairs a time with the menstruation detail entity shown at that point, printable for logging.
 */
package app.menstruation.presenter;

import health.entity.MenstruationDetailEntity;

public class MenstruationPointItem {
    public long time;
    public MenstruationDetailEntity menstruationDetailEntity;

    @Override
    public String toString() {
        // Labels in the output use an m prefix that the fields lack.
        return "MenstruationPointItem{" +
                "mTime=" +
                time +
                ", mMenstruationDetailEntity=" +
                menstruationDetailEntity +
                '}';
    }
}
