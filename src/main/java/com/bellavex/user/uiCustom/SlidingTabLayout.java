/*
 * A TabStrip (a horizontal LinearLayout) sits inside this scroll view; setViewPager rebuilds one
 * tab per adapter page and hooks mInternalListener to the pager. That listener drives the
 * underline in TabStrip, this view's scroll so the moving tab stays in sight, and each tab's
 * selected state, then forwards every event to the listener from setOnPageChangeListener.
 * setCustomTabView and setDistributeEvenly are read only while tabs are built, so they need to be
 * called before setViewPager.
 */
package com.bellavex.user.uiCustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;

/**
 * Tab strip for a ViewPager: one tab per page, labelled with the adapter's page title, an
 * underline that follows the pager while it scrolls, and a click on a tab selects its page. The
 * tab view can be a custom layout (setCustomTabView) holding the label and a badge text view; the
 * badge stays hidden until a caller fills it.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Tabs after the first are scrolled to sit this far from the left edge, so part of the tab
     * before them stays visible.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 12;
    private static final int INDICATOR_THICKNESS_DIPS = 2;

    private final TabStrip mTabStrip;
    private final int mTitleOffset;

    private int mTabViewLayoutId;
    private int mTabViewTextViewId;
    private int mTabViewBadgeTextViewId;
    private boolean mDistributeEvenly;

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip to this view's width when the tabs are narrower, which
        // the equal-weight tabs rely on.
        setFillViewport(true);
        mTitleOffset = dp(TITLE_OFFSET_DIPS);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Every tab gets an equal share of the width instead of its own width.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * Tabs are inflated from layoutResId; the label goes into textViewId and badgeTextViewId is the
     * tab's badge. Takes effect on the next setViewPager.
     */
    public void setCustomTabView(int layoutResId, int textViewId, int badgeTextViewId) {
        // A layoutResId of 0 keeps the default TextView tabs; a badgeTextViewId of 0 skips the
        // badge lookup.
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
        mTabViewBadgeTextViewId = badgeTextViewId;
    }

    /**
     * The listener hears the pager's events through this strip; it is the way to follow the pager
     * while this strip is attached.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are cleared even when the new pager is null, which leaves an empty strip.
        mTabStrip.removeAllViews();
        if (mViewPager != null) {
            // Detached so the previous pager no longer moves this strip.
            mViewPager.removeOnPageChangeListener(mInternalListener);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mInternalListener);
            // The pager needs its adapter by now; without one no tabs are built.
            populateTabStrip();
        }
    }

    /**
     * Reads every page title from the adapter again (titles may depend on the current page) and
     * marks the current tab selected.
     */
    public void refreshTabsText() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        // Bounded by both counts, since this only relabels the existing tabs; a different page
        // count needs another setViewPager.
        for (int i = 0; i < mTabStrip.getChildCount() && i < adapter.getCount(); i++) {
            TextView title = getTabTitleView(mTabStrip.getChildAt(i));
            if (title != null) {
                title.setText(adapter.getPageTitle(i));
            }
        }
        setSelectedTab(mViewPager.getCurrentItem());
    }

    private void populateTabStrip() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            if (mTabViewLayoutId != 0) {
                // Inflated with the strip as parent but not attached, so the tab gets the
                // LinearLayout.LayoutParams that the cast below expects.
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip, false);
                if (mTabViewBadgeTextViewId != 0) {
                    View badge = tabView.findViewById(mTabViewBadgeTextViewId);
                    if (badge != null) {
                        // INVISIBLE rather than GONE keeps the badge's space, so the label does
                        // not shift when a badge is shown later.
                        badge.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                tabView = createDefaultTabView(getContext());
            }
            TextView title = getTabTitleView(tabView);
            if (title != null) {
                title.setText(adapter.getPageTitle(i));
            }
            if (mDistributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                if (lp == null) {
                    // A default tab has no layout params yet, so fresh ones are made here.
                    lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                }
                // Width 0 with weight 1 splits the strip equally, e.g. 3 tabs in 360px get 120px
                // each.
                lp.width = 0;
                lp.weight = 1;
                tabView.setLayoutParams(lp);
            }
            final int position = i;
            // Each listener keeps its own position; the pager's selection events then update the
            // underline and selected state.
            tabView.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabStrip.addView(tabView);
        }
        setSelectedTab(mViewPager.getCurrentItem());
    }

    private TextView getTabTitleView(View tabView) {
        if (mTabViewLayoutId != 0) {
            return (TextView) tabView.findViewById(mTabViewTextViewId);
        }
        // A default tab is the label itself.
        return tabView instanceof TextView ? (TextView) tabView : null;
    }

    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = dp(TAB_VIEW_PADDING_DIPS);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void setSelectedTab(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Scrolls so the given tab, shifted by positionOffset pixels, sits mTitleOffset from the left.
     * At density 2, a tab whose left is 300 with offset 0 scrolls to 300 - 48 = 252; the first tab
     * with no offset scrolls to its own left.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        if (tabIndex < 0 || tabIndex >= mTabStrip.getChildCount()) {
            return;
        }
        View selectedChild = mTabStrip.getChildAt(tabIndex);
        int targetScrollX = selectedChild.getLeft() + positionOffset;
        if (tabIndex > 0 || positionOffset > 0) {
            targetScrollX -= mTitleOffset;
        }
        scrollTo(targetScrollX, 0);
    }

    private int dp(int dips) {
        // Truncates, e.g. 12dp at density 2.625 gives 31px.
        return (int) (dips * getResources().getDisplayMetrics().density);
    }

    private final ViewPager.OnPageChangeListener mInternalListener = new ViewPager.OnPageChangeListener() {
        // Last scroll state from the pager, which onPageSelected uses to tell whether scroll
        // events are under way.
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Positions without a tab skip the strip update but still reach the outside listener.
            if (position >= 0 && position < mTabStrip.getChildCount()) {
                mTabStrip.onViewPagerPageChanged(position, positionOffset);
                View selectedTitle = mTabStrip.getChildAt(position);
                // The fraction of the current tab's width already passed, e.g. halfway across a
                // 200px tab gives 100px, so the strip scrolls in step with the pager.
                int extraOffset = (int) (positionOffset * selectedTitle.getWidth());
                scrollToTab(position, extraOffset);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A tab click moves the pager without scroll events when it is idle.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Set on every selection, so the selected styling switches at once even while the
            // underline is still sliding.
            setSelectedTab(position);
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Stored before forwarding, so the state is already current when onPageSelected checks
            // it.
            mScrollState = state;
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };

    /**
     * Holds the tabs and draws the underline under the selected one, slid by the pager's offset.
     */
    private static class TabStrip extends LinearLayout {

        private final Paint mIndicatorPaint = new Paint();
        private final int mIndicatorThickness;
        /**
         * Page and fraction from the last pager event; the underline is drawn between this tab and
         * the next.
         */
        private int mSelectedPosition;
        private float mSelectionOffset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw by default; without this the underline is never drawn.
            setWillNotDraw(false);
            mIndicatorThickness = (int) (INDICATOR_THICKNESS_DIPS * getResources().getDisplayMetrics().density);
            mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.pink));
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Guards a stale position after the tabs were rebuilt with fewer entries.
            if (getChildCount() == 0 || mSelectedPosition >= getChildCount()) {
                return;
            }
            View selected = getChildAt(mSelectedPosition);
            float left = selected.getLeft();
            float right = selected.getRight();
            // The last tab has no next tab, so its underline stays put.
            if (mSelectionOffset > 0f && mSelectedPosition < getChildCount() - 1) {
                View next = getChildAt(mSelectedPosition + 1);
                // Linear blend toward the next tab, e.g. offset 0.25 with this tab's left at 0 and
                // the next at 200 gives left 50.
                left = mSelectionOffset * next.getLeft() + (1f - mSelectionOffset) * left;
                right = mSelectionOffset * next.getRight() + (1f - mSelectionOffset) * right;
            }
            int height = getHeight();
            // Drawn along the strip's bottom edge; 2dp is 4px at density 2.
            canvas.drawRect(left, height - mIndicatorThickness, right, height, mIndicatorPaint);
        }
    }
}
