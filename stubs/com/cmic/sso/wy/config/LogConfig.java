// Stand-in for the China Mobile SSO SDK (com.cmic.sso.wy, not served): when log upload is switched off (0 = never).
package com.cmic.sso.wy.config;

public class LogConfig {

    private final int closeFlag;
    private final int closeTimeHours;

    public LogConfig(int closeFlag, int closeTimeHours) {
        this.closeFlag = closeFlag;
        this.closeTimeHours = closeTimeHours;
    }

    public int getCloseFlag() {
        return closeFlag;
    }

    public int getCloseTimeHours() {
        return closeTimeHours;
    }
}
