/*
 * Gathers the content items of every topic into one flat list and hands a random item to the
 * callback's randomTips. Once start is called, a named timer repeats this on each tick.
 */
package com.fentavo.commonlib.yunxin.holder;

import com.fentavo.commonlib.bean.TopicBean;
import com.fentavo.commonlib.bean.TopicContentBean;
import com.fentavo.commonlib.listener.OnClickTopicCallBack;
import com.fentavo.commonlib.utils.RxTimerUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 话题提示：从所有话题里随机挑一条交给 randomTips 显示，start 后每隔一段时间自动换一条
 */
public class TopicTipsHolder {
    private static final String TIMER_NAME = "topic_tips";
    private static final long CHANGE_SECONDS = 10;

    private final OnClickTopicCallBack onClickTopicCallBack;
    private final List<TopicContentBean> contents = new ArrayList<>();
    private final Random random = new Random();
    /**
     * -1 means nothing has been shown yet, so the first pick is never shifted.
     */
    private int lastIndex = -1;

    public TopicTipsHolder(OnClickTopicCallBack onClickTopicCallBack) {
        this.onClickTopicCallBack = onClickTopicCallBack;
    }

    public void add(List<TopicBean> list) {
        if (list == null) return;
        for (TopicBean bean : list) {
            if (bean.getContentList() != null) {
                // Items are appended, so repeated add calls accumulate duplicates. lastIndex stays
                // valid because the list only grows.
                contents.addAll(bean.getContentList());
            }
        }
    }

    /**
     * 换一条，不和上一条重复（只有一条时除外）
     */
    public void change() {
        if (contents.isEmpty() || onClickTopicCallBack == null) return;
        int index = random.nextInt(contents.size());
        // With 3 items and lastIndex 2, a roll of 2 becomes (2 + 1) % 3 = 0.
        if (index == lastIndex && contents.size() > 1) {
            index = (index + 1) % contents.size();
        }
        lastIndex = index;
        onClickTopicCallBack.randomTips(contents.get(index));
    }

    public void start() {
        // The timer is keyed by TIMER_NAME; each tick calls change and ignores the tick number.
        RxTimerUtil.interval(CHANGE_SECONDS, TIMER_NAME, number -> change());
    }
}
