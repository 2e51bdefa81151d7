/*
 * Spaces the items of a RecyclerView. Each item gets the side gap on its left and right and the
 * bottom gap below it, given in dip and converted to pixels. The paints are transparent and only
 * hold the converted widths, and this class draws nothing.
 */
package com.bellavex.user.mvp.search.result;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SearchResultDivider extends RecyclerView.ItemDecoration {

    private final Paint side;
    private final Paint bottom;

    public SearchResultDivider(Context context, float side, float bottom) {
        this.side = new Paint();
        this.side.setColor(context.getResources().getColor(android.R.color.transparent));
        // The dip value becomes pixels for this display. For example, 8 dip at density 2.0 gives
        // 16 px.
        this.side.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, side,
                context.getResources().getDisplayMetrics()));
        this.bottom = new Paint();
        this.bottom.setColor(context.getResources().getColor(android.R.color.transparent));
        this.bottom.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast drops any fraction, so 16.5 px becomes 16. There is no top offset.
        outRect.set((int) side.getStrokeWidth(), 0, (int) side.getStrokeWidth(), (int) bottom.getStrokeWidth());
    }

}
