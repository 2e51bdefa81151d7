/*
 * Borderless ghost button: ButtonPrimary.init picks up its background and text color through the
 * two getters, and decorate is left empty so nothing replaces them.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonGhostNoBorder extends ButtonPrimary {

    public ButtonGhostNoBorder(Context context) {
        super(context);
    }

    public ButtonGhostNoBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonGhostNoBorder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getBackgroundRes() {
        return R.drawable.lib_widget_button_ghost_no_border;
    }

    @Override
    protected int getTextColorRes() {
        return R.color.lib_widget_button_ghost_no_border_text;
    }

    /**
     * Does not call super.decorate, so decoration in ButtonPrimary.decorate never reaches this
     * class.
     */
    @Override
    protected void decorate() {

    }
}
