/*
 * Describes one task reward as a title, a label, an integer value and an integer location.
 * TaskRewardBean extends it without adding fields, so both share these accessors.
 */
package com.fentavo.commonlib.bean;

/**
 * 任务奖励
 */
public class RewardBean {
    private String title;
    private String rewardLabel;
    private int rewardValue;
    /**
     * location is a plain int that this class does not interpret; it reads as 0 when unset.
     */
    private int location;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRewardLabel() {
        return rewardLabel;
    }

    public void setRewardLabel(String rewardLabel) {
        this.rewardLabel = rewardLabel;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public void setRewardValue(int rewardValue) {
        this.rewardValue = rewardValue;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }
}
