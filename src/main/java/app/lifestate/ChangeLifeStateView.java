/*
 * Lets the presenter close the change life state screen.
 */
package app.lifestate;

public interface ChangeLifeStateView {
    void finishSelf();
}
