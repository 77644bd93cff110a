/*
 * A base for legacy Glide modules that need no setup: configure does nothing unless a subclass
 * overrides it.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class EmptyGlideModule implements LegacyGlideModule {
  @Override public void configure(
      Context context, Glide builder, Registry registry) {
    // Intentionally empty.
  }
}
