package app.login;

/**
 * What UserNoticeDialogManager reports the notice's links to; LoginPresenter implements it.
 */
public interface UserNoticeCallback {
}
