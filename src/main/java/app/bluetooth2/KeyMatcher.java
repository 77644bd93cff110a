/*
 * Tests whether a data item of type T corresponds to a string key.
 */
package app.bluetooth2;

public interface KeyMatcher<T> {
    boolean matches(T data, String key);
}
