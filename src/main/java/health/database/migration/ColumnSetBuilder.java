/*
 * Stores the column under its name, then allocates a HashSet with foreignKeyCount as its initial
 * capacity. The count sets only the capacity, so the returned set is always empty.
 */
package health.database.migration;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Puts a table's last expected column into its column map and returns the empty set of foreign
 * keys that the expected TableInfo takes next.
 */
public class ColumnSetBuilder {

    public static HashSet buildColumns(HashMap columns, String name, TableInfo.Column column, int foreignKeyCount) {
        columns.put(name, column);
        return new HashSet(foreignKeyCount);
    }
}
