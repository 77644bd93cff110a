/*
 * Abstract parameter holder with a start/end range and a tag, unset as -1 and null, plus a value
 * map; subclasses define key collection and loading.
 */
package app.config;

import app.values.ParamValue;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ParamBase {
    public int start = -1;
    public int end = -1;
    public String tag = null;
    public HashMap<String, ParamValue> valueMap;

    public abstract void collectKeys(HashSet<String> hashSet);

    public abstract void loadParams(HashMap<String, ParamEntry> hashMap);

    public void applyDefaults(HashMap<String, Integer> defaults) {
    }
}
