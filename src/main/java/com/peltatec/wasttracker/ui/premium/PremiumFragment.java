/*
 * Shows one line of text in a fragment: onCreateView inflates the layout, gets a
 * SlideshowViewModel scoped to this fragment, and observes its text so each value is written into
 * the text view through TextViewObserver. onDestroyView clears the view cache map if one exists.
 */
package com.peltatec.wasttracker.ui.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.free.whatstat.statawa.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PremiumFragment extends Fragment {

    private SlideshowViewModel slideshowViewModel;
    private HashMap viewCache;

    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        this.slideshowViewModel = ViewModelProviders.of(this).get(SlideshowViewModel.class);
        final View root = inflater.inflate(R.layout.fragment_slideshow, container, false);
        final TextView textView = root.findViewById(R.id.text_slideshow);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the observer never writes into a TextView from an old view.
        this.slideshowViewModel.getText().observe(this.getViewLifecycleOwner(), new TextViewObserver(textView));
        return root;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
