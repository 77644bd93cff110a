package app.player;

import com.google.android.exoplayer2.d_2;

/**
 * Holds only a constant, so every caller reads the same instance.
 */
public interface PlayerDefaults {

  /** Shared instance provided by the player library. */
  PlayerDefaults defaultInstance = d_2.c;
}
