/*
 * Runs the change life state screen. The constructor picks a page config from pageType, loads the
 * stored selection on the io scheduler through LifeStateQuery, and builds one checkbox per option
 * on the main thread. checkedItems maps each 1-based option key to its checked state; each box's
 * SelectionChangeListener gets this presenter. handleActionBtnClick joins the checked keys and
 * compares them with savedSelection. When they differ, it saves them through model.saveLifeState,
 * LifeStateResultMapper and SaveLifeStateObserver.
 */
package app.lifestate;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.bluetooth.AppUtils;
import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.firstpage.FirstPageLifeStateConfig;
import app.net.NetManager;
import app.rxjava.CreateObservable;
import app.secondpage.SecondPageLifeStateConfig;
import app.thirdpage.ThirdPageLifeStateConfig;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.personinfo.lifestatusandgoals.change.ChangeLifeStateActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Loads the stored selection, builds one checkbox per option of the page's config, and saves only
 * when the joined keys differ from what was loaded.
 */
public class ChangeLifeStatePresenterImpl implements ChangeLifeStatePresenter {

    public ChangeLifeStateView view;
    public int pageType;
    public LifeStateConfig model;
    /**
     * Holds null until the load's onNext runs. TextUtils.equals(null, "") is false, so a click
     * before then takes the save path with an empty key string.
     */
    public String savedSelection;
    /**
     * Null until onNext builds it, and still null if the config has no options.
     */
    public HashMap<Integer, Boolean> checkedItems;

    /**
     * Stays null when pageType picked no config.
     */
    public CompositeDisposable disposable;

    /**
     * pageType 1, 2 and 3 each pick a config. Any other value leaves model null and closes the
     * activity at once, so no query is started.
     */
    public ChangeLifeStatePresenterImpl(ChangeLifeStateView view, int pageType) {
        this.view = view;
        this.pageType = pageType;

        switch (pageType) {
            case 1:
                this.model = new FirstPageLifeStateConfig(4);
                break;

            case 2:
                this.model = new SecondPageLifeStateConfig(7);
                break;

            case 3:
                this.model = new ThirdPageLifeStateConfig(4);
                break;

            default:
                this.model = null;
                break;
        }

        // The view is cast to ChangeLifeStateActivity here and in every method, so it must be that
        // activity, not just any ChangeLifeStateView.
        if (this.model == null) {
            ((ChangeLifeStateActivity) view).finishSelf();
        } else {
            // Subscriptions from the load here and from a later save are added to this disposable.
            disposable = new CompositeDisposable();

            BaseObserver observer = new BaseObserver() {

                @Override
                public void onSubscribe(Disposable changeResult) {
                    // disposable is assigned before the subscribe call at the end of the
                    // constructor, and onSubscribe runs inside that call, so the load's
                    // subscription is always recorded.
                    if (disposable != null) {
                        disposable.add(changeResult);
                    }
                }

                // Runs on the main thread because of observeOn, since it sets the title and adds
                // views. s is the stored selection, or an empty string when no row exists.
                @Override
                public void onNext(Object o) {
                    String s = (String) o;

                    savedSelection = s;

                    // getTitle returns a string resource id, resolved through the app context
                    // rather than the activity.
                    int title = model.getTitle();
                    TitleView titleView = ((ChangeLifeStateActivity) ChangeLifeStatePresenterImpl.this.view).titleView;
                    String titleString = HealthUtils2.appContext.getString(title);
                    titleView.titleView.setText(titleString);

                    // With a null options array no boxes are built and checkedItems stays null, so
                    // a later click joins nothing.
                    String[] array = model.getOptions();
                    if (array != null) {
                        int size = array.length;
                        // Every option gets an entry, false unless listed in the stored selection,
                        // so handleActionBtnClick sees all keys.
                        checkedItems = new HashMap<>(size);

                        // A null set leaves every box unchecked.
                        HashSet<String> selectionSet = AppUtils.splitToSet(s);
                        for (int i = 0; i < size; ++i) {
                            ChangeLifeStateActivity activity = (ChangeLifeStateActivity) ChangeLifeStatePresenterImpl.this.view;
                            // attachToRoot is false, so the box is only inflated against the
                            // container here; it is added further down with the layout params
                            // built next.
                            CheckBox checkBox = (CheckBox) LayoutInflater.from(activity).inflate(R.layout.set_life_state_checkbox, activity.checkboxContainer, false);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The width fills the container, while the height and bottom margin
                            // come from dimension resources.
                            layoutParams.height = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.set_life_state_radio_btn);
                            layoutParams.gravity = Gravity.CENTER;
                            layoutParams.bottomMargin = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.set_life_state_radio_btn_marginBottom);

                            checkBox.setId(View.generateViewId());

                            // Keys are 1-based: the third label (i = 2) is stored and compared as
                            // "3".
                            int option = i + 1;
                            checkBox.setTag(option);
                            checkBox.setText(array[i]);
                            if (selectionSet != null && selectionSet.contains(String.valueOf(option))) {
                                checkedItems.put(option, true);
                                checkBox.setChecked(true);
                            } else {
                                checkedItems.put(option, false);
                            }
                            // The listener is attached after setChecked, so the initial check does
                            // not fire it; checkedItems already holds the value.
                            checkBox.setOnCheckedChangeListener(new SelectionChangeListener(ChangeLifeStatePresenterImpl.this));
                            ((ChangeLifeStateActivity) ChangeLifeStatePresenterImpl.this.view).checkboxContainer.addView(checkBox, layoutParams);
                        }
                    }
                }
            };

