package password.change;

/**
 * The change-password screen as its presenter holds it; ChangePasswordActivity implements it.
 */
public interface ChangePasswordViewContract {
}
