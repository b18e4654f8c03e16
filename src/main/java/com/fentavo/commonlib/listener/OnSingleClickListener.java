/*
 * Click listener base that drops a click whenever ClickUtil.isFastDoubleClick returns true for the
 * view's id. Every other click goes to the subclass's oneClick.
 */
package com.fentavo.commonlib.listener;

import android.view.View;

import com.fentavo.commonlib.utils.ClickUtil;

//按钮防双击监听
public abstract class OnSingleClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastDoubleClick(v.getId())){
            return;
        }
        oneClick(v);

    }

    public abstract void oneClick(View v);

}
