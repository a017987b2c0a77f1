package com.peltatec.wasttracker.widget.swipe.adapter.helper;

import com.peltatec.wasttracker.widget.swipe.provider.SwipeLayoutProvider;

/**
 * Swipe state of an adapter's items; the adapter supplies their swipe layout ids.
 */
public class SwipeItemHelper {

    private final SwipeLayoutProvider provider;

    public SwipeItemHelper(SwipeLayoutProvider provider) {
        this.provider = provider;
    }
}
