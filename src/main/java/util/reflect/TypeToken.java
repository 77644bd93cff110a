/*
 * Captures a generic type at runtime, either from an anonymous subclass's type argument or from a
 * given Type. The type is stored in Gson's canonical form together with its raw class and a cached
 * hash. Tokens built either way for the same type are equal.
 */
package util.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // Without an anonymous subclass such as new TypeToken<List<String>>(){}, the generic
        // superclass is a plain Class and there is no type argument to read.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        type = $Gson$Types.canonicalize(((ParameterizedType) superclass)
                .getActualTypeArguments()[0]);
        rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        // The hash comes from the canonical type and is computed once.
        hash = type.hashCode();
    }

    public TypeToken(Type t){
        if(t == null)throw new NullPointerException();
        type = $Gson$Types.canonicalize(t);
        rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        hash = type.hashCode();
    }

    @Override public final boolean equals(Object o) {
        return o instanceof TypeToken
                && $Gson$Types.equals(type, ((TypeToken<?>)o).type);
    }

    public final int hash;
    @Override public final int hashCode() { return hash; }
    @Override public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
