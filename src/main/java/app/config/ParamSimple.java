/*
 * Parameter type whose key collection and loading both throw UnsupportedOperationException, so
 * neither may be called on it; applyDefaults stays a no-op.
 */
package app.config;

import java.util.HashMap;
import java.util.HashSet;

public class ParamSimple extends ParamBase {
    @Override
    public void collectKeys(HashSet<String> keys) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadParams(HashMap<String, ParamEntry> params) {
        throw new UnsupportedOperationException();
    }
}
