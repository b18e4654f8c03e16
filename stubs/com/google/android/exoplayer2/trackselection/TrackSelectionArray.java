// Stand-in for ExoPlayer 2.9 (not served): the selected tracks (only named by listener signatures).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
