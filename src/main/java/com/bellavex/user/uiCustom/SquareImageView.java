/*
 * Image view that always comes out square: it measures as its parent's specs allow, then replaces
 * the measured height with the measured width.
 */
package com.bellavex.user.uiCustom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

  public SquareImageView(Context context) {
    super(context);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Width wins, so a view measured at 320x180 ends up 320x320.
    int width = getMeasuredWidth();
    setMeasuredDimension(width, width);
  }
}
