/*
 * Serializable pair of int gold amounts, one needed and one held by the user, with accessors and a
 * GsonUtil-based toString.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

public class EliminateGuardianBean implements Serializable {
     /**
      * Nothing here compares the two amounts; both read 0 until set.
      */
     private int needGold;
    private int userGold;

    public int getNeedGold() {
        return needGold;
    }

    public void setNeedGold(int needGold) {
        this.needGold = needGold;
    }

    public int getUserGold() {
        return userGold;
    }

    public void setUserGold(int userGold) {
        this.userGold = userGold;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
