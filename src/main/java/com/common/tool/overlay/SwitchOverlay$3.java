/*
 * Passes each integer frame of the counting animator to SwitchOverlay.setProgress, which updates
 * the shown percentage and switches icons once the target is reached.
 */
package com.common.tool.overlay;

import android.animation.ValueAnimator;

import com.ali.fixHelper;

class SwitchOverlay$3 implements android.animation.ValueAnimator.AnimatorUpdateListener {

    final SwitchOverlay overlay;

    static {
        fixHelper.fixfunc(new int[]{1198, 1});
    }

    SwitchOverlay$3(SwitchOverlay switchoverlay) {
        overlay = switchoverlay;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        overlay.setProgress((Integer) valueanimator.getAnimatedValue());
    }

}
