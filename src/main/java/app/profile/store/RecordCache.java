/*
 * Exposes one shared mutable ProfileRecord, created when the class loads.
 */
package app.profile.store;

public class RecordCache {
    public static ProfileRecord instance = new ProfileRecord();
}
