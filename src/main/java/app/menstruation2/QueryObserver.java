/*
 * Turns a completed pair of query results into display data for the card: a current period wins
 * over the next one, and with neither the data is cleared; the card is refreshed in every case.
 */
package app.menstruation2;

import android.util.Log;

import androidx.lifecycle.Observer;

public class QueryObserver implements Observer<Boolean> {
    public final MenstruationCardRepository repository;
    public final CombinedMenstruationLiveData target;

    public QueryObserver(MenstruationCardRepository repository, CombinedMenstruationLiveData target) {
        this.repository = repository;
        this.target = target;
    }

    @Override
    public void onChanged(Boolean finish) {
        Log.i("test_bluetooth", "MenstruationCardRepository queryData finish = " + finish + ", thread.name = " + Thread.currentThread().getName() );
        if (finish) {
            // Clearing the bits makes the next single-source update emit false until both sources
            // report again.
            target.resultCount = 0;
            if (target.currentEntity != null) {
                repository.data = new MenstruationDisplay();
                repository.data.type = 1;
                repository.data.date = target.currentEntity.endTime;
                // Times are counted in seconds: a startTime 172,800 s after the period began gives
                // 2 + 1 = day 3.
                repository.data.dayCount = (int) ((repository.startTime - target.currentEntity.startTime) / 86400 + 1);
                ((MenstruationCard) repository.listener).refresh();
                return;
            }

            if (target.nextEntity != null) {
                repository.data = new MenstruationDisplay();
                repository.data.type = 2;
                repository.data.date = target.nextEntity.startTime;
                // No +1 here, and the division truncates: a start 129,600 s away shows 1 day.
                repository.data.dayCount = (int) ((repository.data.date - repository.startTime) / 86400);
                ((MenstruationCard) repository.listener).refresh();
                return;
            }
            repository.data = null;
            ((MenstruationCard) repository.listener).refresh();


        }
    }
}
