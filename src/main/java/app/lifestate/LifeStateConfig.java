/*
 * Describes one editable life-state category: its type, title, option strings, error message, and
 * the request that saves selected keys.
 */
package app.lifestate;

import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface LifeStateConfig {
    int getType();
    int getTitle();
    String[] getOptions();
    String getErrorMessage();
    Observable<BaseResponse<String>> saveLifeState(String keys);
}
