/*
 * Receives each new PersonInfoData and puts its item list into the activity's adapter, then
 * redraws the whole list. It requires the presenter's view to be a PersonInfoActivity, and it
 * ignores a null value, so the previous list stays on screen.
 */
package personinfo;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.alnenix.health.personinfo.main.PersonInfoActivity;

import java.util.List;

public class PersonInfoDataObserver implements Observer<PersonInfoData> {

    public final PersonInfoPresenter presenter;

    public PersonInfoDataObserver(PersonInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(PersonInfoData personInfoData) {
        Log.i("test_bluetooth", "PersonInfoPresenter onChanged personInfoData = " + personInfoData);
        if (personInfoData != null) {
            PersonInfoView view = presenter.view;
            List<PersonInfoItem> items = personInfoData.items;
            PersonInfoAdapter adapter = ((PersonInfoActivity) view).adapter;
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }
}
