/*
 * Question with a title, a picture string and a list of AnswersBean options.
 */
package com.fentavo.commonlib.bean;

import java.util.List;

/**
 * 上头条问题
 */
public class HeadLinesBean {
    private String title;
    private String picture;
    private List<AnswersBean> answers;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Returns the stored list itself, so changing an option's checked flag through it changes this
     * question's state; null until set.
     */
    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswersBean> answers) {
        this.answers = answers;
    }
}
