/*
 * Single-method callback that reports a clicked item by its position.
 */
package com.fentavo.commonlib.listener;

/**
 * Describe:(item点击监听接口)
 */
public interface ItemOnClickCallBack {

    void itemOnClick(int position);
}
