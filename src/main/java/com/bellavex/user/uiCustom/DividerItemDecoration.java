/*
 * getItemOffsets reserves a gap under each item except the last, as tall as the divider's
 * intrinsic height, and onDraw paints the divider into that gap for each attached child, across
 * the list's width inside its padding. Both go through isLast, so they agree on which item has no
 * gap. If the theme has no listDivider, both leave every item as is.
 */
package com.bellavex.user.uiCustom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider (android:listDivider) under every item of a vertical list but
 * the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = {android.R.attr.listDivider};

    private final Drawable mDivider;

    public DividerItemDecoration(Context context) {
        TypedArray ta = context.obtainStyledAttributes(ATTRS);
        mDivider = ta.getDrawable(0);
        ta.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider != null && !isLast(view, parent, state)) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and translationY puts the divider right under the item as
            // drawn, so it follows items while they animate.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(canvas);
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares the adapter position with the state's item count, e.g. with 5 items only
        // position 4 counts as last.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
