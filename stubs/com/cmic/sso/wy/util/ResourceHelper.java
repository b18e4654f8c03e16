// Stand-in for the China Mobile SSO SDK (com.cmic.sso.wy, not served): looks up the app's resources by name.
package com.cmic.sso.wy.util;

import android.content.Context;

public class ResourceHelper {

    /** 0 when the app has no drawable of that name. */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
