/*
 * Links the fragment's two public view fields to views in an inflated layout and unlinks them
 * again. The constructor looks both up by id, and unbind clears them once.
 */
package com.peltatec.wasttracker.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.free.whatstat.statawa.R;

import pl.droidsonroids.gif.GifImageView;

public final class UserGuide01Fragment_ViewBinding implements Unbinder {
    private UserGuide01Fragment target;

    public UserGuide01Fragment_ViewBinding(UserGuide01Fragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view has another type; the string
        // names the field in that error.
        target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gif_guide, "field 'mGifImageView'", GifImageView.class);
        target.mDescTextView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDescTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        UserGuide01Fragment target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGifImageView = null;
        target.mDescTextView = null;
    }
}
