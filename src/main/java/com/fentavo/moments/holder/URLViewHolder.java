/*
 * Holder for a link moment: it passes TYPE_URL to the base holder and leaves the view stub
 * uninflated, so only the base layout shows.
 */
package com.fentavo.moments.holder;

import android.view.View;
import android.view.ViewStub;

/**
 * <链接类型Item>
 * 链接动态只有文字部分，子布局不加载，点击整条进入详情
 */
public class URLViewHolder extends MomentsViewHolder {

    public URLViewHolder(View itemView) {
        super(itemView, TYPE_URL);// 1
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
    }
}
