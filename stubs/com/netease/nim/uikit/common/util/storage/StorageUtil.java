// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;

import java.io.File;

public class StorageUtil {

    /**
     * 应用外部文件目录（没有则内部目录）下 nim/&lt;类型目录&gt;/fileName 的路径，目录已建好
     */
    public static String getWritePath(Context context, String fileName, StorageType fileType) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, "nim/" + fileType.getStorageDirectoryName());
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }
}
