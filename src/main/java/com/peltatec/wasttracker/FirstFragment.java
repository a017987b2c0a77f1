package com.peltatec.wasttracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.free.whatstat.statawa.R;

import java.util.HashMap;

public final class FirstFragment extends Fragment {

    /**
     * This cache is never filled in this class. clearViewCache only guards against null.
     */
    private HashMap viewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_first, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after super, so the cache is emptied only once the view teardown has begun.
        clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            viewCache.clear();
        }

    }
}
