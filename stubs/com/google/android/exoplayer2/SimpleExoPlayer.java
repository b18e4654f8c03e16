// Stand-in for ExoPlayer 2.9 (not served): plays the prepared sources one after another with android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * States go BUFFERING while a source loads, READY when it can play (it plays if playWhenReady),
 * ENDED after the last source, IDLE after an error (reported through onPlayerError).
 */
public class SimpleExoPlayer implements Player {

    private final Context context;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Uri> playlist = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (state == STATE_READY && mediaPlayer != null) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public void prepare(MediaSource mediaSource) {
        playlist.clear();
        collect(mediaSource, playlist);
        for (EventListener l : listeners) {
            l.onTimelineChanged(new Timeline(playlist.size()), null, TIMELINE_CHANGE_REASON_PREPARED);
        }
        play(0);
    }

    /**
     * Stops playback for good; no more callbacks come.
     */
    public void release() {
        listeners.clear();
        playlist.clear();
        releasePlayer();
        state = STATE_IDLE;
    }

    /**
     * Only ConcatenatingMediaSource and ExtractorMediaSource are understood here, with nested
     * lists flattened depth first; any other MediaSource is skipped without an error, whereas
     * ExoPlayer prepares any MediaSource implementation.
     */
    private static void collect(MediaSource source, List<Uri> out) {
        if (source instanceof ConcatenatingMediaSource) {
            ConcatenatingMediaSource list = (ConcatenatingMediaSource) source;
            for (int i = 0; i < list.getSize(); i++) {
                collect(list.getMediaSource(i), out);
            }
        } else if (source instanceof ExtractorMediaSource) {
            out.add(((ExtractorMediaSource) source).getUri());
        }
    }

    private void play(final int index) {
        releasePlayer();
        if (index >= playlist.size()) {
            setState(STATE_ENDED);
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            setState(STATE_READY);
            if (playWhenReady) {
                mp.start();
            }
        });
        player.setOnCompletionListener(mp -> play(index + 1));
        player.setOnErrorListener((mp, what, extra) -> {
            fail("MediaPlayer error " + what + "/" + extra + " on " + playlist.get(index));
            return true;
        });
        setState(STATE_BUFFERING);
        try {
            player.setDataSource(context, playlist.get(index));
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail("cannot open " + playlist.get(index) + ": " + e);
        }
    }

    private void fail(String message) {
        releasePlayer();
        ExoPlaybackException error = new ExoPlaybackException(message);
        for (EventListener l : listeners) {
            l.onPlayerError(error);
        }
        setState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, newState);
        }
    }
}
