/*
 * Tells whether non-null text occurs as a substring of one fixed keyword string.
 */
package com.fentavo.commonlib.yunxin.holder;

public class FilterHolder {

    private static String filterStr = "QQqq微信电话号码";

    public static boolean isContain(String content){
        return (null != content) && filterStr.contains(content);
    }

}
