package app.forgetpassword;

/**
 * The forgotten-password screen as its presenter holds it; ForgetPasswordActivity implements it.
 */
public interface ForgetPasswordView {
}
