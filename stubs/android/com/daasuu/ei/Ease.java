/*
 * Stand-in for EasingInterpolator's com.daasuu.ei.Ease (not served): the easing curves, each a
 * function of the elapsed fraction t in [0, 1].
 */
package com.daasuu.ei;

public enum Ease {
    /** Decelerating cubic: 1 - (1 - t)^3. */
    CUBIC_OUT {
        @Override
        float apply(float t) {
            float rest = 1f - t;
            return 1f - rest * rest * rest;
        }
    };

    abstract float apply(float t);
}
