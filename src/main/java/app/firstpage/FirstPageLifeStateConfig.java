/*
 * Describes the life state choice for a LifeStateConfig user: type 9, its title and error strings,
 * the first optionCount option labels, and the request that saves the chosen keys.
 */
package app.firstpage;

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
 * Life state page of the life state screens: stored under person info type 9 and sent to the server as
 * lifeStatus.
 */
public class FirstPageLifeStateConfig implements LifeStateConfig {
    public final int optionCount;

    public FirstPageLifeStateConfig(int optionCount) {
        this.optionCount = optionCount;
    }

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public int getTitle() {
        return R.string.your_life_state;
    }

    @Override
    public String[] getOptions() {
        // Arrays.copyOf cuts the array to optionCount; a larger count pads the result with nulls,
        // and a negative one throws NegativeArraySizeException.
        return Arrays.copyOf(AppContext.appContext.getResources().getStringArray(R.array.life_state_options), optionCount);
    }

    @Override
    public String getErrorMessage() {
        return AppContext.appContext.getString(R.string.change_life_state_failed);
    }

    @Override
    public Observable<BaseResponse<String>> saveLifeState(String keys) {
        // A new ApiService is created on each call, and the Observable is only returned: nothing
        // here subscribes to it.
        return RetrofitHolder.instance.retrofit.create(ApiService.class).updateLifeStatus(HealthUtils.getFakeToken(), keys);
    }
}
