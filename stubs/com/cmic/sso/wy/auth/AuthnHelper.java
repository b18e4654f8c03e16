// Stand-in for the China Mobile SSO SDK (com.cmic.sso.wy, not served): the SDK's entry point, holding the login page's theme.
package com.cmic.sso.wy.auth;

import android.content.Context;

import com.cmic.sso.wy.AuthThemeConfig;

public class AuthnHelper {

    private static AuthnHelper sInstance;

    private final AuthThemeConfig themeConfig = new AuthThemeConfig();

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AuthnHelper();
        }
        return sInstance;
    }

    public AuthThemeConfig getAuthThemeConfig() {
        return themeConfig;
    }
}
