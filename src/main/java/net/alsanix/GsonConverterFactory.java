/*
 * Supplies converters for a given type: a turns values into a RequestBody through
 * GsonRequestBodyConverter, and b reads a ResponseBody through LineChartData. Both get their y_2
 * object by calling gson.b with the type wrapped in x4.a_2.
 */
package net.alsanix;

import app.link.LineChartData;

import hb.f_2;
import hb.w_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import r4.h_2;
import r4.y_2;

public final class GsonConverterFactory extends f_2.a_2 {
    public final h_2 gson;

    public GsonConverterFactory(final h_2 gson) {
        this.gson = gson;
    }

    @Override
    public f_2<?, RequestBody> a(
            final Type type,
            final Annotation[] parameterAnnotations,
            final Annotation[] methodAnnotations,
            final w_2 retrofit
    ) {
        // The annotations and the retrofit argument are not read, so only the type decides the
        // adapter.
        final y_2<?> adapter = gson.b(new x4.a_2<>(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public f_2<ResponseBody, ?> b(
            final Type type,
            final Annotation[] annotations,
            final w_2 retrofit
    ) {
        final y_2<?> adapter = gson.b(new x4.a_2<>(type));
        return new LineChartData(gson, adapter);
    }
}
