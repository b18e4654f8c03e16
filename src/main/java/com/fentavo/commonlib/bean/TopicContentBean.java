/*
 * One topic: an int topicId with its text. The id reads as 0 when unset.
 */
package com.fentavo.commonlib.bean;

/**
 * 话题
 */
public class TopicContentBean {
    private int topicId;
    private String content;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
