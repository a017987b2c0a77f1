/*
 * Shows one page of the user guide: a description string and, below it, an animated GIF read from
 * the app's assets. Android calls onCreateView, where ButterKnife fills the two annotated view
 * fields, and then onViewCreated, which runs setupContent once those fields are set.
 */
package com.peltatec.wasttracker.fragment;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.free.whatstat.statawa.R;

import java.io.IOException;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 用户使用指南Fragment
 */
public final class UserGuide01Fragment extends Fragment {

    /**
     * Stays null until ButterKnife.bind runs in onCreateView, so nothing may touch it before then.
     */
    @BindView(R.id.gif_guide)
    public GifImageView mGifImageView;
    @BindView(R.id.desc)
    public TextView mDescTextView;

    private HashMap viewCache;

    /**
     * 初始化View
     */
    private void setupContent() {
        mDescTextView.setText(R.string.user_guide_01);

        // getContext returns null when the fragment is not attached; the GIF is then skipped, but
        // the text is still set.
        Context context = getContext();
        if (context != null) {
            AssetManager am = context.getAssets();
            try {
                // Reads ud01.gif from the assets folder, not from res. A missing or unreadable
                // file raises IOException.
                GifDrawable gifDrawable = new GifDrawable(am, "ud01.gif");
                mGifImageView.setBackground(gifDrawable);
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_userguide_01, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so a checked exception escapes
        // without a throws clause. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
