/*
 * Hosts the nickname editing screen. It titles the page with the formatted change-info string,
 * fills an EditText with the nickname passed in the Intent, and enables the action button only
 * while the text length is within limits. Clicks on the title, the clear button and the action
 * button go to NickNameClickListener with codes 0, 1 and 2. The NickNamePresenter holds the old
 * and current values plus a disposable that is released in onDestroy.
 */
package com.alnenix.health.personinfo.nickname;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.bluetooth.AppUtils;

import app.util.AppContext;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import app.profile.store.TrackedActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import nickname.presenter.NickNameClickListener;
import nickname.presenter.NickNamePresenter;
import nickname.presenter.NickNameView;

public class NickNameActivity extends TrackedActivity implements NickNameView {
  public NickNamePresenter presenter;
  public EditText nickNameEditText;
  public View actionButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppUtils.makeStatusBarTransparent(this);
    setContentView(R.layout.activity_nick_name);

    final View statusBar = findViewById(R.id.status_bar_view);
    // The spacer's height is written straight into its RelativeLayout params, which assumes its
    // parent in the layout is a RelativeLayout.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusBar.getLayoutParams();
    params.height = AppUtils.getStatusBarHeight();

    // The presenter must exist before the listeners and the Intent values are wired to it.
    presenter = new NickNamePresenter(this);

    TitleView titleView = findViewById(R.id.title_view);
    titleView.setOnClickListener(new NickNameClickListener(this, 0));
    final String title = AppContext.appContext.getString(R.string.change_person_info_title,
        AppContext.appContext.getString(R.string.nickname));
    titleView.titleView.setText(title);

    nickNameEditText = findViewById(R.id.nick_name_et);
    View clearButton = findViewById(R.id.clear_iv);
    clearButton.setOnClickListener(
        new NickNameClickListener(this, 1));

    actionButton = findViewById(R.id.action_btn);
    actionButton.setOnClickListener(new NickNameClickListener(this, 2));

    final Intent intent = getIntent();
    // The "extra_ssoid" extra is kept as currentNickName, while "extra_nick_name" serves both as
    // the old value and as the text first shown.
    presenter.currentNickName = intent.getStringExtra("extra_ssoid");
    final String initNickName = presenter.oldNickName = intent.getStringExtra("extra_nick_name");
    ((NickNameActivity) presenter.view).nickNameEditText.setText(initNickName);

    // The watcher is added after the initial setText, so the prefilled name is not checked here
    // until the user edits it.
    nickNameEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        final Editable text = nickNameEditText.getText();
        final int length = text == null ? 0 : nickNameEditText.getText().length();
        // The bounds are inclusive: 1 character disables the button, 2 and 22 enable it, and 23
        // disables it again. A null Editable counts as length 0.
        actionButton.setEnabled(length >= 2 && length <= 22);
      }
    });

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    NickNamePresenter presenter = this.presenter;
    CompositeDisposable disposable = presenter.disposable;
    // The disposable is disposed once and the field cleared, so a repeat pass skips this block.
    if (disposable != null && !disposable.isDisposed()) {
      presenter.disposable.dispose();
      presenter.disposable = null;
    }
  }
}
