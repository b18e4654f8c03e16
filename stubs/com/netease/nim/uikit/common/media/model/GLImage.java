// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.common.media.model;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.Serializable;

/**
 * 选中的图片或视频
 */
public class GLImage implements Serializable {
    private final String path;
    private final boolean video;
    private int width;
    private int height;
    /** 视频时长，毫秒 */
    private long duration;

    private GLImage(String path, boolean video) {
        this.path = path;
        this.video = video;
    }

    /**
     * 读出文件的宽高（视频还有时长）
     */
    public static GLImage fromFile(File file, boolean video) {
        GLImage image = new GLImage(file.getPath(), video);
        if (video) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getPath());
                image.width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                image.height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                image.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (RuntimeException ignored) {
                // 读不出的视频按 0 处理
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            image.width = Math.max(options.outWidth, 0);
            image.height = Math.max(options.outHeight, 0);
        }
        return image;
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isVideo() {
        return video;
    }
}
