/*
 * Stand-in for PageIndicatorView's com.rd.PageIndicatorView (not served): one dot per page of the
 * nearest ViewPager in its layout (found when the view is attached), the current page in the
 * theme's accent colour.
 */
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayDeque;
import java.util.Deque;

public class PageIndicatorView extends View {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;

    private ViewPager viewPager;
    private PagerAdapter observedPages;
    private int selected;
    private int measuredCount = -1;

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        // In this stub the dot jumps straight to the new page, while the library can animate the
        // change of selection.
        @Override
        public void onPageSelected(int position) {
            selected = position;
            invalidate();
        }
    };

    /** Redraws when the pages change. */
    private final DataSetObserver pagesObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = (pager, oldAdapter, newAdapter) -> {
        observe(newAdapter);
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * This stub hands the attributes only to View, so the library's own piv_ attributes for count,
     * radius, colours and animation have no effect here.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
        TypedValue accent = new TypedValue();
        selectedPaint.setColor(context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? accent.data : Color.DKGRAY);
        dotPaint.setColor(Color.argb(0x99, 0x99, 0x99, 0x99));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        viewPager = findViewPager();
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageListener);
            viewPager.addOnAdapterChangeListener(adapterListener);
            observe(viewPager.getAdapter());
            selected = viewPager.getCurrentItem();
        }
    }

    private void observe(PagerAdapter adapter) {
        if (observedPages != null) {
            observedPages.unregisterDataSetObserver(pagesObserver);
        }
        observedPages = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(pagesObserver);
        }
        pagesObserver.onChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
            observe(null);
            viewPager = null;
        }
        super.onDetachedFromWindow();
    }

    /** The first ViewPager below the closest ancestor that holds one. */
    private ViewPager findViewPager() {
        for (ViewParent parent = getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
            Deque<View> queue = new ArrayDeque<>();
            queue.add((View) parent);
            while (!queue.isEmpty()) {
                View view = queue.poll();
                if (view instanceof ViewPager) {
                    return (ViewPager) view;
                }
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        queue.add(group.getChildAt(i));
                    }
                }
            }
        }
        return null;
    }

    private int pageCount() {
        return viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredCount = pageCount();
        int width = (int) Math.ceil(measuredCount * 2 * radius + Math.max(0, measuredCount - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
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
        float contentWidth = count * 2 * radius + Math.max(0, count - 1) * spacing;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int page = 0; page < count; page++) {
            canvas.drawCircle(x, y, radius, page == selected ? selectedPaint : dotPaint);
            x += 2 * radius + spacing;
        }
    }
}
