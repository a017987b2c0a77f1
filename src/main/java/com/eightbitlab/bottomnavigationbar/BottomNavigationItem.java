package com.eightbitlab.bottomnavigationbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * One tab of the bar: an icon and a title resource.
 */
public class BottomNavigationItem {

    private final int icon;
    private final int title;

    public BottomNavigationItem(int icon, int title) {
        this.icon = icon;
        this.title = title;
    }

    Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, icon);
    }

    int getTitle() {
        return title;
    }
}
