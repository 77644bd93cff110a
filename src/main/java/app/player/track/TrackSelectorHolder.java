/*
 * Holds one track-selection config, always TrackSelectionConfig.DEFAULT, set at construction.
 */
package app.player.track;

import selection.TrackSelectionConfig;

public class TrackSelectorHolder {
  public final TrackSelectionConfig defaultTrackSelection;

  public TrackSelectorHolder() {
    defaultTrackSelection = TrackSelectionConfig.DEFAULT;
  }
}
