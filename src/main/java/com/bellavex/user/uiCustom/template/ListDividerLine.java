/*
 * Builds a list separator: a RelativeLayout filled with a background colour and padded, holding
 * one full-width child View of fixed height in the divider colour. Each constructor runs the field
 * initialisers, then may read the side padding from XML, then builds the child and applies colours
 * and padding.
 */
package com.bellavex.user.uiCustom.template;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bellavex.user.R;

/**
 * Dipake sebagai tempat pemisah list
 */
public class ListDividerLine extends RelativeLayout {

    private View view;
    /**
     * Not final because parseAttributte may replace it with the XML value; these initialisers can
     * call getContext() since super() has already stored the context.
     */
    private int paddingSide =
            getContext().getResources().getDimensionPixelOffset(R.dimen.list_divider_padding_side);
    private final int paddingTopBottom =
            getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.list_divider_padding_top_bottom);
    private final int dividerBackgroundColor =
            ContextCompat.getColor(getContext(), R.color.list_divider_background);
    private final int backgroundColor =
            ContextCompat.getColor(getContext(), R.color.list_divider_back_background);
    private final int minimumHeight =
            getContext().getResources().getDimensionPixelOffset(R.dimen.list_divider_min_height);

    public ListDividerLine(Context context) {
        super(context);
        // There are no attributes to parse here, so the side padding from the dimension resource
        // stays.
        decorView(context, null);
    }

    public ListDividerLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributte(context, attrs, defStyleAttr);
        decorView(context, attrs);
    }

    public ListDividerLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void parseAttributte(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ListDividerLine, defStyleAttr, 0);

        // -1 marks the attribute as absent, which keeps the resource default.
        int padding = typedArray.getDimensionPixelOffset(0, -1);
        if (padding != -1) {
            paddingSide = typedArray.getDimensionPixelOffset(0, -1);
        }
        typedArray.recycle();
    }

    public void decorView(Context context, AttributeSet attrs) {
        view = new View(context);
        view.setBackgroundColor(dividerBackgroundColor);
        // The child's height is the min-height dimension, so the strip's thickness comes from that
        // resource, and the paddings inset it from the edges.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, minimumHeight);
        view.setLayoutParams(layoutParams);
        addView(view);

        setBackgroundColor(backgroundColor);
        setPadding(paddingSide, paddingTopBottom, paddingSide, paddingTopBottom);
    }
}
