package com.peltatec.wasttracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.free.whatstat.statawa.R;

import java.util.HashMap;

public final class SecondFragment extends Fragment {

    private HashMap viewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.button_second).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Navigates with the action id from the navigation graph, sending the user back to
                // FirstFragment.
                androidx.navigation.fragment.NavHostFragment.findNavController(SecondFragment.this).navigate(R.id.action_SecondFragment_to_FirstFragment);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_second, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, then the always-empty cache is cleared when it exists.
        clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            viewCache.clear();
        }

    }
}
