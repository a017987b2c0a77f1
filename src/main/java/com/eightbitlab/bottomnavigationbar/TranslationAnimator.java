package com.eightbitlab.bottomnavigationbar;

import android.view.View;

class TranslationAnimator {

    /**
     * The view property animator starts on its own with no start() call. It moves the view to
     * translationY over 200 ms.
     */
    static void animateTranslationY(View target, int translationY) {
        target.animate()
                .translationY(translationY)
                .setDuration(200);
    }
}
