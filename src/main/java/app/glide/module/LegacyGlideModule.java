/*
 * A deprecated hook through which a module configures Glide and its registry.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {
  void configure(Context context, Glide builder, Registry registry);
}
