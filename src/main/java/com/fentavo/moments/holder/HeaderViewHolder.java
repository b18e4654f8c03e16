/*
 * Header row holder that binds nothing: the one-argument base constructor skips initSubView and
 * the view lookups, and both overrides are empty.
 */
package com.fentavo.moments.holder;

import android.view.View;
import android.view.ViewStub;

import com.fentavo.moments.datamodel.MomentsBean;

/**
 * HeaderView
 */
public class HeaderViewHolder extends MomentsViewHolder {

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
    }

    @Override
    public void refreshView(MomentsBean.DataBean item, int pos) {
    }
}
