/*
 * Maps the stored entities of the current user to the sorted rows the screen shows. Each entity of
 * type 2 to 7 becomes a row with a localized title, a display value and the raw stored value, and
 * other types are skipped. Avatar and nickname rows are always present, created empty when no
 * entity supplies them. A fixed row for life status and goals is added before the list is sorted
 * by PersonInfoItem's own ordering.
 */
package personinfo;

import android.util.Log;

import app.bluetooth.DateUtils;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;

import health.entity.PersonInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.arch.core.util.Function;

public class PersonInfoRepository implements Function<List<PersonInfoEntity>, PersonInfoData> {
    public PersonInfoRepository() {

    }

    @Override
    public PersonInfoData apply(List<PersonInfoEntity> list) {
        // A null list counts as empty and still yields the avatar, nickname and goals rows.
        int listSize = list == null ? 0 : list.size();
        Log.i("test_bluetooth", "PersonInfoRepository queryData size = " + listSize);
        Log.i("test_bluetooth", "PersonInfoRepository queryData list = " + list);
        String userId = HealthUtils.getFakeUserId();
        // The capacity is only a starting size; placeholder and goals rows push the list past it.
        List<PersonInfoItem> items = new ArrayList<>(listSize);

        // The avatar row is held back until after the loop so it can receive the gender, whose
        // entity may come after it in the list.
        PersonInfoItem avatarItem = null;
        String gender = null;
        boolean existenceAvatar = false;
        boolean existenceNickName = false;
        if (list != null) {
            for (PersonInfoEntity entity : list) {
                switch (entity.type) {
                    // avatar
                    case 2:
                        existenceAvatar = true;
                        avatarItem = PersonInfoItemFactory.createAvatarItem(entity, userId);
                        break;

                    // nickname
                    case 3:
                        existenceNickName = true;
                        PersonInfoItemFactory.addNicknameItem(entity, userId, items);
                        break;

                    case 4: {
                        // The last gender entity seen is later copied onto the avatar row, where
                        // the adapter uses it to pick a default image.
                        gender = entity.value;
                        PersonInfoItem item = new PersonInfoItem();
                        item.itemId = 4;
                        item.title = HealthUtils2.appContext.getString(R.string.gender);
                        item.imageUrl = "";
                        int genderValue = CommonTools.parseIntSafe(entity.value);
                        // Only a parsed value of 1 reads as male; for example "2" is shown as
                        // female.
                        if (genderValue == 1) {
                            item.value = HealthUtils2.appContext.getString(R.string.male);
                        } else {
                            item.value = HealthUtils2.appContext.getString(R.string.female);
                        }
                        item.rawValue = entity.value;
                        item.userId = userId;
                        item.viewType = 3;
                        items.add(item);
                    }
                    break;

                    case 5: {
                        PersonInfoItem item = new PersonInfoItem();
                        item.itemId = 5;
                        item.title = HealthUtils2.appContext.getString(R.string.birthday);
                        item.imageUrl = "";
                        long timestamp = CommonTools.parseLongSafe(entity.value);
                        // The stored value is read as a long timestamp and shown as a
                        // slash-separated date.
                        item.value = DateUtils.formatDateSlashesLong(timestamp);
                        item.rawValue = entity.value;
                        item.userId = userId;
                        item.viewType = 4;
                        items.add(item);
                    }
                    break;

                    case 6: {
                        PersonInfoItem item = new PersonInfoItem();
                        item.itemId = 6;
                        item.title = HealthUtils2.appContext.getString(R.string.height);
                        item.imageUrl = "";
                        // The raw value is the format argument of centimeter_suffix, so a stored
                        // "170" is shown with the centimeter suffix, while rawValue keeps "170".
                        item.value = HealthUtils2.appContext.getString(R.string.centimeter_suffix, entity.value);
                        item.rawValue = entity.value;
                        item.userId = userId;
                        item.viewType = 5;
                        items.add(item);
                    }
                    break;

                    case 7: {
                        PersonInfoItem item = new PersonInfoItem();
                        item.itemId = 7;
                        item.title = HealthUtils2.appContext.getString(R.string.weight);
                        item.imageUrl = "";
                        item.value = HealthUtils2.appContext.getString(R.string.kilogram_suffix, entity.value);
                        item.rawValue = entity.value;
                        item.userId = userId;
                        item.viewType = 6;
                        items.add(item);
                    }
                    break;
                }
            }
        }

        // Without an avatar entity a placeholder with a null imageUrl is used, so the adapter
        // shows the default image for the gender.
        if (!existenceAvatar) {
            avatarItem = PersonInfoItemFactory.createAvatarItem(null, userId);
        }

        if (avatarItem != null) {
            avatarItem.gender = gender;
            items.add(avatarItem);
        }

        if (!existenceNickName) {
            PersonInfoItemFactory.addNicknameItem(null, userId, items);
        }

        PersonInfoItem item = new PersonInfoItem();
        item.itemId = -1;
        item.title = HealthUtils2.appContext.getString(R.string.life_status_and_goals);
        item.imageUrl = "";
        item.value = "";
        item.rawValue = "";
        item.userId = userId;
        item.viewType = 7;
        items.add(item);

        // Ordering comes from PersonInfoItem's comparison, so the order in which rows were added
        // above does not decide their screen position.
        Collections.sort(items);

        PersonInfoData personInfoData = new PersonInfoData();
        personInfoData.items = items;

        return personInfoData;
    }
}
