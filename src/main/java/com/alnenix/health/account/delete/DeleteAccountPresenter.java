/*
 * Holds the screen's Context and a CompositeDisposable created with it; DeleteAccountActivity
 * builds this in onCreate and disposes the disposable in onDestroy.
 */
package com.alnenix.health.account.delete;

import android.content.Context;

import app.account.DeleteAccountContract;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class DeleteAccountPresenter implements DeleteAccountContract {

    public Context context;
    public CompositeDisposable disposable;

    public DeleteAccountPresenter(Context context) {

        this.context = context;
        this.disposable = new CompositeDisposable();
    }
}
