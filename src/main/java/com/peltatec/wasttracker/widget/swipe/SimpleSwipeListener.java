/*
 * No-op implementation of SwipeLayout.SwipeLayoutListener, so subclasses override only the
 * callbacks they need and leave the others empty.
 */
package com.peltatec.wasttracker.widget.swipe;

public class SimpleSwipeListener implements SwipeLayout.SwipeLayoutListener {
    public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
    }

    public void onStartClose(SwipeLayout layout) {
    }

    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
    }
}
