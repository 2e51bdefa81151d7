/*
 * Item decoration that adds horizontal spacing between the items of a RecyclerView. The stroke
 * width, given in dp and converted to pixels, sets the spacing size; the transparent paint is
 * never drawn.
 */
package com.bellavex.user.mvp.home.dashboard;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public VerticalDivider(final Context context, final float strokeWidth) {
        paint.setColor(context.getResources().getColor(android.R.color.transparent));
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (position < state.getItemCount()) {
            float totalWidth = paint.getStrokeWidth();
            // Say the width is 16px: the first item gets 16px on the left, each later item gets
            // 8px on the left, and the last item also gets 16px on the right.
            int leftWidth = (int) (position == 0 ? totalWidth : totalWidth / 2);
            int rightWidth = (int) (position == state.getItemCount() - 1 ? paint.getStrokeWidth() : 0);
            outRect.set(leftWidth, 0, rightWidth, 0);
        } else {
            outRect.setEmpty();
        }
    }

}
