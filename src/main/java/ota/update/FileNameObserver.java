/*
 * Receives the picked file's name from the name-lookup stream, stores it on the presenter and
 * checks it before showing it. Names that are empty or lack the .bin suffix clear the activity's
 * chosen URI. The start button then reports that no file is chosen instead of starting an upgrade.
 */
package ota.update;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.bluetooth.BaseObserver;
import app.bluetooth.LogUtils;

import com.alnenix.health.R;
import com.alnenix.health.ota.local.LocalUpdateActivity;

import java.util.Objects;
import io.reactivex.rxjava3.disposables.Disposable;

public class FileNameObserver extends BaseObserver<String> {
    public final LocalUpdatePresenter presenter;

    public FileNameObserver(LocalUpdatePresenter localUpdatePresenter) {
        this.presenter = localUpdatePresenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is not kept; this only checks that the presenter is set.
        Objects.requireNonNull(this.presenter);
    }

    @Override
    public void onNext(String str) {
        String str2 = str;
        LogUtils.logWithTag("LocalUpdatePresenter queryFileName fileName = ", str2, "test_bluetooth");
        LocalUpdatePresenter localUpdatePresenter = this.presenter;
        // Stored even when the name is rejected below. The success handler later shows this value
        // as the new version.
        localUpdatePresenter.fileName = str2;
        LocalUpdateActivity localUpdateActivity = (LocalUpdateActivity) localUpdatePresenter.view;
        Objects.requireNonNull(localUpdateActivity);
        Log.i("test_bluetooth", "LocalUpdateActivity updateOtaFileName fileName = " + str2);
        // only .bin firmware files are accepted
        if (TextUtils.isEmpty(str2) || !str2.endsWith(".bin")) {
            localUpdateActivity.fileUri = null;
            Toast.makeText(localUpdateActivity, R.string.ota_failed_for_error_file, Toast.LENGTH_SHORT).show();
            return;
        }
        localUpdateActivity.fileLayout.setVisibility(View.VISIBLE);
        localUpdateActivity.fileNameView.setText(str2);
    }
}
