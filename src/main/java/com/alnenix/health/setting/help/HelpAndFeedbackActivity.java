/*
 * Shows the help and feedback screen: a RecyclerView of help entries, an add-feedback button and a
 * no-network placeholder. onCreate builds the views, creates the presenter and adapter, starts the
 * help request and then calls updateEmptyState, which chooses between the list and the placeholder
 * from current connectivity. When a successful response arrives, the presenter fills the adapter
 * and calls updateEmptyState again. onDestroy disposes the presenter's container so a pending
 * request no longer reaches this screen.
 */
package com.alnenix.health.setting.help;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.AppUtils;
import app.net.NetManager;
import app.profile.store.TrackedActivity;
import app.setting.help.HelpAndFeedbackClickListener;
import app.setting.help.HelpAndFeedbackPresenterContract;
import app.util.AppContext;

import com.alnenix.health.R;
import com.alnenix.health.common.EmptyDataView;
import com.alnenix.health.common.TitleView;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class HelpAndFeedbackActivity extends TrackedActivity implements HelpAndFeedbackView {

  public RecyclerView recyclerView;
  public HelpAndFeedbackPresenterContract presenter;
  public HelpAndFeedbackAdapter adapter;
  public EmptyDataView emptyView;
  public View addFeedbackButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtils.makeStatusBarTransparent(this);
    setContentView(R.layout.activity_help_and_feedback);
    AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

    TitleView titleView = findViewById(R.id.title_view);
    titleView.setOnClickListener(new HelpAndFeedbackClickListener(this, 0));
    titleView.titleView.setText(getString(R.string.help_and_feedback));

    emptyView = findViewById(R.id.network_state_view);
    // The placeholder is configured once here for the no-network case, and updateEmptyState shows
    // or hides it.
    emptyView.setEmptyState(R.drawable.icon_no_network, AppContext.context.getString(R.string.no_network1),
        AppContext.context.getString(R.string.no_network2));
    recyclerView = findViewById(R.id.recyclerview);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(manager);
    presenter = new HelpAndFeedbackPresenter(this);
    // The adapter receives the listener with index 1 and attaches it to every row.
    adapter = new HelpAndFeedbackAdapter(new HelpAndFeedbackClickListener(this, 1));
    recyclerView.setAdapter(adapter);

    ((HelpAndFeedbackPresenter) presenter).loadHelpList();

    // The help request has already started, but observeOn delivers its result on the main thread
    // only after onCreate returns. addFeedbackButton is therefore assigned before the presenter's
    // onNext can call updateEmptyState.
    emptyView.setOnClickListener(new HelpAndFeedbackClickListener(this, 2));
    addFeedbackButton = findViewById(R.id.add_feedback_btn);
    addFeedbackButton.setOnClickListener(new HelpAndFeedbackClickListener(this, 3));

    updateEmptyState();
  }

  /**
   * Decides by connectivity alone at the moment of the call. Without a network, only the
   * placeholder shows; with one, the list and the add-feedback button show and the placeholder is
   * hidden.
   */
  public final void updateEmptyState() {
    if (!NetManager.hasNetWork()) {
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      addFeedbackButton.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      addFeedbackButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposing the presenter's container cancels a help request still in flight, so its onNext
    // cannot touch this destroyed activity.
    HelpAndFeedbackPresenter helpPresenter = (HelpAndFeedbackPresenter) this.presenter;
    CompositeDisposable disposable = helpPresenter.disposable;
    if (disposable != null && !disposable.isDisposed()) {
      helpPresenter.disposable.dispose();
      helpPresenter.disposable = null;
    }
  }
}
