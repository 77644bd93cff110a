/*
 * Shows the person info screen as a RecyclerView list and handles the result of picking a new
 * header image. In onCreate the list data flows from PersonInfoViewModel.personInfoList, mapped
 * through PersonInfoRepository, into a PersonInfoDataObserver that feeds the presenter. Clicks on
 * the title and on list items go through PersonInfoClickListener with codes 0 and 1. When a picked
 * image comes back with request code 1, the file is uploaded through Retrofit and callbacks bound
 * to the presenter process the reply, and the presenter's requestHandler disposable is released in
 * onDestroy.
 */
package com.alnenix.health.personinfo.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.AppUtils;

import app.util.HealthUtils;

import app.net.NetManager;
import app.net.RetrofitHolder;
import app.net.ApiService;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import java.io.File;

import app.profile.store.TrackedActivity;

import personinfo.PersonInfoAdapter;
import personinfo.PersonInfoClickListener;
import personinfo.PersonInfoDataObserver;
import personinfo.PersonInfoHeaderCallback;
import personinfo.PersonInfoItemDecoration;
import personinfo.PersonInfoPresenter;
import personinfo.PersonInfoRepository;
import personinfo.PersonInfoView;
import personinfo.HeaderUpdateCallback;
import personinfo.HeaderUploadCallback;
import personinfo.PersonInfoViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.ui.UriPathResolver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;


import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonInfoActivity extends TrackedActivity implements PersonInfoView {
  public PersonInfoAdapter adapter;
  public PersonInfoPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppUtils.makeStatusBarTransparent(this);

    setContentView(R.layout.activity_person);

    final View statusBarView = findViewById(R.id.status_bar_view);
    AppUtils.setViewHeightToStatusBar(statusBarView);

    TitleView titleView = findViewById(R.id.title_view);
    titleView.setOnClickListener(new PersonInfoClickListener(this, 0));

    final String title = getString(R.string.person_info);
    titleView.titleView.setText(title);

    RecyclerView recyclerView = findViewById(R.id.recyclerview);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    PersonInfoItemDecoration itemDecoration = new PersonInfoItemDecoration();
    recyclerView.addItemDecoration(itemDecoration);

    adapter = new PersonInfoAdapter(new PersonInfoClickListener(this, 1));
    recyclerView.setAdapter(adapter);

    // The presenter has to exist before the observer below, which takes it in its constructor.
    presenter = new PersonInfoPresenter(this);
    PersonInfoDataObserver dataObserver = new PersonInfoDataObserver(presenter);
    // A ViewModelProvider scoped to this activity returns the same PersonInfoViewModel across
    // configuration changes. Observing with this activity as lifecycle owner stops updates once it
    // is destroyed.
    final ViewModelProvider viewModelProvider = new ViewModelProvider(this);
    PersonInfoViewModel personInfoViewModel =
            viewModelProvider.get(PersonInfoViewModel.class);
    Transformations.map(personInfoViewModel.personInfoList, new PersonInfoRepository())
            .observe(this, dataObserver);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.i("test_bluetooth", "PersonInfoActivity onActivityResult requestCode = " + requestCode + ",resultCode = " + resultCode);
    // Only request code 1 is handled. Any other code, a result other than RESULT_OK, or a null
    // Intent leaves the screen unchanged.
    switch (requestCode) {
      case 1:
        if (resultCode == Activity.RESULT_OK && data != null) {
          final Uri headerUri = data.getData();
          if (!NetManager.hasNetWork()) {
            // presenter.view is cast back to PersonInfoActivity, so this relies on the presenter's
            // view being this activity.
            PersonInfoActivity activity = (PersonInfoActivity) presenter.view;
            Toast.makeText(activity, R.string.no_network, Toast.LENGTH_SHORT).show();
          } else {
            PersonInfoActivity activity = (PersonInfoActivity) presenter.view;
            String path = UriPathResolver.getPath(activity, headerUri);
            Log.i("test_bluetooth", "PersonInfoPresenter handleHeaderImageChanged uri = " + headerUri
                + ", path = " + path);
            // An empty or null path means the URI could not be turned into a file path, so the
            // change is reported as failed and nothing is uploaded.
            if (TextUtils.isEmpty(path)) {
              Toast.makeText((PersonInfoActivity) presenter.view, R.string.change_header_failed,
                  Toast.LENGTH_SHORT).show();
            } else {
              // Upload the picked image, then let the presenter's callbacks handle the result
              File file = new File(path);
              // The file goes into a single multipart part named "file" that keeps the local file
              // name.
              RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
              MultipartBody multipartBody = new MultipartBody.Builder()
                  .addFormDataPart("file", file.getName(), fileBody)
                  .build();
              RetrofitHolder retrofitHolder = RetrofitHolder.instance;
              String token = HealthUtils.getToken();
              // The request runs on the io scheduler. HeaderUploadCallback maps each upload reply
              // to a further observable, with no concurrency limit, and an error ends the stream
              // at once. HeaderUpdateCallback acts on each item before the switch to the main
              // thread, and only PersonInfoHeaderCallback runs on the main thread, where it may
              // touch views.
              retrofitHolder.retrofit.create(ApiService.class).uploadFile(token, multipartBody)
                  .subscribeOn(Schedulers.io())
                  .flatMap(new HeaderUploadCallback(presenter), false, Integer.MAX_VALUE)
                  .doOnNext(new HeaderUpdateCallback(presenter))
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new PersonInfoHeaderCallback(presenter));
            }
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    PersonInfoPresenter presenter = this.presenter;
    // The null checks cover a presenter or requestHandler that was never set. The field is cleared
    // after disposing so that a second pass skips the block.
    if (presenter != null) {
      CompositeDisposable disposable = presenter.requestHandler;
      if (disposable != null && !disposable.isDisposed()) {
        presenter.requestHandler.dispose();
        presenter.requestHandler = null;
      }
    }
  }

}
