/*
 * Converts java.sql.Time to and from JSON text in a 12-hour "hh:mm:ss a" pattern with an AM/PM
 * marker. FACTORY builds an adapter only for the exact Time class and returns null otherwise. read
 * maps JSON null to null and parses other strings under a lock, reporting failures with the reader
 * path. write mirrors this, formatting under the same lock.
 */
package app.sqltypes;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.activity.result.e_2;

import app.json.AdapterException;
import app.json.AdapterFactory;
import app.json.JsonContext;
import app.json.PathMessage;
import app.json.ValueAdapter;

import util.reflect.TypeToken;

import app.json.stream.JsonReader;
import app.json.stream.JsonToken;
import app.json.stream.JsonWriter;

/**
 * Type adapter for java.sql.Time.
 */
public final class SqlTimeAdapter extends ValueAdapter{
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override public <T> ValueAdapter<T> create(JsonContext context, TypeToken<T> type) {
            return type.rawType == Time.class ? (ValueAdapter<T>) new SqlTimeAdapter() : null;
        }
    };

    /**
     * The pattern has no date fields, so a parsed value's date part falls back to
     * SimpleDateFormat's epoch default in the default time zone.
     */
    public final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override public Object read(JsonReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String json = in.nextString();
        try {
            // The whole parse and conversion run inside the lock, since the shared formatter is
            // not safe for concurrent use.
            synchronized (this) {
                Date date = timeFormat.parse(json);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // The message holds the unparsable text, followed by the reader's path.
            throw new AdapterException(PathMessage.withPath(in, e_2.a("Failed parsing '", json, "' as SQL Time; at path ")), e);
        }
    }

    @Override public void write(JsonWriter out, Object o) {
        Time value = (Time) o;
        // Null is written as JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }

        String timeAsString;
        synchronized (this) {
            // The date part of the Time is ignored; only hours, minutes, seconds and the marker
            // are written.
            timeAsString = timeFormat.format(value);
        }
        out.value(timeAsString);
    }
}
