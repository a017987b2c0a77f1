/*
 * Stand-in for PageIndicatorView's animation types (com.romandanylyk), which no registry serves.
 */
package com.rd.animation.type;

public enum AnimationType {
    WORM
}
