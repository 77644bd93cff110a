/*
 * Gives the life state screens the sleep target page's type, title, option labels, failure message
 * and save request. The labels and message come from the application's resources. The save request
 * goes through the shared Retrofit instance with the fixed token.
 */
package app.thirdpage;

import app.lifestate.LifeStateConfig;
import app.net.ApiService;
import app.net.RetrofitHolder;
import app.util.HealthUtils;
import app.util.AppContext;

import com.alnenix.health.R;
import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;

/**
 * Sleep target page of the life state screens: stored under person info type 11 and sent to the server as
 * sleepTarget.
 */
public class ThirdPageLifeStateConfig implements LifeStateConfig {
    public final int optionCount;

    public ThirdPageLifeStateConfig(int optionCount) {
        this.optionCount = optionCount;
    }

    @Override
    public int getType() {
        return 11;
    }

    @Override
    public int getTitle() {
        return R.string.your_sleep_target;
    }

    @Override
    public String[] getOptions() {
        // Keeps the first optionCount labels of the array, as Arrays.copyOf does. A larger count
        // pads the copy with nulls, and a negative count throws NegativeArraySizeException.
        return Arrays.copyOf(AppContext.appContext.getResources().getStringArray(R.array.sleep_target_options), optionCount);
    }

    @Override
    public String getErrorMessage() {
        return AppContext.appContext.getString(R.string.change_sleep_target_failed);
    }

    @Override
    public Observable<BaseResponse<String>> saveLifeState(String keys) {
        // A new ApiService proxy is created on each call, and keys is sent as given.
        return RetrofitHolder.instance.retrofit.create(ApiService.class).updateSleepTarget(HealthUtils.getFakeToken(), keys);
    }
}
