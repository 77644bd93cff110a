/*
 * Keeps transcoders with their input and output classes. getTranscodeClasses lists, in
 * registration order, the output classes reachable from a data class toward a requested resource
 * class.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();


    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> fromClass, Class<R> toClass, ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        /**
         * True when the given data class is the registered input or a subclass of it, and the
         * registered output is the requested class or a subclass of it.
         */
        public boolean matches(Class<?> fromClass, Class<?> toClass) {
            return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            Class<Z> dataClass, Class<R> resourceClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        if (resourceClass.isAssignableFrom(dataClass)) {
            // The data already is of the requested class, so no transcoder is needed.
            transcodeClasses.add(resourceClass);
            return transcodeClasses;
        }

        // With a single Bitmap-to-byte[] entry, asking Bitmap for byte[] gives [byte[]]. A
        // duplicate output is listed only once, and no match gives an empty list.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(dataClass, resourceClass)
                    && !transcodeClasses.contains(entry.toClass)) {
                transcodeClasses.add((Class<R>) entry.toClass);
            }
        }

        return transcodeClasses;
    }

}
