/*
 * Stand-in for SimpleItemDecoration's
 * com.dgreenhalgh.android.simpleitemdecoration.grid.GridBottomOffsetItemDecoration (not served):
 * leaves the given space below the items of a grid's last row.
 */
package com.dgreenhalgh.android.simpleitemdecoration.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridBottomOffsetItemDecoration extends RecyclerView.ItemDecoration {

    private final int offsetPx;
    private final int numColumns;

    public GridBottomOffsetItemDecoration(int offsetPx, int numColumns) {
        this.offsetPx = offsetPx;
        this.numColumns = numColumns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION || count == 0) {
            return;
        }
        int itemsInLastRow = count % numColumns == 0 ? numColumns : count % numColumns;
        if (position >= count - itemsInLastRow) {
            outRect.bottom = offsetPx;
        }
    }
}
