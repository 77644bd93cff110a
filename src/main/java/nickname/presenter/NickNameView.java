package nickname.presenter;

/**
 * The nickname screen as NickNamePresenter sees it.
 */
public interface NickNameView {
}
