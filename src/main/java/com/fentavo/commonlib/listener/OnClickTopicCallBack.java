/*
 * Click callbacks for a topic panel: use and random receive the TopicContentBean, the refresh
 * button passes nothing, and a content click passes only a String.
 */
package com.fentavo.commonlib.listener;

import com.fentavo.commonlib.bean.TopicContentBean;

public interface OnClickTopicCallBack {
    /**
     * 使用按钮点击
     */
    void useOnClick(TopicContentBean topicBean);

    /**
     * 随机按钮点击
     */
    void randomTips(TopicContentBean topicBean);

    /**
     * 换一换按钮点击
     */
    void topicButtonOnClick();

    /**
     * 内容点击
     */
    void topicTipsContentOnClick(String topicBean);
}
