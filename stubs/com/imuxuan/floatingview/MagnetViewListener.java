// Stand-in for FloatingView (com.imuxuan.floatingview, not served): taps on and removal of the floating button.
package com.imuxuan.floatingview;

public interface MagnetViewListener {

    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
