// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.common.media.audioplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * 用 MediaPlayer 播放一个 Playable，同一时刻只放一个
 */
public abstract class BaseAudioControl<T> {

    public interface AudioControlListener {
        void onAudioControllerReady(Playable playable);

        void onEndPlay(Playable playable);

        void updatePlayingProgress(Playable playable, long curPosition);
    }

    protected final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Playable playing;
    private AudioControlListener listener;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && listener != null) {
                listener.updatePlayingProgress(playing, player.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        }
    };

    protected BaseAudioControl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    protected void startPlay(Playable playable, AudioControlListener listener) {
        stopAudio();
        this.playing = playable;
        this.listener = listener;
        player = new MediaPlayer();
        try {
            player.setDataSource(playable.getPath());
            player.setOnCompletionListener(mp -> stopAudio());
            player.setOnErrorListener((mp, what, extra) -> {
                stopAudio();
                return true;
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            stopAudio();
            return;
        }
        if (listener != null) {
            listener.onAudioControllerReady(playable);
        }
        handler.post(progressTask);
    }

    public boolean isPlayingAudio() {
        return player != null;
    }

    public void stopAudio() {
        if (player == null) {
            return;
        }
        handler.removeCallbacks(progressTask);
        player.release();
        player = null;
        Playable ended = playing;
        AudioControlListener l = listener;
        playing = null;
        listener = null;
        if (l != null) {
            l.onEndPlay(ended);
        }
    }
}
