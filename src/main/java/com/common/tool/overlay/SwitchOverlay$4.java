/*
 * Hides the overlay when the counting animator ends; SwitchOverlay.hide then starts the fade-out,
 * or returns early if the overlay is already hidden.
 */
package com.common.tool.overlay;

import android.animation.Animator;

import com.ali.fixHelper;

class SwitchOverlay$4 extends android.animation.AnimatorListenerAdapter {

    final SwitchOverlay overlay;

    static {
        fixHelper.fixfunc(new int[]{1182, 1});
    }

    SwitchOverlay$4(SwitchOverlay switchoverlay) {
        overlay = switchoverlay;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        overlay.hide();
    }

}
