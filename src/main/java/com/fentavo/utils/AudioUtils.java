/*
 * Streams one audio address with ExoPlayer and relays player-state changes to an optional
 * listener. playAudio turns a relative path into a full address using the CDN domain from
 * AppPreferences. It builds a new SimpleExoPlayer around a one-item ConcatenatingMediaSource and
 * returns it without keeping a reference, so stopping and releasing the player falls to the
 * caller. PlayerEventListener logs every callback through ALog, and it serves both as the internal
 * hook and as the base that callers extend.
 */
package com.fentavo.utils;

import android.content.Context;
import android.net.Uri;

import com.blankj.ALog;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.fentavo.config.AppPreferences;

public class AudioUtils {

    public static final String TAG = "AudioUtils";

    public static SimpleExoPlayer playAudio(Context context, String audio, PlayerEventListener eventListener) {
        // Any string beginning with "http" counts as absolute, and that also covers "https";
        // anything else, such as "/a/b.mp3", is appended to the CDN domain. audio must not be
        // null.
        if (!audio.startsWith("http") && !audio.startsWith("https")) {
            audio = AppPreferences.getCdnDomain() + audio;
        }
        SimpleExoPlayer audioPlay = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
        // The second argument of DefaultDataSourceFactory is the user-agent string sent with each
        // request.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, "audio/mpeg");
        ConcatenatingMediaSource audioSource = new ConcatenatingMediaSource();
        audioSource.addMediaSource(
                new ExtractorMediaSource.Factory(dataSourceFactory).
                        createMediaSource(Uri.parse(audio)));
        // Set before prepare so playback begins as soon as enough is buffered, without a separate
        // start call.
        audioPlay.setPlayWhenReady(true);
        audioPlay.prepare(audioSource);
        // Only onPlayerStateChanged reaches eventListener; every other callback stays with the
        // base class's logging. The super call keeps that log line for state changes too, and a
        // null eventListener is allowed.
        audioPlay.addListener(new PlayerEventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                super.onPlayerStateChanged(playWhenReady, playbackState);
                if (eventListener != null) {
                    eventListener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            }
        });
        return audioPlay;
    }

    /**
     * Base implementation of Player.EventListener in which each callback only logs its arguments
     * under TAG. Subclasses override the callbacks they need and may call super to keep the log
     * line.
     */
    public static class PlayerEventListener implements Player.EventListener {


        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            ALog.i(TAG, "onTimelineChanged " + timeline);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups,
                                    TrackSelectionArray trackSelections) {
            ALog.i(TAG, "onTracksChanged " + trackGroups);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            ALog.i(TAG, "onLoadingChanged " + isLoading);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            ALog.i(TAG, "onPlayerStateChanged " + playWhenReady + " " + playbackState);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            ALog.i(TAG, "repeatMode " + repeatMode);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            ALog.i(TAG, "onShuffleModeEnabledChanged " + shuffleModeEnabled);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            ALog.i(TAG, "ExoPlaybackException " + error);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            ALog.i(TAG, "onPositionDiscontinuity " + reason);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            ALog.i(TAG, "onPlaybackParametersChanged " + playbackParameters);
        }

        @Override
        public void onSeekProcessed() {
            ALog.i(TAG, "playAudio onSeekProcessed");
        }
    }
}
