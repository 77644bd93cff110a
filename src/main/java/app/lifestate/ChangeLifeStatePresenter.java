package app.lifestate;

/**
 * The presenter of the change life state screen as ChangeLifeStateActivity holds it.
 */
public interface ChangeLifeStatePresenter {
}
