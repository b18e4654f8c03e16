/*
 * Plays one audio clip from a url on a tap and stops it on the next tap, keeping its own PLAY_IDLE
 * or PLAY_PROGRESS state in step with a player from AudioUtils. onClick starts playback, and the
 * player's state callbacks report buffering, ready and end to an optional PlayAudioCallback. stop
 * is the single path back to idle: it releases the player and fires onPlayEnd, and both setPlayUrl
 * and destroy go through it.
 */
package com.fentavo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.fentavo.utils.AudioUtils;

/**
 * 语音签名播放按钮，点击播放/停止
 */
public class PlayAudioButton extends AppCompatImageView implements View.OnClickListener {

    public enum PlayState {
        PLAY_IDLE, PLAY_PROGRESS
    }

    private String mPlayUrl;
    private PlayState mPlayState = PlayState.PLAY_IDLE;
    private SimpleExoPlayer mPlayer;
    private PlayAudioCallback mPlayCallback;

    public PlayAudioButton(Context context) {
        this(context, null);
    }

    public PlayAudioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The button handles its own taps. A page that sets another listener forwards the tap to
        // onClick itself.
        setOnClickListener(this);
    }

    /**
     * A new url stops the clip that is playing; the next tap plays the new one.
     */
    public void setPlayUrl(String url) {
        if (mPlayState == PlayState.PLAY_PROGRESS) {
            stop();
        }
        mPlayUrl = url;
    }

    public PlayState getPlayState() {
        return mPlayState;
    }

    public void setPlayCallback(PlayAudioCallback playCallback) {
        mPlayCallback = playCallback;
    }

    @Override
    public void onClick(View v) {
        // A tap while playing only stops; it never restarts the same clip.
        if (mPlayState == PlayState.PLAY_PROGRESS) {
            stop();
            return;
        }
        // A null or empty url leaves the button idle and silent.
        if (TextUtils.isEmpty(mPlayUrl)) {
            return;
        }
        // The state turns to PLAY_PROGRESS at once, so a caller that reads it right after the tap
        // sees playback as started even while the clip is still buffering.
        mPlayState = PlayState.PLAY_PROGRESS;
        // The selected state marks playback, so a state-list image can show it.
        setSelected(true);
        // The returned player is kept so stop can release it. This listener is the only thing that
        // moves the state back to idle on its own, when the clip reaches its end.
        mPlayer = AudioUtils.playAudio(getContext(), mPlayUrl, new AudioUtils.PlayerEventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                super.onPlayerStateChanged(playWhenReady, playbackState);
                // Each state change reports at most one event. The end runs stop, which fires
                // onPlayEnd; buffering fires onBuffer and ready fires onPlayStart, so these two
                // can repeat if the player goes back to buffering.
                if (playbackState == Player.STATE_ENDED) {
                    stop();
                } else if (mPlayCallback != null && playbackState == Player.STATE_BUFFERING) {
                    mPlayCallback.onBuffer();
                } else if (mPlayCallback != null && playbackState == Player.STATE_READY) {
                    mPlayCallback.onPlayStart();
                }
            }
        });
    }

    /**
     * 停止播放；空闲时调用不做任何事
     */
    public void stop() {
        // The early return when idle means onPlayEnd fires once per playback, even if both the end
        // of the clip and a tap call stop.
        if (mPlayState == PlayState.PLAY_IDLE) {
            return;
        }
        mPlayState = PlayState.PLAY_IDLE;
        setSelected(false);
        if (mPlayer != null) {
            // The player is released and cleared, so a later tap builds a new one.
            mPlayer.release();
            mPlayer = null;
        }
        if (mPlayCallback != null) {
            mPlayCallback.onPlayEnd();
        }
    }

    /**
     * Stops playback and drops the callback, for the page's onDestroy.
     */
    public void destroy() {
        stop();
        // The callback is cleared after stop, so onPlayEnd still reaches the page once before the
        // callback is dropped.
        mPlayCallback = null;
    }

    public interface PlayAudioCallback {
        void onPlayStart();

        void onPlayEnd();

        void onBuffer();
    }
}
