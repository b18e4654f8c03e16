// Stand-in for the China Mobile SSO SDK (com.cmic.sso.wy, not served): look of the SDK's login page, with the SDK's defaults.
package com.cmic.sso.wy;

public class AuthThemeConfig {

    private final int navColor = 0xff0086d0;
    private final int navTextColor = 0xffffffff;
    private final int navTextSize = 17;
    private final int navReturnImgWidth = 25;
    private final int navReturnImgHeight = 25;
    private final int clauseColor = 0xff0085d0;
    private final String clauseName = "";
    private final String clauseName2 = "";

    public int getNavColor() {
        return navColor;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public int getNavTextSize() {
        return navTextSize;
    }

    public int getNavReturnImgWidth() {
        return navReturnImgWidth;
    }

    public int getNavReturnImgHeight() {
        return navReturnImgHeight;
    }

    public int getClauseColor() {
        return clauseColor;
    }

    public String getClauseName() {
        return clauseName;
    }

    public String getClauseName2() {
        return clauseName2;
    }
}
