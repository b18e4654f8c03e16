// Stand-in for ArtPlayer (org.salient.artplayer, not served): the one shared video player, playing one VideoView at a time.
package org.salient.artplayer;

public class MediaPlayerManager {

    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    /** The VideoView that plays (or played last), or null. */
    private VideoView current;

    private MediaPlayerManager() {
    }

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    public VideoView getCurrentVideoView() {
        return current;
    }

    public boolean isPlaying() {
        return current != null && current.surface.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            current.surface.pause();
        }
    }

    void play(VideoView view) {
        if (current != null && current != view) {
            current.surface.stopPlayback();
        }
        current = view;
        view.surface.setVideoPath(view.url);
        view.surface.start();
    }
}
