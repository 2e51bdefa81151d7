/*
 * Tab layout whose tab labels use one of three bundled Figtree font weights, chosen by a styled
 * attribute. The attribute constructors read it into mFontFamily. After the superclass creates
 * each tab view, addTab walks that tab's children and sets the typeface on every TextView.
 */
package com.bellavex.user.uiCustom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavex.user.R;
import com.google.android.material.tabs.TabLayout;

public class BSTabLayout extends TabLayout {

    private static final int REGULAR_FONT = 1;
    private static final int MEDIUM_FONT = 2;
    private static final int BOLD_FONT = 3;

    /**
     * 1 is regular, 2 semibold and 3 bold. The value stays regular when the view is built without
     * attributes or the attribute is absent.
     */
    private int mFontFamily = REGULAR_FONT;

    public BSTabLayout(Context context) {
        super(context);
    }

    public BSTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttribute(context, attrs);
    }

    public BSTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttribute(context, attrs);
    }

    private void parseAttribute(final Context context, final AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BSTabLayout);
        try {
            // Index 0 is the first attribute in the BSTabLayout styleable.
            mFontFamily = ta.getInt(0, REGULAR_FONT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ta.recycle();
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);

        final Typeface typeface;
        // Any value other than 2 or 3 falls back to the regular weight.
        switch (mFontFamily) {
            case REGULAR_FONT:
                typeface = Typeface.createFromAsset(getContext().getAssets(), "Figtree-Regular.ttf");
                break;
            case MEDIUM_FONT:
                typeface = Typeface.createFromAsset(getContext().getAssets(), "Figtree-SemiBold.ttf");
                break;
            case BOLD_FONT:
                typeface = Typeface.createFromAsset(getContext().getAssets(), "Figtree-Bold.ttf");
                break;
            default:
                typeface = Typeface.createFromAsset(getContext().getAssets(), "Figtree-Regular.ttf");
                break;
        }

        // Relies on the first child being the strip of tab views and on each tab's index there
        // matching tab.getPosition(), both set up by the superclass call above.
        ViewGroup mainTabStrip = (ViewGroup) getChildAt(0);
        ViewGroup tabStrip = (ViewGroup) mainTabStrip.getChildAt(tab.getPosition());

        for (int j = 0; j < tabStrip.getChildCount(); j++) {
            View tabViewChild = tabStrip.getChildAt(j);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(typeface);
            }
        }
    }
}
