/*
 * Row holder for video posts: the base constructor calls initSubView, which inflates the video
 * stub and keeps its MomentsVideoView. refreshView binds the shared fields through super, then
 * uses the first URL, with the CDN prefix, as both the video source and the cover frame source,
 * and sizes the view to fit inside 500x400 while keeping its aspect ratio. deactive forwards to
 * the video view.
 */
package com.fentavo.moments.holder;

import android.view.View;
import android.view.ViewStub;

import com.blankj.ALog;
import com.fentavo.R;
import com.fentavo.moments.datamodel.MomentsBean;
import com.fentavo.moments.view.MomentsVideoView;

/**
 * <视频类型Item>
 */
public class VideoViewHolder extends MomentsViewHolder {

    /**
     * Assigned in initSubView while the super constructor runs; it must keep no initializer,
     * because the initializer would run afterwards and clear it.
     */
    public MomentsVideoView videoView;

    /**
     * The bounding box used for sizing. These values are still 0 inside initSubView, because field
     * initializers run only after the super constructor.
     */
    private int MAX_HEIGHT = 400;
    private int MAX_WIDTH = 500;

    public VideoViewHolder(View itemView) {
        super(itemView, TYPE_VIDEO);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null)
            throw new IllegalArgumentException("viewStub is null...");

        View inflatedView = null;
        try {
            viewStub.setLayoutResource(R.layout.viewstub_videobody);
            inflatedView = viewStub.inflate();
        } catch (Exception e) {
            ALog.i("initSubView:" + e.getMessage());
        }

        MomentsVideoView mVideoView = inflatedView.findViewById(R.id.videoView);
        if (mVideoView != null)
            videoView = mVideoView;
    }

    @Override
    public void refreshView(MomentsBean.DataBean item, int pos) {
        super.refreshView(item, pos);
        if (item.getUrls() != null && item.getUrls().size() > 0) {
            String url = item.getUrls().get(0);
            videoView.setVideoUrl("https://cdn.media.example/" + url);
            videoView.setVideoImgUrl("https://cdn.media.example/" + url + "?vframe/jpg/offset/1");

            videoView.setPostion(pos);
            // Dividing both sides by the larger ratio makes the view fit the box: w=1000, h=400
            // gives ratios 2 and 1, so 500x200; w=300, h=800 gives 0.6 and 2, so 150x400.
            if (item.getW() > 0 && item.getH() > 0) {
                float wScale = item.getW() * 1.0f / MAX_WIDTH;
                float hScale = item.getH() * 1.0f / MAX_HEIGHT;
                if (wScale > hScale) {
                    videoView.getLayoutParams().width = MAX_WIDTH;
                    videoView.getLayoutParams().height = (int) (item.getH() / wScale);
                } else {
                    videoView.getLayoutParams().width = (int) (item.getW() / hScale);
                    videoView.getLayoutParams().height = MAX_HEIGHT;
                }
            } else {
                // When a dimension is missing, each side falls back to its own value or to the box
                // limit, separately.
                if (item.getW() > 0) {
                    videoView.getLayoutParams().width = item.getW();
                } else
                    videoView.getLayoutParams().width = MAX_WIDTH;
                if (item.getH() > 0) {
                    videoView.getLayoutParams().height = item.getH();
                } else
                    videoView.getLayoutParams().height = MAX_HEIGHT;
            }
        }
    }

    public void deactive() {
        videoView.deactive();
    }

}
