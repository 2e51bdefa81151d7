/*
 * Spaces the items of a RecyclerView apart horizontally. Each interior edge gets half of a dp
 * width, so neighbours end up a full width apart and the outer edges get none.
 */
package com.bellavex.user.mvp.search.result.view.filter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SearchResultFilterDivider extends RecyclerView.ItemDecoration {

    /**
     * Holds only the converted width; its color is transparent and this class draws nothing.
     */
    private final Paint paint;

    public SearchResultFilterDivider(Context context, float width) {
        paint = new Paint();
        paint.setColor(context
            .getResources()
            .getColor(android.R.color.transparent));
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,
            context
                .getResources()
                .getDisplayMetrics()
        ));
    }

    @Override
    public void getItemOffsets(
        Rect outRect,
        View view,
        RecyclerView parent,
        RecyclerView.State state
    ) {
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (position < state.getItemCount()) {
            // With width 5 at density 2 the stroke is 10 px, so each inner edge gets 5 px and two
            // neighbours sit 10 px apart.
            outRect.set(position == 0 ? 0 : (int) (paint.getStrokeWidth() / 2f), 0,
                position == state.getItemCount() - 1 ? 0
                    : (int) (paint.getStrokeWidth() / 2f), 0
            );
        } else {
            outRect.setEmpty();
        }
    }
}
