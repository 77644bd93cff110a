/*
 * Receives the daily statistics on the main thread and triggers a rebind of the card. The card
 * then reads the value from the repository, not from this argument, and the observer registers its
 * disposable for release().
 */
package app.activitycard;

import android.util.Log;

import app.activity.ActivityStatisticsItem;
import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class ActivityStatsObserver extends BaseObserver {
   public final ActivityCard card;

   public ActivityStatsObserver(ActivityCard card) {
      this.card = card;
   }

   public void onNext(Object data) {
      ActivityStatisticsItem activityStatisticsItem = (ActivityStatisticsItem) data;
      Log.i("test_bluetooth", "ActivityCard call refreshCardView 1");
      this.card.notifyItemChanged();
   }

   @Override
   public void onSubscribe(Disposable changeResult) {
      // After release() the field is null, and the disposable is left untracked.
      if (this.card.subscription != null) {
         card.subscription.add(changeResult);
      }
   }
}
