/*
 * Routes a dialog button press to one of five actions, chosen by which constructor built the
 * listener. type records the constructor and target holds its argument, which onClick casts back.
 * Type 0 sends the delete-account request and type 2 the logout request, both only when a network
 * is present. Type 1 opens the app settings, type 3 opens notification settings, and type 4 runs a
 * CSV export on a new thread. onClick never reads which, so the same action runs for whatever
 * button the listener is attached to.
 */
package app.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.net.ApiService;
import app.net.NetManager;
import app.net.RetrofitHolder;

import app.home.state.NotificationPrompt;

import mine.presenter.MinePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.util.HealthUtils;
import app.util3.CommonTools;

import app.setting.account.AccountPresenter;
import app.setting.account.LogoutResponseObserver;
import app.setting.account.LogoutSubscriber;

import com.alnenix.health.R;
import com.alnenix.health.account.delete.DeleteAccountPresenter;
import com.alnenix.health.mine.MineActivity;
import com.alnenix.health.notification.NotificationSettingActivity;
import com.alnenix.health.setting.account.AccountAndSecurityActivity;
import com.alnenix.health.test.self.function.CsvExportTask;
import com.alnenix.health.test.self.function.TestExportDataActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Ranges from 0 to 4 and is fixed by the constructor. onClick casts target according to it, so
     * the two must stay in step.
     */
    public final int type;
    public final Object target;

    public DialogClickListener(DeleteAccountPresenter deleteAccountPresenter) {
        this.type = 0;
        this.target = deleteAccountPresenter;
    }

    public DialogClickListener(MinePresenter minePresenter) {
        type = 1;
        this.target = minePresenter;
    }

    public DialogClickListener(AccountPresenter accountPresenter) {
        type = 2;
        this.target = accountPresenter;
    }

    public DialogClickListener(NotificationPrompt notificationPrompt) {
        type = 3;
        this.target = notificationPrompt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                DeleteAccountPresenter presenter = (DeleteAccountPresenter) target;
                // With no network only a toast is shown and no request is sent.
                if (!NetManager.hasNetWork()) {
                    Toast.makeText(presenter.context, R.string.no_network, Toast.LENGTH_SHORT).show();
                } else {
                    RetrofitHolder netManager = RetrofitHolder.instance;
                    String token = HealthUtils.getToken();
                    // deleteUser runs on the io scheduler, where DeleteAccountCallback sees the
                    // response and clears local data on code 200. observeOn then delivers it to
                    // DeleteAccountSubscriber on the main thread for UI work.
                    netManager.retrofit.create(ApiService.class).deleteUser(token)
                            .subscribeOn(Schedulers.io())
                            .doOnNext(new DeleteAccountCallback(presenter))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DeleteAccountSubscriber(presenter));
                }
                return;
            }
            case 1: {
                // The presenter's view must be a MineActivity, because it is cast to one to act as
                // the Context.
                MineActivity activity = (MineActivity) ((MinePresenter) target).view;
                CommonTools.openAppSettings(activity);
                return;
            }
            case 2: {
                AccountPresenter accountPresenter = (AccountPresenter) target;
                if (!NetManager.hasNetWork()) {
                    // The presenter's view is cast to AccountAndSecurityActivity so it can serve
                    // as the toast's Context.
                    AccountAndSecurityActivity activity = (AccountAndSecurityActivity) accountPresenter.view;
                    Toast.makeText(activity, R.string.no_network, Toast.LENGTH_SHORT).show();
                } else {
                    RetrofitHolder netManager = RetrofitHolder.instance;
                    String token = HealthUtils.getToken();
                    // Same shape as case 0: LogoutResponseObserver sees the response on the io
                    // thread and LogoutSubscriber handles it on the main thread.
                    netManager.retrofit.create(ApiService.class).logout(token)
                            .subscribeOn(Schedulers.io())
                            .doOnNext(new LogoutResponseObserver(accountPresenter))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LogoutSubscriber(accountPresenter));
                }
                return;
            }
            case 3: {
                Fragment fragment = ((NotificationPrompt) target).fragment;
                // The fragment must be attached here so that getContext returns a non-null
                // Context.
                Context context = fragment.getContext();
                context.startActivity(new Intent(context, NotificationSettingActivity.class));
                return;
            }
            // Only the ExportTask constructor sets type 4, so the default branch handles it. The
            // export runs on its own thread so the click handler returns at once.
            default: {
                TestExportDataActivity.ExportTask listener = (TestExportDataActivity.ExportTask) target;
                new Thread(new CsvExportTask(listener)).start();
                return;
            }
        }
    }

    /**
     * Sets the type that onClick's default branch handles.
     */
    public DialogClickListener(TestExportDataActivity.ExportTask exportClickListener) {
        type = 4;
        this.target = exportClickListener;
    }

}
