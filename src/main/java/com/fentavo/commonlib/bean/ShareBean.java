/*
 * Holds share parameters from an H5 page: two int codes for share type and content type, plus the
 * page url, the share text and a poster url. This class does not interpret the codes, so their
 * meaning is decided wherever they are read. Any string may be null if it was never set.
 */
package com.fentavo.commonlib.bean;

/**
 * H5 分享参数
 */
public class ShareBean {
    private int shareType;
    private int contentType;
    private String url;
    private String shareContent;
    private String posterUrl;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }
}
