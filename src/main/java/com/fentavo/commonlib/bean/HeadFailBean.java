/*
 * Serializable holder for three avatar strings: male, female and a general one, each null until
 * set.
 */
package com.fentavo.commonlib.bean;

import java.io.Serializable;

/**
 * It overrides no toString, so printing it shows only Object's class name and hash, unlike the
 * other beans here.
 */
public class HeadFailBean implements Serializable {

    private String maleAvatar;
    private String femaleAvatar;
    private String avatar;

    public String getMaleAvatar() {
        return maleAvatar;
    }

    public void setMaleAvatar(String maleAvatar) {
        this.maleAvatar = maleAvatar;
    }

    public String getFemaleAvatar() {
        return femaleAvatar;
    }

    public void setFemaleAvatar(String femaleAvatar) {
        this.femaleAvatar = femaleAvatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
