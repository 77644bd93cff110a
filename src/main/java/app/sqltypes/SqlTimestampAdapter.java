/*
 * Handles java.sql.Timestamp by reusing whatever adapter the JsonContext supplies for
 * java.util.Date. read converts that adapter's result into a Timestamp with the same millisecond
 * value, and passes null through. write hands the Timestamp straight to the delegate, so the JSON
 * text has the same form as any Date.
 */
package app.sqltypes;

import java.sql.Timestamp;
import java.util.Date;

import app.json.AdapterFactory;
import app.json.JsonContext;
import app.json.ValueAdapter;

import util.reflect.TypeToken;

import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;

/**
 * Type adapter for java.sql.Timestamp that delegates to the java.util.Date adapter.
 */
public class SqlTimestampAdapter extends ValueAdapter{

    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override public <T> ValueAdapter<T> create(JsonContext context, TypeToken<T> type) {
            if (type.rawType == Timestamp.class) {
                // The Date adapter is looked up once, when this adapter is created, and is then
                // reused for every value.
                return (ValueAdapter<T>) new SqlTimestampAdapter(context.getAdapter(new TypeToken<>(Date.class)));
            } else {
                return null;
            }
        }
    };

    public final ValueAdapter<Date> dateAdapter;
    private SqlTimestampAdapter(ValueAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override public Object read(JsonReader in) {
        Date date = dateAdapter.read(in);
        // Built from getTime, so the Timestamp holds only millisecond precision.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override public void write(JsonWriter out, Object o) {
        Timestamp value = (Timestamp) o;
        // Timestamp extends java.util.Date, so it can be given to the Date adapter without
        // conversion.
        dateAdapter.write(out, value);
    }
}
