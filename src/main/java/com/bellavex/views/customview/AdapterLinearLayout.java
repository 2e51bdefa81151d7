/*
 * Lays out every item of a ListAdapter as a direct child of this LinearLayout, with no scrolling
 * and no view reuse, and animates the layout's height open and shut. setAdapter stores the
 * adapter, builds the children at once and registers an observer, so each later data change
 * rebuilds them through refreshView. expand measures the full content height, stores it in
 * startHeight and grows the layout from zero to that height. collapse shrinks from the latest
 * measured height back to startHeight, so it depends on expand having run first.
 */
package com.bellavex.views.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class AdapterLinearLayout extends LinearLayout {
    private ListAdapter listAdapter;
    private DataSetObserver dataSetObserver;
    /**
     * Height measured by the last expand call, which collapse animates toward. It stays 0 until
     * expand runs, so a collapse before any expand shrinks the layout to zero height.
     */
    private int startHeight;

    public AdapterLinearLayout(Context context) {
        super(context);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setAdapter(ListAdapter listAdapter) {
        // The previous adapter's observer is removed first, so a replaced adapter can no longer
        // trigger rebuilds of this layout.
        if (this.listAdapter != null && dataSetObserver != null) {
            this.listAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.listAdapter = listAdapter;
        refreshView();

        // The observer is created after the first refreshView, so the initial build happens once
        // and each later notifyDataSetChanged on the adapter rebuilds all children.
        dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                refreshView();
            }
        };
        listAdapter.registerDataSetObserver(dataSetObserver);
    }

    public void refreshView() {
        // Each rebuild discards all children and asks the adapter for new views; views[i] is still
        // null when it is passed, so getView never receives a view to reuse.
        View[] views = new View[listAdapter.getCount()];
        removeAllViews();

        for (int i = 0; i < listAdapter.getCount(); i++) {
            views[i] = listAdapter.getView(i, views[i], this);
            addView(views[i]);
        }
    }

    public void expand() {
        //get preferred height of the layout
        this.measure(View.MeasureSpec.makeMeasureSpec(((View) this.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //remember the starting height for collapsing later
        startHeight = this.getMeasuredHeight();

        // The measured height already covers all items. For example, 5 items of 48 px
        // give 240 px.
        final int targetHeight = this.getMeasuredHeight();
        // The height is fixed to the target before the layout becomes visible, and the animation
        // then overwrites it frame by frame, starting near zero.
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = targetHeight;
        this.setVisibility(View.VISIBLE);

        //animate
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.LayoutParams layoutParams = AdapterLinearLayout.this.getLayoutParams();
                // Frames scale the target linearly, e.g. 240 px at time 0.25 gives 60 px. The last
                // frame switches to WRAP_CONTENT so that later content changes can resize the
                // layout.
                layoutParams.height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                AdapterLinearLayout.this.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        animation.setDuration((int) (targetHeight / this.getContext().getResources().getDisplayMetrics().density));
        // With the duration above, 240 px on a density-2 screen takes 120 ms.
        this.startAnimation(animation);
    }

    /**
     * Starts from the height of the most recent measure pass.
     */
    public void collapse() {
        //get current height of the layout
        final int initialHeight = this.getMeasuredHeight();

        //set animate collapse
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // For example, initialHeight 240, startHeight 48 and interpolatedTime 0.5 give
                // 240 - 96 = 144. The final frame (time 1) lands exactly on startHeight.
                int height = initialHeight - (int) ((initialHeight - startHeight) * interpolatedTime);
                // Unlike expand, collapse never restores WRAP_CONTENT, so the layout keeps the
                // fixed startHeight after the animation ends.
                ViewGroup.LayoutParams layoutParams = AdapterLinearLayout.this.getLayoutParams();
                layoutParams.height = height;
                AdapterLinearLayout.this.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        animation.setDuration((int) (initialHeight / this.getContext().getResources().getDisplayMetrics().density));
        this.startAnimation(animation);
    }

}
