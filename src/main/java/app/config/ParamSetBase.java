/*
 * Adds a size, -1 until set, and turns key collection into a no-op.
 */
package app.config;

import java.util.HashSet;

public abstract class ParamSetBase extends ParamBase {
    public int size = -1;

    @Override
    public void collectKeys(HashSet<String> keys) {
    }
}
