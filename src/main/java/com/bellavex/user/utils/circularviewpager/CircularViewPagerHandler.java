package com.bellavex.user.utils.circularviewpager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Page listener that makes a pager with a BaseCircularViewPagerAdapter wrap around: when a swipe
 * settles on one of the end copies, the pager jumps without animation to the real page of the
 * same item. The listener set here hears the pager's events with real item positions, once per
 * item reached.
 */
public class CircularViewPagerHandler implements ViewPager.OnPageChangeListener {

    private final ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage = -1;
    private int mLastReportedPosition = -1;

    public CircularViewPagerHandler(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    /**
     * Shows the item at the real position; the first item is 0.
     */
    public void setCurrentItem(int realPosition) {
        BaseCircularViewPagerAdapter<?> adapter = getCircularAdapter();
        int page = adapter == null ? realPosition : adapter.toPage(realPosition);
        if (mViewPager.getCurrentItem() == page) {
            onPageSelected(page);
        }
        mViewPager.setCurrentItem(page, false);
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        int realPosition = toRealPosition(position);
        if (mListener != null && realPosition != mLastReportedPosition) {
            mLastReportedPosition = realPosition;
            mListener.onPageSelected(realPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            wrapIfOnCopy();
        }
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    private void wrapIfOnCopy() {
        BaseCircularViewPagerAdapter<?> adapter = getCircularAdapter();
        if (adapter == null || !adapter.isCircular() || mCurrentPage < 0) {
            return;
        }
        int lastPage = adapter.getCount() - 1;
        if (mCurrentPage == 0) {
            mViewPager.setCurrentItem(lastPage - 1, false);
        } else if (mCurrentPage == lastPage) {
            mViewPager.setCurrentItem(1, false);
        }
    }

    private int toRealPosition(int page) {
        BaseCircularViewPagerAdapter<?> adapter = getCircularAdapter();
        return adapter == null ? page : adapter.toRealPosition(page);
    }

    private BaseCircularViewPagerAdapter<?> getCircularAdapter() {
        PagerAdapter adapter = mViewPager.getAdapter();
        return adapter instanceof BaseCircularViewPagerAdapter
                ? (BaseCircularViewPagerAdapter<?>) adapter : null;
    }
}
