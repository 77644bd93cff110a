package app.forgetpassword;

/**
 * The forgotten-password presenter as its screen holds it; ForgetPasswordPresenter implements it.
 */
public interface ForgetPasswordContract {
}
