/*
 * Two constants, Single and Multiple, naming the swipe modes.
 */
package com.peltatec.wasttracker.widget.swipe.mode;

public enum SwipeMode {
    Single,
    Multiple
}
