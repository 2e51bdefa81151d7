/*
 * Tints an AppCompatSeekBar from every constructor. The progress and thumb share one primary tint
 * and the track behind them gets grey.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

/**
 * SeekBar in the primary colour; the track behind the progress stays grey.
 */
public class SeekBar extends AppCompatSeekBar {

    public SeekBar(Context context) {
        super(context);
        decorate();
    }

    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorate();
    }

    public SeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decorate();
    }

    private void decorate() {
        // valueOf gives one colour for all states, so the pressed and disabled states do not
        // change the tint.
        ColorStateList primary = ColorStateList.valueOf(
                ContextCompat.getColor(getContext(), R.color.lib_widget_color_primary));
        setProgressTintList(primary);
        setThumbTintList(primary);
        // Colours only the part of the track beyond the thumb.
        setProgressBackgroundTintList(ColorStateList.valueOf(
                ContextCompat.getColor(getContext(), R.color.lib_widget_dark_grey)));
    }
}
