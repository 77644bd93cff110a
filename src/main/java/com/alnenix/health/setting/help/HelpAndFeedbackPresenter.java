package com.alnenix.health.setting.help;

import android.util.Log;

import app.data.ChangeResult;
import app.net.ApiService;
import app.net.NetBaseObserver;
import app.net.RetrofitHolder;
import app.rx3.Rx3Schedulers;
import app.setting.help.HelpAndFeedbackPresenterContract;
import app.util.HealthUtils;

import com.alnenix.health.net.BaseResponse;

import java.util.List;

public class HelpAndFeedbackPresenter implements HelpAndFeedbackPresenterContract {

  private static final String TAG = "test_bluetooth";

  public HelpAndFeedbackView view;

  public ba.b_2 disposable;

  public HelpAndFeedbackPresenter(HelpAndFeedbackView view) {
    this.view = view;
    // Created here so onSubscribe can pass the subscription to b(). The activity's onDestroy later
    // sets it to null.
    disposable = new ba.b_2(0);
  }

  public void loadHelpList() {
    RetrofitHolder.instance.retrofit.create(ApiService.class)
        .getHelpAndFeedback(HealthUtils.getFakeToken(), "", 1, 100)
        .subscribeOn(Rx3Schedulers.thirdHolder)
        .observeOn(aa.a_2.a())
        .subscribe(new NetBaseObserver() {

          @Override
          public void onSubscribe(ChangeResult d) {
            ba.b_2 compositeDisposable = HelpAndFeedbackPresenter.this.disposable;
            // Once onDestroy has set the field to null, the subscription is no longer passed to
            // b().
            if (compositeDisposable != null) {
              compositeDisposable.b(d);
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
            // Only code 200 with non-null data updates the screen; any other code is only logged.
            // getRecords may still be null, which the adapter shows as an empty list.
            if (code == 200 && response.getData() != null) {
              List<HelpAndFeedbackResponse.HelpItem> records =
                  ((HelpAndFeedbackResponse) response.getData()).getRecords();
              // This cast ties the presenter to HelpAndFeedbackActivity as its view.
              HelpAndFeedbackActivity activity = (HelpAndFeedbackActivity) HelpAndFeedbackPresenter.this.view;
              Log.i(TAG, "HelpAndFeedbackActivity showHelpList list = " + records);
              activity.updateEmptyState();
              HelpAndFeedbackAdapter adapter = activity.adapter;
              // The list is replaced by reference, not copied. notifyDataSetChanged then rebinds
              // every row.
              adapter.helpItems = records;
              adapter.notifyDataSetChanged();
            }
          }
        });
  }
}
