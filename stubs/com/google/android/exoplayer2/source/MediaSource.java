// Stand-in for ExoPlayer 2.9 (not served): something a player can be prepared with.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
