/*
 * Handles results of the region list request. It registers the subscription with the presenter. On
 * code 200 it puts the returned list into the activity's adapter and refreshes it.
 */
package regionlist;

import android.util.Log;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.net.NetBaseObserver;

import com.alnenix.health.account.region.RegionItemResponse;
import com.alnenix.health.account.region.RegionListActivity;
import com.alnenix.health.net.BaseResponse;

import java.util.List;

public class RegionListObserver extends NetBaseObserver {
    public final RegionListPresenter presenter;

    public RegionListObserver(RegionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable changeResult) {
        CompositeDisposable handler = this.presenter.errorHandler;
        if (handler != null) {
            handler.add(changeResult);
        }
    }

    @Override
    public void onNext(Object response) {
        BaseResponse baseResponse = (BaseResponse) response;
        super.onNext(baseResponse);
        int code = baseResponse.getCode();
        Object responseData = baseResponse.getData();
        Log.i("test_bluetooth", "RegionListPresenter queryRegionList onNext code = " + code + ", list = " + responseData);
        // Other codes are only logged here, so the list keeps its earlier contents.
        if(code == 200) {
            List<RegionItemResponse> list = (List<RegionItemResponse>) baseResponse.getData();
            Log.i("test_bluetooth", "RegionListPresenter queryRegionList list = " + list);
            RegionListAdapter adapter = ((RegionListActivity) presenter.view).adapter;
            adapter.data = list;
            adapter.notifyDataSetChanged();
        }
    }
}
