/*
 * Groups topics under one title. contentList holds TopicContentBean entries and stays null if
 * never set.
 */
package com.fentavo.commonlib.bean;

import java.util.List;

/**
 * 话题分类
 */
public class TopicBean {
    private String title;
    private List<TopicContentBean> contentList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TopicContentBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<TopicContentBean> contentList) {
        this.contentList = contentList;
    }
}
