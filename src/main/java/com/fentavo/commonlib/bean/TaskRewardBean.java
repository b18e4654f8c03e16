package com.fentavo.commonlib.bean;

/**
 * 提交职业后的奖励（rewardLabel、rewardValue，同任务奖励）
 */
public class TaskRewardBean extends RewardBean {
}
