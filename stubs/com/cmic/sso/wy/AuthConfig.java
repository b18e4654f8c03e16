// Stand-in for the China Mobile SSO SDK (com.cmic.sso.wy, not served): the settings of one login request, by name.
package com.cmic.sso.wy;

import java.util.HashMap;
import java.util.Map;

public class AuthConfig {

    private final Map<String, String> values = new HashMap<>();

    /** The value stored under key, or "" when there is none (as the SDK answers). */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
