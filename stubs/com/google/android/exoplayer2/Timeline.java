// Stand-in for ExoPlayer 2.9 (not served): the prepared playlist as the player reports it (one window per media source).
package com.google.android.exoplayer2;

/**
 * Keeps only a window count here; ExoPlayer's Timeline is abstract and describes each window and
 * period.
 */
public class Timeline {

    private final int windowCount;

    Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public String toString() {
        return "Timeline(windows=" + windowCount + ")";
    }
}
