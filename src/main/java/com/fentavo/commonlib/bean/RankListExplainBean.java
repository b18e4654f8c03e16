/*
 * Five display strings for an explanation dialog: title, title picture, background picture,
 * content and footer; all stay null until set and none is validated.
 */
package com.fentavo.commonlib.bean;

/**
 * 榜单说明弹窗
 */
public class RankListExplainBean {
    private String title;
    /**
     * The field and its accessors share this exact spelling, so a rename must change all three
     * together.
     */
    private String titlePictre;
    private String backPicture;
    private String content;
    private String footer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlePictre() {
        return titlePictre;
    }

    public void setTitlePictre(String titlePictre) {
        this.titlePictre = titlePictre;
    }

    public String getBackPicture() {
        return backPicture;
    }

    public void setBackPicture(String backPicture) {
        this.backPicture = backPicture;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }
}
