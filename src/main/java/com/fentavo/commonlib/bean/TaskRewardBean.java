package com.fentavo.commonlib.bean;

/**
 * 提交职业后的奖励
 */
public class TaskRewardBean {
}
