/*
 * Base RecyclerView adapter for swipeable rows: subclasses supply the view holders and, through
 * SwipeLayoutProvider, the swipe layout ids, while the constructor passes this adapter to a new
 * SwipeItemHelper.
 */
package com.peltatec.wasttracker.widget.swipe.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.peltatec.wasttracker.widget.swipe.adapter.helper.SwipeItemHelper;
import com.peltatec.wasttracker.widget.swipe.provider.SwipeLayoutProvider;

public abstract class SwipeRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>
        implements SwipeLayoutProvider {
    public SwipeItemHelper itemHelper;

    public void refreshItems() {
        super.notifyDataSetChanged();
    }

    public SwipeRecyclerAdapter() {
        this.itemHelper = new SwipeItemHelper(this);
    }
}
