// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
    TYPE_TEMP("temp/");

    private final String storageDirectoryName;

    StorageType(String storageDirectoryName) {
        this.storageDirectoryName = storageDirectoryName;
    }

    public String getStorageDirectoryName() {
        return storageDirectoryName;
    }
}