            int stateType = model.getType();
            LifeStateQuery lifeStateQuery = new LifeStateQuery(stateType);
            // Subscribing starts the query at once. The result comes back on the main thread
            // through the observer above.
            new CreateObservable<String>(lifeStateQuery).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }
    }

    /**
     * Joins the keys whose value is true, separated by commas, e.g. "1,3". The comparison below is
     * on the exact string, so the same keys in another order count as a change.
     */
    public void handleActionBtnClick() {
        Log.i("test_bluetooth", "ChangeLifeStatePresenter handleActionBtnClick mPageType = " + this.pageType);
        StringBuilder builder = new StringBuilder();
        // A null map leaves the builder empty, so keys becomes "".
        if (checkedItems != null) {
            // i counts keys already appended, so a comma goes only between keys.
            int i = 0;
            for (HashMap.Entry<Integer, Boolean> entry : checkedItems.entrySet()) {
                Boolean value = entry.getValue();
                Log.i("test_bluetooth", "ChangeLifeStatePresenter getValue value = " + value + ", key = " + entry.getKey());
                // A null value is skipped along with false, which avoids unboxing a null Boolean.
                if (value != null && value) {
                    if (i > 0) {
                        builder.append(",");
                    }
                    ++i;
                    // Trace of {1=true, 2=false, 3=true}: key 1 is appended and i becomes 1; key 2
                    // is skipped; key 3 gets a comma because i > 0, giving "1,3".
                    builder.append(entry.getKey() + "");
                }
            }
        }

        String keys = builder.toString();
        // An unchanged selection closes the screen without a network call.
        if (TextUtils.equals(savedSelection, keys)) {
            ((ChangeLifeStateActivity)view).finishSelf();
        } else {
            // Without a network only a toast is shown and the screen stays open.
            if (!NetManager.hasNetWork()) {
                ChangeLifeStateActivity activity = (ChangeLifeStateActivity) view;
                Toast.makeText(activity, R.string.no_network, Toast.LENGTH_SHORT).show();
            } else {
                Log.i("test_bluetooth", "ChangeLifeStatePresenter handleActionBtnClick");
                // subscribeOn(io) keeps the save's network call off the main thread; only the
                // observer's callbacks return to it.
                Observable<BaseResponse<String>> callBuilder = model.saveLifeState(keys).subscribeOn(Schedulers.io());
                // On code 200 the mapper writes the keys locally; SaveLifeStateObserver then
                // closes the screen or shows the error.
                LifeStateResultMapper resultMapper = new LifeStateResultMapper(this, keys);
                // The mapper runs on the io thread before observeOn, so the local write happens
                // off the main thread.
                callBuilder.map(resultMapper).observeOn(AndroidSchedulers.mainThread()).subscribe(new SaveLifeStateObserver(this));
            }
        }
    }

    /**
     * Shows the page config's error text as a long toast, both for failed calls and for non-200
     * codes.
     */
    public static void showMessage(ChangeLifeStatePresenterImpl tmp) {
        // Toast.makeText is used, so callers must be on the main thread.
        String message = tmp.model.getErrorMessage();
        ChangeLifeStateActivity activity = (ChangeLifeStateActivity) tmp.view;
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
