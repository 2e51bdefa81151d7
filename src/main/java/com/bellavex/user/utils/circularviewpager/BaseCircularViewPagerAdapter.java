package com.bellavex.user.utils.circularviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that wraps around: with more than one item, page 0 is a copy of the last item and
 * the page after the last item a copy of the first, so swiping past either end shows the item
 * from the other end. CircularViewPagerHandler then moves the pager to the real page without
 * animation. Real items sit at pages 1..n; subclasses only see real positions (0..n-1).
 */
public abstract class BaseCircularViewPagerAdapter<T> extends PagerAdapter {

    protected final List<T> mItems = new ArrayList<>();

    public BaseCircularViewPagerAdapter(List<T> items) {
        setItems(items);
    }

    public void setItems(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds the page view of the item at a real position; it is added to the container here.
     */
    protected abstract View getViewForItem(int position, T item, ViewGroup container);

    public int getRealCount() {
        return mItems.size();
    }

    /**
     * Whether the two end copies are there: only when there is somewhere to wrap to.
     */
    public boolean isCircular() {
        return mItems.size() > 1;
    }

    @Override
    public int getCount() {
        return isCircular() ? mItems.size() + 2 : mItems.size();
    }

    /**
     * Maps a pager page to the item it shows.
     */
    public int toRealPosition(int page) {
        if (!isCircular()) {
            return page;
        }
        int size = mItems.size();
        return ((page - 1) % size + size) % size;
    }

    /**
     * Maps an item to the pager page that holds it (not an end copy).
     */
    public int toPage(int realPosition) {
        return isCircular() ? realPosition + 1 : realPosition;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = toRealPosition(position);
        View view = getViewForItem(realPosition, mItems.get(realPosition), container);
        container.addView(view);
        return view;
    }
}
