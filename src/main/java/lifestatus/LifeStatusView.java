package lifestatus;

/**
 * The life status and goals screen as LifeStatusPresenter sees it.
 */
public interface LifeStatusView {
}
