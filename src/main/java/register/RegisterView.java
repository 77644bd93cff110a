package register;

/**
 * The registration screen as its presenter holds it; RegisterActivity implements it.
 */
public interface RegisterView {
}
