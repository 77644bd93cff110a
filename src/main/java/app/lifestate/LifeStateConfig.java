package app.lifestate;

import app.rx3.ApiCallBuilder;

import com.alnenix.health.net.BaseResponse;

/**
 * Per-page settings for the life-state screen; saveLifeState receives the checked option keys
 * joined by commas.
 */
public interface LifeStateConfig {
    int getType();
    int getTitle();
    String[] getOptions();
    String getErrorMessage();
    ApiCallBuilder<BaseResponse<String>> saveLifeState(String keys);
}
