// Stand-in for the vivo push SDK (not served): result of turning push on or off (0 = done, 101 = device has no vivo push).
package com.vivo.push;

public interface IPushActionListener {

    void onStateChanged(int state);
}
