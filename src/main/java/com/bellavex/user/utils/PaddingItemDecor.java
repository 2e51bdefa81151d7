package com.bellavex.user.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal list: the padding (in dp) before every item and after the last one.
 */
public class PaddingItemDecor extends RecyclerView.ItemDecoration {

    private final int mPaddingDp;

    public PaddingItemDecor(int paddingDp) {
        mPaddingDp = paddingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int padding = Math.round(mPaddingDp * view.getResources().getDisplayMetrics().density);
        outRect.left = padding;
        outRect.right = position == state.getItemCount() - 1 ? padding : 0;
    }
}
