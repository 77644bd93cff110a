/*
 * Converts java.sql.Date to and from JSON text in a "MMM d, yyyy" pattern. FACTORY builds an
 * adapter only for that exact class and returns null for every other type. read turns JSON null
 * into null and otherwise parses the string, wrapping parse failures in an AdapterException. write
 * emits null or the formatted text. Both directions share one formatter under a lock.
 */
package app.sqltypes;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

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
 * Type adapter for java.sql.Date.
 */
public final class SqlDateAdapter extends ValueAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override public <T> ValueAdapter<T> create(JsonContext context, TypeToken<T> type) {
            // Exact class comparison, so subclasses of java.sql.Date get no adapter from this
            // factory.
            return type.rawType == java.sql.Date.class ? (ValueAdapter<T>) new SqlDateAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat uses the default locale and time zone, so month abbreviations in the text
     * must match the device locale.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override public Object read(JsonReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String json = in.nextString();
        try {
            java.util.Date date;
            // SimpleDateFormat keeps mutable state while parsing or formatting, so every use locks
            // on the adapter.
            synchronized (this) {
                date = dateFormat.parse(json);
            }
            // Only the millisecond value carries over into the java.sql.Date.
            return new java.sql.Date(date.getTime());
        } catch (ParseException e) {
            // The message holds the offending text, followed by the reader's current path.
            throw new AdapterException(PathMessage.withPath(in, e_2.a("Failed parsing '", json, "' as SQL Date; at path ")), e);
        }
    }

    @Override public void write(JsonWriter out, Object o) {
        java.sql.Date value = (java.sql.Date) o;
        // A null value becomes JSON null instead of being formatted.
        if (value == null) {
            out.nullValue();
            return;
        }

        String dateFormatAsString;
        synchronized (this) {
            dateFormatAsString = dateFormat.format(value);
        }
        out.value(dateFormatAsString);
    }
}
