/*
 * Decides once, at class initialisation, whether java.sql types exist on this runtime. If they do,
 * it exposes the three java.sql adapter factories; if not, all three stay null and
 * SQL_DATE_SUPPORTED is false. Callers must check the flag or the factories before registering
 * them.
 */
package app.sqltypes;

import app.json.AdapterFactory;

/**
 * Holds the adapter factories for java.sql types when those types are available.
 */
public final class SqlTypeAdapters {
    public static AdapterFactory DATE_FACTORY;
    public static AdapterFactory TIME_FACTORY;
    public static AdapterFactory TIMESTAMP_FACTORY;

    static {
        boolean sqlDateSupported;
        sqlDateSupported =  false;
        try {
            // Loading java.sql.Date by name is the probe; a missing class lands in the catch and
            // leaves support off.
            Class.forName("java.sql.Date");
            sqlDateSupported = true;
        }catch (ClassNotFoundException e){
            // java.sql types are not available
        }
        // Assigning the blank final by simple name before its declaration is legal; only reads
        // there would be forward references.
        SQL_DATE_SUPPORTED = sqlDateSupported;
        if (sqlDateSupported) {
            DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIME_FACTORY = SqlTimeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }

    public static final boolean SQL_DATE_SUPPORTED;
}
