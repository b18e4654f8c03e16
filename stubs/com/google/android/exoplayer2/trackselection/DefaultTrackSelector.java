// Stand-in for ExoPlayer 2.9 (not served): the default track choice (the player plays each file's default tracks).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

    public DefaultTrackSelector() {
    }
}
