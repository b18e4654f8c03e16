/*
 * Two int switches, showGift and showGuard; both read 0 when unset, and this class does not turn
 * them into booleans.
 */
package com.fentavo.commonlib.bean;

/**
 * 主页展示开关：1 展示礼物/守护
 */
public class OpenSwitchBean {
    private int showGift;
    private int showGuard;

    public int getShowGift() {
        return showGift;
    }

    public void setShowGift(int showGift) {
        this.showGift = showGift;
    }

    public int getShowGuard() {
        return showGuard;
    }

    public void setShowGuard(int showGuard) {
        this.showGuard = showGuard;
    }
}
