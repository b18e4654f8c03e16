// Stand-in for the China Mobile SSO SDK (com.cmic.sso.wy, not served): login request settings kept by trace id for the login page.
package com.cmic.sso.wy.util;

import com.cmic.sso.wy.AuthConfig;

import java.util.concurrent.ConcurrentHashMap;

public class TraceReporter {

    private static final ConcurrentHashMap<String, AuthConfig> CONFIGS = new ConcurrentHashMap<>();

    public static void putConfig(String traceId, AuthConfig config) {
        if (traceId != null && config != null) {
            CONFIGS.put(traceId, config);
        }
    }
}
