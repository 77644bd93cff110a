package com.alnenix.health.account.delete;

import android.content.Context;

import app.account.DeleteAccountContract;
import task.DisposableContainer;

public class DeleteAccountPresenter implements DeleteAccountContract {

    public Context context;
    public DisposableContainer disposable;

    public DeleteAccountPresenter(Context context) {

        this.context = context;
        // Each presenter owns a fresh container, which DeleteAccountActivity.onDestroy disposes.
        this.disposable = new DisposableContainer(0);
    }
}
