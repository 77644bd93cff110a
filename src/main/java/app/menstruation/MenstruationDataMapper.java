/*
 * Turns the person_info rows loaded for the menstruation settings into one MenstruationData. Each
 * row's type chooses the field and its string value is parsed to an int; a later row of the same
 * type overwrites an earlier one. Missing period and cycle rows leave 0, while missing
 * notification rows default to 1.
 */
package app.menstruation;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import androidx.arch.core.util.Function;
import app.util3.CommonTools;
import health.entity.PersonInfoEntity;

public class MenstruationDataMapper implements Function {
    /**
     * The repository argument is not kept.
     */
    public MenstruationDataMapper(MenstruationRepository menstruationRepository) {
    }

    @Override
    public Object apply(Object list) {
        List<PersonInfoEntity> list2 = (List<PersonInfoEntity>) list;
        Log.i("test_bluetooth", "MenstruationRepository queryData personInfoEntityList = " + list2);
        MenstruationData menstruationData = new MenstruationData();
        // These flags record whether a switch row and a day-count row were seen, so the defaults
        // after the loop do not overwrite parsed values.
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        // A null list is handled like an empty one and gives period 0, cycle 0, switch 1 and day
        // count 1.
        if (list2 != null) {
            i = list2.size();
        }
        if (i > 0) {
            // types: 17 period length, 18 cycle length, 19 notify switch, 20 notify day count
            for (PersonInfoEntity personInfoEntity : list2) {
                int i2 = personInfoEntity.type;
                if (i2 != 17) {
                    if (i2 != 18) {
                        if (i2 != 19) {
                            if (i2 == 20) {
                                menstruationData.notifyDayCount = CommonTools.parseIntOrDefault(personInfoEntity.value, 1);
                                z2 = true;
                            }
                        } else {
                            // An empty or unparsable switch value falls back to 1 and the parse
                            // error is logged; "0" gives 0, while "abc" gives 1.
                            String value = personInfoEntity.value;
                            int parseInt;
                            if (!TextUtils.isEmpty(value)) {
                                try {
                                    parseInt = Integer.parseInt(value);
                                } catch (Exception e) {
                                    Log.e("test_bluetooth", "MathTools parseStringToInteger value = " + value, e);
                                    parseInt = 1;
                                }
                            } else {
                                parseInt = 1;
                            }
                            menstruationData.notifySwitchState = parseInt;
                            z = true;
                        }
                    } else {
                        menstruationData.cycleLength = CommonTools.parseIntOrDefault(personInfoEntity.value, 0);
                    }
                } else {
                    menstruationData.lengthOfPeriod = CommonTools.parseIntOrDefault(personInfoEntity.value, 0);
                }
            }
        }
        if (!z) {
            menstruationData.notifySwitchState = 1;
        }
        if (!z2) {
            menstruationData.notifyDayCount = 1;
        }
        return menstruationData;
    }
}
