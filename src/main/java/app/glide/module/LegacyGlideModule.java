package app.glide.module;

import android.content.Context;

import com.bumptech.glide.g_2;

@Deprecated
public interface LegacyGlideModule {
  /**
   * Implementations get the context, builder and registry together in one call.
   */
  void configure(Context context, com.bumptech.glide.b_2 builder, g_2 registry);
}
