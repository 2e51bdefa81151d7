/*
 * Ghost-style button built on ButtonPrimary whose background and text color depend on an
 * isMonochrome flag read from XML. ButtonPrimary's constructor calls getBackgroundRes and decorate
 * before the flag is read, so the two-argument constructor reads the flag and then applies the
 * background and color a second time.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

public class ButtonGhost extends ButtonPrimary {
    /**
     * Stays false through the parent constructor, and in the one- and three-argument paths, which
     * never read the XML attribute.
     */
    private boolean isMonochrome;

    public ButtonGhost(Context context) {
        super(context);
    }

    public ButtonGhost(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ButtonGhost, 0, 0);
        try {
            isMonochrome = a.getBoolean(R.styleable.ButtonGhost_isMonochrome, false);
        } finally {
            a.recycle();
        }
        // Applied again because the parent constructor already set the non-monochrome background
        // while the flag was still false.
        setBackground(ContextCompat.getDrawable(getContext(), getBackgroundRes()));
        decorate();
    }

    public ButtonGhost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getBackgroundRes() {
        if (isMonochrome) {
            return R.drawable.lib_widget_button_ghost_monochrome;
        }
        return R.drawable.lib_widget_button_ghost;
    }

    @Override
    protected int getTextColorRes() {
        return R.color.lib_widget_color_primary;
    }

    /**
     * Runs after ButtonPrimary.init, so this color replaces the one from getTextColorRes; it does
     * not call super.decorate.
     */
    @Override
    protected void decorate() {
        if (isMonochrome) {
            setTextColor(getResources().getColor(R.color.lib_widget_dark_grey));
        } else {
            setTextColor(getResources().getColor(R.color.lib_widget_color_primary));
        }
    }
}
