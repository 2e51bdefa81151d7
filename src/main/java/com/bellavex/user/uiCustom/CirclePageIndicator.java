/*
 * Draws one circle per adapter page, the row centred in the padded area, and redraws when the
 * pager reports a newly selected page. setViewPager moves the listener from any previous pager to
 * the new one and requests layout, because the measured width depends on the page count. The count
 * and current page are read from the pager at every measure and draw, so nothing is cached between
 * them.
 */
package com.bellavex.user.uiCustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;

/**
 * A row of dots under a ViewPager, one per page, the current page's dot filled. It follows the
 * pager from setViewPager on; the pager needs its adapter by then.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private static final int RADIUS_DIPS = 4;
    private static final int GAP_DIPS = 8;

    /**
     * Paint for the dots that are not current; mPaintFill paints the current one.
     */
    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;

    protected ViewPager mViewPager;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are converted from dp once; at density 2 the radius is 8px and the gap 16px.
        mRadius = RADIUS_DIPS * density;
        mGap = GAP_DIPS * density;
        mPaintPage.setStyle(Paint.Style.FILL);
        mPaintPage.setColor(ContextCompat.getColor(context, R.color.light_gray_1));
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(ContextCompat.getColor(context, R.color.pink));
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            // Detaching first keeps the previous pager from invalidating this view after the
            // switch.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    /**
     * The number of dots.
     */
    protected int getPageCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    /**
     * The index of the filled dot.
     */
    protected int getCurrentPage() {
        return mViewPager == null ? 0 : mViewPager.getCurrentItem();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // The +1 makes up for the truncating cast. With 3 pages at density 2 and no padding: 3*2*8
        // + 2*16 + 1 = 81px. With 0 pages, max() keeps the gap term at 0, so the width is the
        // padding plus 1.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius
                + Math.max(0, count - 1) * mGap + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
        // resolveSize keeps the wanted size unless the parent's spec is exact or caps it lower.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // The row without the +1 slack; left centres it in the content area, e.g. width 200 and
        // row 80 with no padding gives left 60.
        float rowWidth = count * 2 * mRadius + (count - 1) * mGap;
        float left = getPaddingLeft()
                + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int current = getCurrentPage();
        for (int i = 0; i < count; i++) {
            // Dot centres are one diameter plus one gap apart: with left 60, radius 8 and gap 16,
            // dot 1 sits at 60 + 8 + 24 = 92.
            float cx = left + mRadius + i * (2 * mRadius + mGap);
            canvas.drawCircle(cx, cy, mRadius, i == current ? mPaintFill : mPaintPage);
        }
    }

    /**
     * Scroll progress is ignored, so the filled dot jumps on selection instead of sliding.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
