/*
 * Turns the delete-account response into UI feedback on the main thread. onSubscribe hands the
 * request's Disposable to the presenter's container so the presenter can cancel it. onSuccess logs
 * the response, then closes every activity except "main.MainActivity" on code 200, shows the
 * server's message for codeNum 221, or shows a generic failure toast. Request errors also end in
 * the generic toast.
 */
package app.account;

import android.widget.Toast;

import io.reactivex.rxjava3.disposables.Disposable;

import app.net.NetBaseObserver;

import com.alnenix.health.R;
import com.alnenix.health.account.delete.DeleteAccountPresenter;
import com.alnenix.health.net.BaseResponse;

import app.bluetooth.ActivityStack;

public class DeleteAccountSubscriber extends NetBaseObserver {

    public final DeleteAccountPresenter presenter;

    public DeleteAccountSubscriber(DeleteAccountPresenter deleteAccountPresenter) {
        this.presenter = deleteAccountPresenter;
    }

    @Override
    public void onSubscribe(Disposable changeResult) {
        // If the presenter has no container, the Disposable is not tracked and the request cannot
        // be cancelled through the presenter.
        if (presenter.disposable != null) {
            presenter.disposable.add(changeResult);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        Toast.makeText(presenter.context, R.string.delete_account_failed_for_unknown_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onSuccess(response);
        StringBuilder logBuilder = new StringBuilder("DeleteAccountPresenter doDeleteAccount onNext code = ")
                .append(response.getCode())
                .append(", message = ")
                .append(response.getMessage())
                .append(", codeNum = ")
                .append(response.getCodeNum())
                .append(", data = ");
        // The data must be a String or null, or the cast throws. logResponse returns getCode, so
        // statusCode always equals response.getCode().
        int statusCode = ResponseLogger.logResponse(logBuilder, (String) response.getData(), "test_bluetooth", response);

        // Code is checked before codeNum, so a response with code 200 and codeNum 221 still counts
        // as success.
        if (statusCode == 200) {
            ActivityStack.finishAllActivityExceptMainActivity("main.MainActivity");
        } else if (response.getCodeNum() == 221) {
            // 处理 codeNum 为 221 的错误信息
            Toast.makeText(presenter.context, response.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(presenter.context, R.string.delete_account_failed_for_unknown_error, Toast.LENGTH_SHORT).show();
        }

    }

}
