// Stand-in for ExoPlayer 2.9 (not served): the tracks of the media (only named by listener signatures).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
