// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.common.util.file;

import java.io.File;

public class AttachmentStore {

    public static boolean delete(String path) {
        if (path == null || path.isEmpty()) {
            return true;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
