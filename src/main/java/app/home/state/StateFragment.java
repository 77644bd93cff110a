/*
 * Sets up the home grid, its click, refresh and device listeners in onCreateView, then hands
 * DeviceInfoViewModel's lastDevice to the presenter through DeviceInfoObserver. The cards live in
 * one list shared by the adapter and the span lookup. addCards rebuilds every card only when the
 * device changes, releasing the old ones first. onDestroyView unregisters the presenter from
 * MessageBus and the connection listeners and releases the cards.
 */
package app.home.state;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activitycard.ActivityCard;
import app.bloodoxygen.BloodOxygenCardPresenter;
import app.bluetooth.DateUtils;
import app.heartrate.MeasuringPresenter;
import app.link.DeviceConnectionManager;
import app.link.MessageBus;
import app.menstruation2.MenstruationCard;
import app.temperature.TemperatureCard;
import app.ui.DeviceInfoViewModel;

import card.CardAdapter;
import card.CardItem;
import card.CardItemDecoration;

import com.alnenix.health.R;
import com.alnenix.health.state.StateTitleBarView;

import java.util.ArrayList;
import java.util.List;

import sleep.card.SleepCardItem;

/**
 * The home page: today's state cards in a two-column grid under the device title bar.
 */
public class StateFragment extends Fragment {
    /**
     * Created in onCreateView, so every new view gets a new presenter.
     */
    public StatePresenter presenter;
    public StateTitleBarView titleBarView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shared by reference with the adapter and CardSpanSizeLookup. The field is final and only
     * mutated in place, so both always see the current cards.
     */
    public final List<CardItem> cards = new ArrayList<>();
    public CardAdapter adapter;
    // The device whose MAC the cards bound into their queries.
    public String cardsDeviceId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_state, container, false);
        presenter = new StatePresenter(this);
        titleBarView = root.findViewById(R.id.state_title_bar_view);
        titleBarView.setOnClickListener(new CardClickListener(this, 1));
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        RecyclerView recyclerView = root.findViewById(R.id.recyclerview);
        adapter = new CardAdapter(requireContext(), cards, new CardClickListener(this, 0));
        // Two columns, so a card that spans 2 fills a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        layoutManager.setSpanSizeLookup(new CardSpanSizeLookup(this, cards));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new CardItemDecoration());
        recyclerView.setAdapter(adapter);
        // The view model is scoped to the activity, so it is shared with the activity's other
        // fragments. Observing with the view lifecycle owner stops updates once this view is
        // destroyed.
        new ViewModelProvider(requireActivity()).get(DeviceInfoViewModel.class).lastDevice
                .observe(getViewLifecycleOwner(), new DeviceInfoObserver(presenter));
        return root;
    }

    /**
     * Each card binds the device's MAC into its query when it is made, so the cards are made once
     * lastDevice gives the bound device, and again for another one.
     */
    public void addCards(String deviceId) {
        // deviceId must not be null, because equals is called on it. After releaseCards,
        // cardsDeviceId is null, so any device rebuilds the cards.
        if (deviceId.equals(cardsDeviceId)) {
            return;
        }
        // Releasing first stops the old cards' measurements and subscriptions before new ones
        // query the new device.
        releaseCards();
        cardsDeviceId = deviceId;
        // Card types: 1 sleep, 2 nap, 3 activity, 4 temperature, 5 menstruation, 6 blood oxygen,
        // 7 heart rate.
        long dayStartTime = DateUtils.getDayStartTimeInSeconds(0);
        // The list order is the grid order, so heart rate (type 7) sits before blood oxygen (type
        // 6).
        cards.add(new SleepCardItem(this, adapter, 1, dayStartTime));
        cards.add(new SleepCardItem(this, adapter, 2, dayStartTime));
        cards.add(new ActivityCard(this, adapter, 3, dayStartTime));
        cards.add(new MeasuringPresenter(this, adapter, 7, dayStartTime));
        cards.add(new BloodOxygenCardPresenter(this, adapter, 6, dayStartTime));
        cards.add(new TemperatureCard(this, adapter, 4, dayStartTime));
        cards.add(new MenstruationCard(this, adapter, 5, dayStartTime));
        // One full refresh after all seven cards are added.
        adapter.notifyDataSetChanged();
    }

    public void releaseCards() {
        for (CardItem card : cards) {
            card.release();
        }
        cards.clear();
        // Reset so the next addCards rebuilds even for the same device.
        cardsDeviceId = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the presenter from both event sources so they stop calling into a fragment
        // without views, then releases the cards.
        MessageBus.getInstance().removeListener(presenter);
        DeviceConnectionManager.INSTANCE.connectionListeners.remove(presenter.linkListener);
        releaseCards();
    }
}
