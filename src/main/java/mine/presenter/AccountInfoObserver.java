/*
 * Turns a list of personal-info records into the header avatar and nickname on the account row of
 * the mine screen. Each record is picked out by its type code, with the last record of a type
 * winning. The view is reached through the presenter, whose view must be a MineActivity.
 */
package mine.presenter;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.link.AppUtilsKt;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.mine.MineActivity;
import com.alnenix.health.mine.view.AccountInfoItemView;

import health.entity.PersonInfoEntity;

import java.util.List;

public class AccountInfoObserver implements Observer<Object> {

    public final MinePresenter presenter;

    public AccountInfoObserver(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Object obj) {
        // The unchecked cast assumes the observed value is a list of PersonInfoEntity; a null list
        // leaves size at 0.
        List<PersonInfoEntity> list = (List) obj;

        int size = 0;
        Log.i("test_bluetooth", "MinePresenter queryData list = " + list);
        if (list != null) {
            size = list.size();
        }
        // With a null or empty list nothing on screen is touched, so the previous avatar and name
        // stay visible.
        if (size > 0) {
            String gender = null;
            String avatar = null;
            String nickName = null;
            // Types other than 2, 3 and 4 are ignored.
            for (PersonInfoEntity personInfoEntity : list) {
                switch (personInfoEntity.type) {
                    case 2:
                        // 头像
                        avatar = personInfoEntity.value;
                        break;
                    case 3:
                        // 昵称
                        nickName = personInfoEntity.value;
                        break;
                    case 4:
                        // 性别
                        gender = personInfoEntity.value;
                        break;
                }
            }

            AccountInfoItemView accountInfoItemView = ((MineActivity) this.presenter.view).accountInfoItemView;

            // Only a missing or empty avatar URL falls back to a bundled default picture.
            if (TextUtils.isEmpty(avatar)) {
                int resId;
                // Any gender text that does not parse to 1 selects the female default.
                if (CommonTools.parseIntSafe(gender) == 1) {
                    resId = R.drawable.icon_default_header_uri_male;
                } else {
                    resId = R.drawable.icon_default_header_uri_female;
                }
                AppUtilsKt.loadResourceImage(resId, accountInfoItemView.headerImage);
            } else {
                AppUtilsKt.loadImageUrl(avatar, accountInfoItemView.headerImage);
            }
            ((MineActivity) this.presenter.view).accountInfoItemView.userNameText.setText(nickName);
        }
    }


}
