package password.change;

public class ChangePasswordPresenter implements ValueLog {
    public ChangePasswordView view;
    public ba.b_2 callback;

    public ChangePasswordPresenter(ChangePasswordView changePasswordView) {
        this.view = changePasswordView;
        // callback is set here, yet observers still null-check it before use.
        this.callback = new ba.b_2(0);
    }
}
