package com.bellavex.user.uiCustom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Margins around the cells of a list or grid with spanCount columns, set by setSpacing. Columns
 * share the side margins so the cells keep one width. With includeEdge the outer edges get the
 * margins too; without it only the gaps between cells and rows do.
 */
public class ItemMarginDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final boolean mIncludeEdge;
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;

    public ItemMarginDecoration(int spanCount, boolean includeEdge) {
        mSpanCount = spanCount;
        mIncludeEdge = includeEdge;
    }

    public void setSpacing(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % mSpanCount;
        boolean firstRow = position < mSpanCount;
        if (mIncludeEdge) {
            outRect.left = mLeft - column * mLeft / mSpanCount;
            outRect.right = (column + 1) * mRight / mSpanCount;
            outRect.top = firstRow ? mTop : 0;
            outRect.bottom = mBottom;
        } else {
            outRect.left = column * mLeft / mSpanCount;
            outRect.right = mRight - (column + 1) * mRight / mSpanCount;
            outRect.top = firstRow ? 0 : mTop;
        }
    }
}
