/*
 * Assigns each data-binding layout variable a fixed integer id. A binding updates one variable, or
 * all of them with _all, by matching these numbers. The ids must stay unique, and they must stay
 * in step with the binding code that refers to them.
 */
package com.fentavo;

/**
 * @brief Auto Generated BR by dataBinding
 */

public class BR {
    /**
     * Zero is reserved for "all properties"; the generated ids start at 1, so notifying with _all
     * refreshes every binding instead of a single variable.
     */
    public static final int _all = 0;
    
    //根据 &lt;data&gt; 标签中 &lt;variable&gt; 标签的 name 属性, 自动生成
    
    public static final int mRpUserHomeBeanToolbar = 1;
    
    /**
     * Each id is fixed and unique within this class; bindings select the variable to update by
     * matching this number.
     */
    public static final int viewModelInfo = 2;
    
    /**
     * The ids follow no meaningful order. Code compares them only for equality, so the numbers
     * themselves carry no meaning beyond being distinct.
     */
    public static final int mRpUserHomeBean = 3;
    
    public static final int mRpUserHomeBeanCharm = 4;
    
    public static final int viewModle = 5;
    
    public static final int viewModelCharm = 6;
    
    public static final int viewModelContent = 7;
    
    public static final int viewModelLable = 8;
    
    public static final int mRpUserHomeBeanContent = 9;
    
    public static final int mRpUserHomeBeanLable = 10;
    
    public static final int viewModel = 11;
    
    public static final int viewModelToolbar = 12;
    
    public static final int mRpUserHomeBeanInfo = 13;
    
    public static final int viewModelTopbar = 14;
    
}
