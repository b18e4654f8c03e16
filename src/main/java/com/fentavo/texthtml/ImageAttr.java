/*
 * Value holder for one image from HTML: its url, thumbnail url, width and height.
 */
package com.fentavo.texthtml;

/**
 * html 中一张图片的信息
 */
public class ImageAttr {
    private String url;
    private String thumbnailUrl;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public ImageAttr setUrl(String url) {
        this.url = url;
        // Each setter returns this so calls can be chained, for example new
        // ImageAttr().setUrl(u).setWidth(w).
        return this;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public ImageAttr setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public ImageAttr setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public ImageAttr setHeight(int height) {
        this.height = height;
        return this;
    }
}
