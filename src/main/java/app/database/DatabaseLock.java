/*
 * Shared monitor that HealthDatabaseManager synchronizes on when clearing data or returning the
 * database.
 */
package app.database;

public interface DatabaseLock {
    Object LOCK = new Object();
}
