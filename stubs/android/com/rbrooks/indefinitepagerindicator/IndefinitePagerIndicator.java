/*
 * Stand-in for IndefinitePagerIndicator's
 * com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator (not served): a row of dots for
 * the pages of a ViewPager or ViewPager2. With many pages it shows a window of at most five dots
 * around the current page, with smaller dots at an edge that has more pages beyond it.
 */
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class IndefinitePagerIndicator extends View {

    private static final int MAX_VISIBLE_DOTS = 5;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;

    private ViewPager viewPager;
    private ViewPager2 viewPager2;
    private androidx.viewpager.widget.PagerAdapter observedPages;
    private RecyclerView.Adapter<?> observedItems;
    private int selected;
    private int measuredCount = -1;

    /**
     * In this stub the selection moves only when a whole page is selected, unlike the library,
     * which also follows scrolling and slides its dots during a swipe.
     */
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    /** Redraws when a ViewPager's pages change. */
    private final DataSetObserver pagesObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    /** Redraws when a ViewPager2's pages change. */
    private final RecyclerView.AdapterDataObserver itemsObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pagesObserver.onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pagesObserver.onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pagesObserver.onChanged();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    /**
     * This stub hands the attributes only to View, so custom XML settings for dot count, colours,
     * radii and spacing have no effect, unlike the library, which reads them; the sizes and grey
     * colours set below are fixed.
     */
    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 8 * density;
        selectedPaint.setColor(Color.DKGRAY);
        dotPaint.setColor(Color.LTGRAY);
    }

    public void attachToViewPager(ViewPager pager) {
        detach();
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            observedPages = pager.getAdapter();
            if (observedPages != null) {
                observedPages.registerDataSetObserver(pagesObserver);
            }
            selected = pager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    public void attachToViewPager2(ViewPager2 pager) {
        detach();
        viewPager2 = pager;
        if (pager != null) {
            pager.registerOnPageChangeCallback(pageCallback);
            observedItems = pager.getAdapter();
            if (observedItems != null) {
                observedItems.registerAdapterDataObserver(itemsObserver);
            }
            selected = pager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    private void detach() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            if (observedPages != null) {
                observedPages.unregisterDataSetObserver(pagesObserver);
                observedPages = null;
            }
            viewPager = null;
        }
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(pageCallback);
            if (observedItems != null) {
                observedItems.unregisterAdapterDataObserver(itemsObserver);
                observedItems = null;
            }
            viewPager2 = null;
        }
    }

    private void select(int position) {
        selected = position;
        invalidate();
    }

    private int pageCount() {
        if (viewPager != null && viewPager.getAdapter() != null) {
            return viewPager.getAdapter().getCount();
        }
        if (viewPager2 != null && viewPager2.getAdapter() != null) {
            return viewPager2.getAdapter().getItemCount();
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredCount = pageCount();
        int dots = Math.min(measuredCount, MAX_VISIBLE_DOTS);
        int width = (int) Math.ceil(dots * 2 * radius + Math.max(0, dots - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count != measuredCount) {
            requestLayout();
        }
        if (count == 0) {
            return;
        }
        int current = Math.max(0, Math.min(selected, count - 1));
        int dots = Math.min(count, MAX_VISIBLE_DOTS);
        int first = Math.max(0, Math.min(current - dots / 2, count - dots));
        float contentWidth = dots * 2 * radius + (dots - 1) * spacing;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int page = first; page < first + dots; page++) {
            boolean edge = (page == first && first > 0) || (page == first + dots - 1 && first + dots < count);
            float r = page == current ? radius : edge ? radius * 0.5f : radius * 0.75f;
            canvas.drawCircle(x, y, r, page == current ? selectedPaint : dotPaint);
            x += 2 * radius + spacing;
        }
    }
}
