/*
 * Builds a full-width card that shows the day's steps, calories and stand times, each with a
 * progress bar and a goal-status label. The constructor starts two RxJava queries for the day that
 * begins at startTime. One reads the daily activity record, mapped by DailyActivityCallback; the
 * other reads the latest DortaNix record in that day's window, mapped by DortaNixCallback. Each
 * mapper writes its result into the shared ActivityCardRepository, then its observer calls
 * notifyItemChanged on the main thread, and setPosition rebuilds the view from the repository.
 * Both observers add their disposables to subscription, which release() disposes.
 */
package app.activitycard;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityStatisticsItem;
import app.goal.GoalStatus;
import app.bluetooth.DeviceInfoManager;
import app.dao.DailyActivityDao;
import app.dao.DortaNixRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.database.DatabaseLock;
import app.health.dao.DortaNixDaoImpl;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import card.CardAdapter;
import card.CardItem;
import health.entity.DortaNixEntity;

import com.alnenix.health.R;
import com.alnenix.health.state.card.CardListItemView;
import com.alnenix.health.state.card.activity.ActivityCardDailyActivityDataView;
import com.alnenix.health.state.card.activity.ActivityCardDataItemView;
import com.alnenix.health.state.card.activity.ActivityCardView;

public class ActivityCard extends CardItem {
   /**
    * Holds the disposables of both queries. The observers add to it only while it is non-null, so
    * after release() sets it to null, later subscriptions are not tracked.
    */
   public CompositeDisposable subscription;
   /**
    * Shared with both mappers, which write their results into it, and read by setPosition on every
    * bind.
    */
   public ActivityCardRepository repository;

   public ActivityCard(Fragment fragment, CardAdapter adapter, int type, long startTime) {
      super(fragment, adapter, type);
      // The card takes two spans of its row.
      spanSize = 2;
      applyUniformMargins();
      // Must exist before either subscribe call below, because each observer's onSubscribe adds
      // its disposable here and skips the add when this is null.
      this.subscription = new CompositeDisposable();
      // The same observer instance becomes the repository's statisticsCallback and also subscribes
      // to the daily query.
      ActivityStatsObserver statsObserver = new ActivityStatsObserver(this);
      ActivityCardRepository repository =
              new ActivityCardRepository(startTime, statsObserver, new ActivitySportObserver(this));
      this.repository = repository;
      Observable dailyActivityQuery = DailyActivityDao.Holder.instance.queryByDay(startTime)
              .map(new DailyActivityCallback(repository));
      Scheduler ioScheduler = Schedulers.io();
      // subscribeOn moves the DAO work onto the IO pool, and observeOn delivers onNext on the main
      // thread, where notifyItemChanged touches the adapter.
      dailyActivityQuery.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(statsObserver);
      ActivityCardRepository cardRepository = this.repository;
      long dayStart = cardRepository.startTime;
      // Both bounds are cast to int seconds. For example, a startTime of 1000 gives a window from
      // 1000 to 87400.
      int startSeconds = (int) dayStart;
      // One day later, in seconds
      int endSeconds = (int) (dayStart + 86400);
      DortaNixRepository dortaNixRepository = DortaNixRepository.Holder.instance;
      Observable<DortaNixEntity> dortaNixQuery;
      // Only the id lookups and the DAO call that returns the Observable run under the database
      // lock; the subscribe below runs outside it.
      synchronized (DatabaseLock.LOCK) {
         String userId = HealthUtils.getUserId();
         String deviceId = DeviceInfoManager.getDeviceMac();
         dortaNixQuery = ((DortaNixDaoImpl) dortaNixRepository.database.getDortaNixDao())
                 .getLatestDortaNix(userId, deviceId, startSeconds, endSeconds);
      }
      // The subscriber is the repository's sportCallback, the ActivitySportObserver passed in
      // above, so a result here also triggers a rebind.
      dortaNixQuery.map(new DortaNixCallback(cardRepository)).subscribeOn(ioScheduler)
              .observeOn(AndroidSchedulers.mainThread()).subscribe(cardRepository.sportCallback);
   }

   @Override
   public void release() {
      // Disposal happens once, and the field is then set to null. A second call finds null and
      // does nothing, and the observers stop adding disposables.
      CompositeDisposable disposable = this.subscription;
      if (disposable != null && !disposable.isDisposed()) {
         this.subscription.dispose();
         this.subscription = null;
      }

   }

