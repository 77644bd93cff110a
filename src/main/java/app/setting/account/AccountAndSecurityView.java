package app.setting.account;

/**
 * The account and security screen as its presenter holds it; AccountAndSecurityActivity
 * implements it.
 */
public interface AccountAndSecurityView {
}
