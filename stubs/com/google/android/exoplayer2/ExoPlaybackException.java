// Stand-in for ExoPlayer 2.9 (not served): a playback failure reported to Player.EventListener.onPlayerError.
package com.google.android.exoplayer2;

/**
 * Holds only a message here; ExoPlayer's exception also records a type and the causing exception.
 */
public final class ExoPlaybackException extends Exception {

    ExoPlaybackException(String message) {
        super(message);
    }
}