   @Override
   public void setPosition(RecyclerView.ViewHolder viewHolder, int position, Context context) {
      this.position = position;
      CardListItemView itemView = (CardListItemView) viewHolder.itemView;
      Log.i("test_bluetooth", "ActivityCard onBindViewHolder mActivityCardRepository.getActivityStatisticsItem() = " + this.repository.getActivityStatistics());
      // A fresh card view is inflated on every bind and replaces whatever itemView held, so no
      // view state carries over between binds.
      ActivityCardView activityCardView = (ActivityCardView) LayoutInflater.from(context).inflate(R.layout.activity_card_view, itemView, false);
      // getActivityStatistics fills in an all-zero item when no query result has arrived yet, so
      // the card shows zeros until the daily data loads.
      if (this.repository.getActivityStatistics() != null) {
         ActivityStatisticsItem item = this.repository.getActivityStatistics();
         ActivityCardDailyActivityDataView dailyActivityDataView = activityCardView.dailyActivityDataView;
         // Each progress bar uses the goal as its maximum and the current value as its progress.
         // For example, 4000 steps against a goal of 8000 fills half the bar.
         dailyActivityDataView.stepsProgressBar.setMax(item.stepsGoal);
         dailyActivityDataView.stepsProgressBar.setProgress(item.steps);
         String stepsString = String.valueOf(item.steps);
         // The goal status supplies the badge text, a color resource and a background. The same
         // sequence repeats below for calories and stand times with their own drawables and units.
         GoalStatus status = item.stepsProgress;
         String text = status.text;
         // The color is resolved through the application context with a null theme, not through
         // the bind context.
         int color = HealthUtils2
                 .appContext.getResources().getColor(status.colorRes, null);
         int backgroundRes = status.backgroundRes;
         ActivityCardDataItemView detailStatisticsItemView = dailyActivityDataView.stepsItemView;
         detailStatisticsItemView.typeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.activity_detail_statistics_item_steps_value_drawable,  0,  0, 0);
         detailStatisticsItemView.typeText.setText(R.string.steps);
         detailStatisticsItemView.valueText.setText(stepsString);
         detailStatisticsItemView.unitText.setText(R.string.steps_unit_raw);
         detailStatisticsItemView.stateText.setText(text);
         detailStatisticsItemView.stateText.setTextColor(color);
         detailStatisticsItemView.stateText.setBackgroundResource(backgroundRes);
         dailyActivityDataView.caloriesProgressBar.setMax(item.caloriesGoal);
         dailyActivityDataView.caloriesProgressBar.setProgress(item.calories);
         String caloriesString = HealthUtils2.emptyToZero(String.valueOf(item.calories));
         status = item.caloriesProgress;
         text = status.text;
         color = HealthUtils2
                 .appContext.getResources().getColor(status.colorRes, null);
         backgroundRes = status.backgroundRes;
         detailStatisticsItemView = dailyActivityDataView.caloriesItemView;
         detailStatisticsItemView.typeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.activity_detail_statistics_item_calories_value_drawable,  0,  0, 0);
         detailStatisticsItemView.typeText.setText(R.string.calories);
         detailStatisticsItemView.valueText.setText(caloriesString);
         detailStatisticsItemView.unitText.setText(R.string.calories_unit_raw);
         detailStatisticsItemView.stateText.setText(text);
         detailStatisticsItemView.stateText.setTextColor(color);
         detailStatisticsItemView.stateText.setBackgroundResource(backgroundRes);
         dailyActivityDataView.standTimesProgressBar.setMax(item.standTimesGoal);
         dailyActivityDataView.standTimesProgressBar.setProgress(item.standTimes);
         String standString = String.valueOf(item.standTimes);
         status = item.standTimesProgress;
         text = status.text;
         color = HealthUtils2
                 .appContext.getResources().getColor(status.colorRes, null);
         backgroundRes = status.backgroundRes;
         detailStatisticsItemView = dailyActivityDataView.standTimesItemView;
         detailStatisticsItemView.typeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.activity_detail_statistics_item_stand_times_value_drawable,  0,  0, 0);
         detailStatisticsItemView.typeText.setText(R.string.stand_times);
         detailStatisticsItemView.valueText.setText(standString);
         detailStatisticsItemView.unitText.setText(R.string.times_unit_raw);
         detailStatisticsItemView.stateText.setText(text);
         detailStatisticsItemView.stateText.setTextColor(color);
         detailStatisticsItemView.stateText.setBackgroundResource(backgroundRes);
      }
      // Clearing first keeps exactly one card view in the container across repeated binds.
      itemView.removeAllViews();
      itemView.addView(activityCardView);
   }
}
