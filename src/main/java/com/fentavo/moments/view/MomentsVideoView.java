/*
 * Video view for a moment list item. It stacks the player, a cover image and a play icon. A click
 * hides the cover and plays the URL through ArtPlayer. A second click, or changing to a different
 * URL, calls deactive, which pauses the shared MediaPlayerManager only if this view is the one
 * playing, then shows the cover again.
 */
package com.fentavo.moments.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.fentavo.commonlib.utils.glide.GlideUtils;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

/**
 * 动态列表里的视频：先显示封面和播放按钮，点击后用 ArtPlayer 的共享播放器在原位播放；deactive() 暂停并回到封面
 */
public class MomentsVideoView extends FrameLayout implements View.OnClickListener {

    private VideoView mVideoView;
    private ImageView mCoverIv;
    private ImageView mPlayIv;

    private String mVideoUrl;
    /**
     * 在列表中的位置
     */
    private int mPosition = -1;

    public MomentsVideoView(Context context) {
        this(context, null);
    }

    public MomentsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        // Order of addView sets the stacking: the cover is drawn over the player, and the play
        // icon over the cover.
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mCoverIv = new ImageView(context);
        mCoverIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCoverIv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPlayIv = new ImageView(context);
        mPlayIv.setImageResource(android.R.drawable.ic_media_play);
        addView(mPlayIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
    }

    public void setVideoUrl(String url) {
        // 复用的条目换了视频，先停掉上一个
        if (mVideoUrl != null && !mVideoUrl.equals(url)) {
            deactive();
        }
        mVideoUrl = url;
    }

    public void setVideoImgUrl(String url) {
        GlideUtils.getInstance().load(mCoverIv, url);
    }

    public void setPostion(int position) {
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        // Toggles playback: a click while this view is playing pauses it. Without a URL, the click
        // does nothing.
        if (mVideoView.isCurrentPlaying()) {
            deactive();
        } else if (mVideoUrl != null) {
            mCoverIv.setVisibility(GONE);
            mPlayIv.setVisibility(GONE);
            mVideoView.setUp(mVideoUrl);
            mVideoView.start();
        }
    }

    /**
     * 停止播放，显示封面
     */
    public void deactive() {
        // The pause goes through the shared manager, so it is skipped unless this view owns the
        // current playback, and no other item is paused.
        if (mVideoView.isCurrentPlaying()) {
            MediaPlayerManager.instance().pause();
        }
        mCoverIv.setVisibility(VISIBLE);
        mPlayIv.setVisibility(VISIBLE);
    }
}
