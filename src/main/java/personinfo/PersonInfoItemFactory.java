/*
 * Builds the avatar and nickname rows, both from a stored entity and, with a null entity, as
 * placeholders when the store has none. The avatar row is returned so the caller can attach gender
 * before placing it, while the nickname row is appended directly to the given list.
 */
package personinfo;

import app.util.HealthUtils2;

import com.alnenix.health.R;

import health.entity.PersonInfoEntity;

import java.util.List;

public class PersonInfoItemFactory {
    public static PersonInfoItem createAvatarItem(PersonInfoEntity entity, String userId) {
        PersonInfoItem item = new PersonInfoItem();
        item.itemId = 2;
        item.title = HealthUtils2.appContext.getString(R.string.change_head_photo);
        item.value = "";
        item.userId = userId;
        // A null entity leaves imageUrl null, which makes the adapter fall back to the
        // gender-based default drawable.
        if (entity != null) {
            item.imageUrl = entity.value;
            item.rawValue = entity.value;
        }
        item.viewType = 1;
        return item;
    }

    public static void addNicknameItem(PersonInfoEntity entity, String userId, List<PersonInfoItem> items) {
        PersonInfoItem nicknameView = new PersonInfoItem();
        nicknameView.itemId = 3;
        nicknameView.title = HealthUtils2.appContext.getString(R.string.nickname);
        nicknameView.imageUrl = "";
        // A null entity leaves value null, so the adapter hides the value text for the placeholder
        // nickname row.
        if (entity != null) {
            nicknameView.rawValue = entity.value;
            nicknameView.value = entity.value;
        }
        nicknameView.userId = userId;
        nicknameView.viewType = 2;
        items.add(nicknameView);
    }
}
