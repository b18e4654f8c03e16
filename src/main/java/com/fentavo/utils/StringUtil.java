package com.fentavo.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public class StringUtil {
    /**
     * 将字符串中指定范围的文字修改成不同的字号
     * @param content 待修改的字符串
     * @param start 开始字符下标
     * @param end 结束字符下标
     * @param size 字号大小
     * @return 结果
     */
    public static SpannableString setDifferentSize(String content, int start, int end, int size) {
        SpannableString ss = new SpannableString(content);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size);
        ss.setSpan(span,start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }


}
