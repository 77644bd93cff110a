/*
 * Home card that shows either the day number of the period containing a given moment or the days
 * left until the next period. The constructor builds two Room queries for that moment and feeds
 * both into a CombinedMenstruationLiveData through SourceObservers. A QueryObserver then turns the
 * pair into a MenstruationDisplay on the repository. When that observer calls refresh, setPosition
 * reads repository.data and switches the inflated view between its filled and empty states.
 */
package app.menstruation2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.DateUtils;
import app.database.DatabaseLock;
import app.health.dao.MenstruationDetailDaoImpl;
import app.health.dao.MenstruationDetailNextLiveData;
import app.health.dao.MenstruationDetailCurrentLiveData;
import app.dao.SummaryRepository;
import app.schedule.DataListener;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import card.CardAdapter;
import card.CardItem;

import com.alnenix.health.R;
import com.alnenix.health.state.card.CardListItemView;
import com.alnenix.health.state.card.menstruation.MenstruationCardView;

import androidx.room.RoomSQLiteQuery;

/**
 * 姨妈卡片
 */
public class MenstruationCard extends CardItem implements DataListener {
    public MenstruationCardView cardView;

    public MenstruationCardRepository repository;

    public MenstruationCard(Fragment fragment, CardAdapter cardAdapter, int cardItemType, long startTime) {
        super(fragment, cardAdapter, cardItemType);
        applyDefaultMargins();
        repository = new MenstruationCardRepository(fragment, startTime, this);
        SummaryRepository detailRepository = SummaryRepository.Holder.instance;
        // 查询包含该时间的经期（类型 4 或 3）
        LiveData currentLiveData;
        // The query is built while holding DatabaseLock.LOCK, the same monitor the second block
        // takes.
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            MenstruationDetailDaoImpl dao = (MenstruationDetailDaoImpl) detailRepository.database.getMenstruationDetailDao();
            // Five placeholders: the user id, startTime twice so that the row's range encloses
            // that moment, and the two accepted types 4 and 3.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from menstruation_detail where user_id=? and (start_time <= ? and end_time >=?) and (type = ? or type = ?)",
                    5);
            // A null user id binds SQL NULL, and since user_id = NULL is never true, the query
            // then matches no rows.
            if (userId == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, userId);
            }
            query.bindLong(2, startTime);
            query.bindLong(3, startTime);
            query.bindLong(4, 4L);
            query.bindLong(5, 3L);
            currentLiveData = new MenstruationDetailCurrentLiveData(dao, dao.database.getQueryExecutor(), query).getLiveData();
        }
        // 查询该时间之后最近的一次经期（类型 4 或 3）
        LiveData nextLiveData;
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            MenstruationDetailDaoImpl dao = (MenstruationDetailDaoImpl) detailRepository.database.getMenstruationDetailDao();
            // Strict start_time > ? with ascending order and limit 1 yields the earliest period
            // starting after the moment; one starting exactly at it is left to the first query.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from menstruation_detail where user_id=? and (start_time > ?) and (type = ? or type = ?) order by start_time asc limit 1",
                    4);
            if (userId == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, userId);
            }
            query.bindLong(2, startTime);
            query.bindLong(3, 4L);
            query.bindLong(4, 3L);
            nextLiveData = new MenstruationDetailNextLiveData(dao, dao.database.getQueryExecutor(), query).getLiveData();
        }
        // Source index 0 fills currentEntity and index 1 fills nextEntity; QueryObserver only acts
        // once both have reported.
        CombinedMenstruationLiveData combinedLiveData = new CombinedMenstruationLiveData();
        combinedLiveData.addSource(currentLiveData, new SourceObserver(combinedLiveData, 0));
        combinedLiveData.addSource(nextLiveData, new SourceObserver(combinedLiveData, 1));
        // Observing with the fragment as lifecycle owner delivers results only while it is started
        // and drops the observer when it is destroyed.
        combinedLiveData.observe(repository.fragment, new QueryObserver(repository, combinedLiveData));
    }

    /**
     * Inflates a new MenstruationCardView on every bind and replaces the item's children with it,
     * so no view state survives between binds.
     */
    @Override
    public void setPosition(RecyclerView.ViewHolder viewHolder, int pos, Context context) {
        this.position = pos;
        CardListItemView cardItemBodyView = (CardListItemView) viewHolder.itemView;
        cardView = (MenstruationCardView) LayoutInflater.from(context).inflate(R.layout.menstruation_card_view, cardItemBodyView, false);
        // Null data or a zero day count shows the empty state; for example, a next period 50,000
        // seconds away gives dayCount 50000/86400 = 0 and hides the numbers.
        if (repository.data != null && repository.data.dayCount > 0) {
            cardView.emptyIv.setVisibility(View.GONE);
            cardView.emptyTv.setVisibility(View.GONE);
            cardView.writeInfoBtn.setVisibility(View.GONE);

            cardView.dayContainer.setVisibility(View.VISIBLE);
            cardView.dateContainer.setVisibility(View.VISIBLE);
            // Type 1 is the day within the current period, titled in white on a drawable
            // background with the suffix shown; any other type is the countdown to the next
            // period, in gray with no background or suffix.
            if (repository.data.type == 1) {//经期第几天
                cardView.dayCountTv.setText(String.valueOf(repository.data.dayCount));
                cardView.dayCountTitleTv.setText(R.string.menstruation_current_title);
                cardView.dayCountTitleTv.setTextColor(HealthUtils2.appContext.getResources().getColor(android.R.color.white, null));
                cardView.dayCountTitleTv.setBackgroundResource(R.drawable.menstruation_day_count_title_bg);
                cardView.dayCountSuffixTv.setVisibility(View.VISIBLE);
                cardView.timeTitleTv.setText(R.string.home_menstruation_card_actual_date_title);
            } else {//下次经期还有几天
                cardView.dayCountTv.setText(String.valueOf(repository.data.dayCount));
                cardView.dayCountTitleTv.setText(R.string.next_menstruation_info);
                cardView.dayCountTitleTv.setTextColor(HealthUtils2.appContext.getResources().getColor(R.color.gray_second_color, null));
                cardView.dayCountTitleTv.setBackground(null);
                cardView.dayCountSuffixTv.setVisibility(View.GONE);
                cardView.timeTitleTv.setText(R.string.home_menstruation_card_date_title);
            }
            cardView.dateTv.setText(DateUtils.formatDateSlashesLong(repository.data.date));
        } else {
            cardView.emptyIv.setVisibility(View.VISIBLE);
            cardView.emptyTv.setVisibility(View.VISIBLE);
            cardView.writeInfoBtn.setVisibility(View.VISIBLE);

            cardView.dayContainer.setVisibility(View.GONE);
            cardView.dateContainer.setVisibility(View.GONE);
        }
        cardItemBodyView.removeAllViews();
        cardItemBodyView.addView(cardView);
    }

    /**
     * Called by QueryObserver after it replaces repository.data, so the card is redrawn with the
     * new values.
     */
    public void refresh() {
        notifyItemChanged();
    }
}
