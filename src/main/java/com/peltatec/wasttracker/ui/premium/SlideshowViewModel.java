/*
 * Holds the fragment's text as LiveData, set once to a fixed string at construction. getText
 * exposes it typed as read-only LiveData.
 */
package com.peltatec.wasttracker.ui.premium;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SlideshowViewModel extends ViewModel {
    private final LiveData<String> text;
    private final MutableLiveData<String> mutableText = new MutableLiveData<>();

    public SlideshowViewModel() {
        this.mutableText.setValue("This is slideshow Fragment");
        this.text = this.mutableText;
    }

    public final LiveData<String> getText() {
        return this.text;
    }
}
