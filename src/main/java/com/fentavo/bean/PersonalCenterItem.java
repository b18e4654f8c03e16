/*
 * Plain holder for one personal-center row, filled locally through setters. It does not extend
 * BaseBean, so it is not a response wrapper.
 */
package com.fentavo.bean;

/**
 * 个人中心列表项
 */
public class PersonalCenterItem {
    /**
     * An int resource value, 0 until set.
     */
    private int imgResource;
    private String title;
    private String tips;
    /**
     * Two display switches, both false by default: one for a row animation and one for a gray
     * line.
     */
    private boolean showAnim;
    private boolean showGrayLine;

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isShowAnim() {
        return showAnim;
    }

    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }

    public boolean isShowGrayLine() {
        return showGrayLine;
    }

    public void setShowGrayLine(boolean showGrayLine) {
        this.showGrayLine = showGrayLine;
    }
}
