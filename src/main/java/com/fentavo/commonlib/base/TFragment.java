/*
 * Abstract Fragment base that stores the id of its container view; the id stays 0 until
 * setContainerId is called.
 */
package com.fentavo.commonlib.base;

import androidx.fragment.app.Fragment;

/**
 * UI 用 addFragment/switchContent 管理的 fragment，放在 containerId 指定的容器里
 */
public abstract class TFragment extends Fragment {

    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }
}
