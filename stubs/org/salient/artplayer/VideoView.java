// Stand-in for ArtPlayer (org.salient.artplayer, not served): the video view; MediaPlayerManager plays one of them at a time.
package org.salient.artplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    /** Where the shared player draws (Android's own video view, on MediaPlayer). */
    final android.widget.VideoView surface;
    String url;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new android.widget.VideoView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUp(String url) {
        this.url = url;
    }

    /** Plays this view's video in the shared player; the one playing before stops. */
    public void start() {
        MediaPlayerManager.instance().play(this);
    }

    public boolean isCurrentPlaying() {
        return MediaPlayerManager.instance().getCurrentVideoView() == this && surface.isPlaying();
    }
}
