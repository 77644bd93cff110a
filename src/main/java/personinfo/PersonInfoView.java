package personinfo;

/**
 * The person info screen as PersonInfoPresenter sees it.
 */
public interface PersonInfoView {
}
