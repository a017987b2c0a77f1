/*
 * Supplies a swipe layout resource id for a given int; SwipeRecyclerAdapter subclasses implement
 * it.
 */
package com.peltatec.wasttracker.widget.swipe.provider;

public interface SwipeLayoutProvider {
    int getSwipeLayoutId(int i);
}
