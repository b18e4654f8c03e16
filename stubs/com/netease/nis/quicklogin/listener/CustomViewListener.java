// Stand-in for the NetEase Yidun one-click login SDK (not served): click callback of a custom view on the one-tap page.
package com.netease.nis.quicklogin.listener;

import android.content.Context;
import android.view.View;

public interface CustomViewListener {

    void onClick(Context context, View view);
}
