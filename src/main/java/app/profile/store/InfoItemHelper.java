/*
 * Builds one info item from an id, a type and a value through HealthUtils2 and appends it to the
 * caller's list.
 */
package app.profile.store;

import app.util.HealthUtils2;

import health.entity.PersonInfoEntity;

import java.util.List;

public class InfoItemHelper {
    public static void addItem(List<PersonInfoEntity> userInfoItems, String id, int type, String value) {
        PersonInfoEntity item = HealthUtils2.createUserInfoItem(id, type, value);
        userInfoItems.add(item);
    }
}
