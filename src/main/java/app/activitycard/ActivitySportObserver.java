/*
 * Receives the mapped DortaNix result on the main thread and asks the adapter to rebind its
 * ActivityCard. It also registers each subscription's disposable with the card so that release()
 * can cancel it.
 */
package app.activitycard;

import android.util.Log;

import app.dortanix.DortaNix;
import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class ActivitySportObserver extends BaseObserver {
   public final ActivityCard card;

   public ActivitySportObserver(ActivityCard card) {
      this.card = card;
   }

   public void onNext(Object data) {
      DortaNix dortaNix = (DortaNix) data;
      Log.i("test_bluetooth", "ActivityCard call refreshCardView 2");
      this.card.notifyItemChanged();
   }

   @Override
   public void onSubscribe(Disposable changeResult) {
      // The null check covers subscriptions that start after release().
      if (this.card.subscription != null) {
         this.card.subscription.add(changeResult);
      }
   }
}
