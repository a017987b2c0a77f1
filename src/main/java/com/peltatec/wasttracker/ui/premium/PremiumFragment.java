package com.peltatec.wasttracker.ui.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows one text view whose content follows the view model's text for as long as the view exists.
 */
public final class PremiumFragment extends Fragment {

    private SlideshowViewModel slideshowViewModel;
    private HashMap _$_findViewCache;

    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The model is scoped to this fragment, so it survives configuration changes and keeps its
        // text across recreation.
        ViewModel viewModel = ViewModelProviders.of((Fragment)this).get(SlideshowViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026iumViewModel::class.java)");
        this.slideshowViewModel = (SlideshowViewModel)viewModel;
        final View root = inflater.inflate(com.free.whatstat.statawa.R.layout.fragment_slideshow, container, false);
        View textSlideshow = root.findViewById(com.free.whatstat.statawa.R.id.text_slideshow);
        Intrinsics.checkNotNullExpressionValue(textSlideshow, "root.findViewById(R.id.text_slideshow)");
        final TextView textView = (TextView)textSlideshow;
        SlideshowViewModel model = this.slideshowViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slideshowViewModel");
        }
        // The view lifecycle owner stops updates when the view is destroyed, so the observer never
        // writes into a discarded TextView.
        model.getText().observe(this.getViewLifecycleOwner(), (Observer)(new TextViewObserver(textView)));
        return root;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached view references so nothing from the destroyed hierarchy is kept.
        this._$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
