/*
 * Observer that writes each emitted string into the TextView it was built with, replacing the
 * earlier text.
 */
package com.peltatec.wasttracker.ui.premium;

import android.widget.TextView;

import androidx.lifecycle.Observer;

final class TextViewObserver implements Observer<String> {
    final TextView textView;
    TextViewObserver(TextView textView) {
        this.textView = textView;
    }
    @Override
    public final void onChanged(String it) {
        this.textView.setText(it);
    }
}
