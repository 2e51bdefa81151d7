package com.bellavex.user.utils.circularviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

import com.bellavex.user.uiCustom.CirclePageIndicator;

/**
 * CirclePageIndicator for a pager with a BaseCircularViewPagerAdapter: one dot per real item (the
 * end copies get none), and an end copy fills the dot of the item it shows.
 */
public class CircularCirclePageIndicator extends CirclePageIndicator {

    public CircularCirclePageIndicator(Context context) {
        super(context);
    }

    public CircularCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getPageCount() {
        BaseCircularViewPagerAdapter<?> adapter = getCircularAdapter();
        return adapter == null ? super.getPageCount() : adapter.getRealCount();
    }

    @Override
    protected int getCurrentPage() {
        BaseCircularViewPagerAdapter<?> adapter = getCircularAdapter();
        return adapter == null ? super.getCurrentPage()
                : adapter.toRealPosition(mViewPager.getCurrentItem());
    }

    private BaseCircularViewPagerAdapter<?> getCircularAdapter() {
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        return adapter instanceof BaseCircularViewPagerAdapter
                ? (BaseCircularViewPagerAdapter<?>) adapter : null;
    }
}
