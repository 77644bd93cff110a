/*
 * Carries the sorted row list from PersonInfoRepository to the adapter.
 */
package personinfo;

import java.util.List;

public class PersonInfoData {
    public List<PersonInfoItem> items;
}
