/*
 * Fetches the help list through Retrofit and pushes it into the activity's adapter. Each
 * subscription is added to a CompositeDisposable created with the presenter, which the activity
 * disposes and nulls in onDestroy.
 */
package com.alnenix.health.setting.help;

import android.util.Log;

import io.reactivex.rxjava3.disposables.Disposable;
import app.net.ApiService;
import app.net.NetBaseObserver;
import app.net.RetrofitHolder;
import app.setting.help.HelpAndFeedbackPresenterContract;
import app.util.HealthUtils;

import com.alnenix.health.net.BaseResponse;

import java.util.List;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class HelpAndFeedbackPresenter implements HelpAndFeedbackPresenterContract {

  private static final String TAG = "test_bluetooth";

  public HelpAndFeedbackView view;

  public CompositeDisposable disposable;

  public HelpAndFeedbackPresenter(HelpAndFeedbackView view) {
    this.view = view;
    disposable = new CompositeDisposable();
  }

  /**
   * Builds the request with fixed arguments. subscribeOn(io) keeps the network call off the main
   * thread, and observeOn(mainThread) runs the callbacks on the main thread, where views may be
   * changed.
   */
  public void loadHelpList() {
    RetrofitHolder.instance.retrofit.create(ApiService.class)
        .getHelpAndFeedback(HealthUtils.getFakeToken(), "", 1, 100)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetBaseObserver() {

          @Override
          public void onSubscribe(Disposable d) {
            // The null check covers a subscription that begins after onDestroy has cleared the
            // field.
            CompositeDisposable compositeDisposable = HelpAndFeedbackPresenter.this.disposable;
            if (compositeDisposable != null) {
              compositeDisposable.add(d);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            Log.e(TAG, "HelpAndFeedbackPresenter onError Throwable", e);
          }

          @Override
          public void onNext(Object o) {
            BaseResponse response = (BaseResponse) o;
            super.onNext(response);
            int code = response.getCode();
            Log.i(TAG, "HelpAndFeedbackPresenter getHelpList onNext code = " + code +
                ", data = " + response.getData());
            // Only code 200 with non-null data updates the screen; any other code is just logged.
            // A null records list is still passed on, and the adapter then shows no rows.
            if (code == 200 && response.getData() != null) {
              List<HelpAndFeedbackResponse.HelpItem> records =
                  ((HelpAndFeedbackResponse) response.getData()).getRecords();
              // This cast requires the view given to the constructor to be a
              // HelpAndFeedbackActivity.
              HelpAndFeedbackActivity activity = (HelpAndFeedbackActivity) HelpAndFeedbackPresenter.this.view;
              Log.i(TAG, "HelpAndFeedbackActivity showHelpList list = " + records);
              activity.updateEmptyState();
              HelpAndFeedbackAdapter adapter = activity.adapter;
              adapter.helpItems = records;
              adapter.notifyDataSetChanged();
            }
          }
        });
  }
}
