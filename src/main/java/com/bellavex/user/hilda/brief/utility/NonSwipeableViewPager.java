package com.bellavex.user.hilda.brief.utility;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The Hilda brief's name for {@link com.bellavex.android.widget.NonSwipeableViewPager}: pages
 * change only through setCurrentItem.
 */
public class NonSwipeableViewPager extends com.bellavex.android.widget.NonSwipeableViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
