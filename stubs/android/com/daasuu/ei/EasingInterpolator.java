/*
 * Stand-in for EasingInterpolator's com.daasuu.ei.EasingInterpolator (not served): an animation
 * interpolator that follows one Ease curve.
 */
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {

    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        return ease.apply(input);
    }
}
