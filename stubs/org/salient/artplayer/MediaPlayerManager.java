// Stand-in for ArtPlayer (org.salient.artplayer, not served): the one shared video player; the app's code gives it no video to play.
package org.salient.artplayer;

import android.media.MediaPlayer;

public class MediaPlayerManager {

    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    /** The player of the ArtPlayer VideoView that is playing; no VideoView is used, so it stays null. */
    private MediaPlayer mediaPlayer;

    private MediaPlayerManager() {
    }

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
