/*
 * Secondary button variant that changes only the background and text color resources that
 * ButtonPrimary.init reads; its decorate just runs the parent hook.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonSecondary extends ButtonPrimary {

    public ButtonSecondary(Context context) {
        super(context);
    }

    public ButtonSecondary(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonSecondary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void decorate() {
        // Only delegates, so the button behaves as if decorate were not overridden.
        super.decorate();
    }

    @Override
    protected int getBackgroundRes() {
        return R.drawable.lib_widget_button_secondary;
    }

    @Override
    protected int getTextColorRes() {
        return R.color.lib_widget_color_primary;
    }
}
