// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.common.util.file;

public class FileUtil {

    /** "a/b/c.jpg" -> "c.jpg" */
    public static String getFileNameFromPath(String filepath) {
        if (filepath == null) {
            return "";
        }
        return filepath.substring(filepath.lastIndexOf('/') + 1);
    }
}
