package app.glide.module;

import android.content.Context;

import com.bumptech.glide.g_2;

public abstract class EmptyGlideModule implements LegacyGlideModule {
  /**
   * Leaves builder and registry untouched; subclasses override only when they need setup.
   */
  @Override public void configure(
      Context context, com.bumptech.glide.b_2 builder, g_2 registry) {
    // Intentionally empty.
  }
}
