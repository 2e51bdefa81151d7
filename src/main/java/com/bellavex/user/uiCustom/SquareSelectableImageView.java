/*
 * Square variant of the rounded SelectableRoundedImageView: the library view measures normally,
 * and the result is then forced to width by width.
 */
package com.bellavex.user.uiCustom;

import android.content.Context;
import android.util.AttributeSet;

import com.joooonho.SelectableRoundedImageView;

public class SquareSelectableImageView extends SelectableRoundedImageView {

  public SquareSelectableImageView(Context context) {
    super(context);
  }

  public SquareSelectableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareSelectableImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Only the width from the library's own measurement is kept, so 150x90 becomes 150x150.
    int width = getMeasuredWidth();
    setMeasuredDimension(width, width);
  }
}
