/*
 * Measures a scrolling view that sits under an AppBarLayout in a CoordinatorLayout. A child whose
 * height is MATCH_PARENT is measured by this class to the parent height, minus the bar's height,
 * plus the bar's scroll range. Any other child, or any case where no laid-out app bar is among the
 * child's dependencies, returns false, which leaves measuring to CoordinatorLayout.
 */
package com.bellavex.user.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class FixedScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {


    public FixedScrollingViewBehavior() {
    }

    /**
     * CoordinatorLayout calls this constructor when the behavior is named in a layout XML file.
     */
    public FixedScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
            int widthUsed, int parentHeightMeasureSpec, int heightUsed) {

        if (child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
            // A MATCH_PARENT child is measured manually against the app bar it depends on
            List<View> dependencies = parent.getDependencies(child);
            if (dependencies.isEmpty())
                return false;
            final AppBarLayout appBar = findFirstAppBarLayout(dependencies);

            // Until the bar has been laid out, returning false leaves measuring to the default
            // path.
            if (appBar == null || !ViewCompat.isLaidOut(appBar))
                return false;

            // Copying fitsSystemWindows makes the child handle window insets the same way the bar
            // does.
            if (ViewCompat.getFitsSystemWindows(appBar)) {
                ViewCompat.setFitsSystemWindows(child, true);
            }
            // Example: parent 1000, bar 200 with scroll range 150, heightUsed 0 gives 1000 - 200 +
            // min(150, 1000) = 950, so the child also fills the 150 px the bar gives up when it
            // scrolls away.
            final int availableHeight = parent.getHeight() - appBar.getMeasuredHeight()
                    + Math.min(appBar.getTotalScrollRange(), parent.getHeight() - heightUsed);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.EXACTLY);
            // Returning true tells CoordinatorLayout this behavior has measured the child, so its
            // own measuring of this child is skipped.
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightSpec, heightUsed);
            return true;
        }

        return false;
    }

    /**
     * Returns the first AppBarLayout in list order, or null when the list holds none.
     */
    private static AppBarLayout findFirstAppBarLayout(List<View> views) {
        final int size = views.size();
        for (int i = 0; i < size; i++) {
            final View view = views.get(i);
            if (view instanceof AppBarLayout) {
                return (AppBarLayout) view;
            }
        }
        return null;
    }

}
