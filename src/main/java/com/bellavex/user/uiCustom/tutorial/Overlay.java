package com.bellavex.user.uiCustom.tutorial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * The dimmed layer a TourGuide lays over the screen, with a hole (circle or rectangle, widened
 * by the padding) that leaves the target view lit and touchable. With disableClick(true) a touch
 * on the dimmed part does nothing; otherwise it ends the tour.
 */
public class Overlay {

    public enum Style {
        CIRCLE, RECTANGLE
    }

    static final int DIM_COLOR = Color.argb(0xB3, 0, 0, 0);

    boolean mDisableClick;
    Style mStyle = Style.CIRCLE;
    int mPadding;

    public Overlay disableClick(boolean disableClick) {
        mDisableClick = disableClick;
        return this;
    }

    public Overlay setStyle(Style style) {
        mStyle = style;
        return this;
    }

    public Overlay setPadding(int padding) {
        mPadding = padding;
        return this;
    }

    /**
     * Full-screen view that dims all but the hole. Touches inside the hole pass through to the
     * target below.
     */
    @SuppressLint("ViewConstructor")
    static class HoleView extends View {

        private final Overlay mOverlay;
        private final RectF mHole;
        private final Runnable mOnOutsideClick;
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        HoleView(Context context, Overlay overlay, RectF hole, Runnable onOutsideClick) {
            super(context);
            mOverlay = overlay;
            mHole = hole;
            mOnOutsideClick = onOutsideClick;
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        boolean isInHole(float x, float y) {
            return mHole.contains(x, y);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(DIM_COLOR);
            if (mOverlay.mStyle == Style.CIRCLE) {
                float radius = Math.max(mHole.width(), mHole.height()) / 2f;
                canvas.drawCircle(mHole.centerX(), mHole.centerY(), radius, mClearPaint);
            } else {
                canvas.drawRect(mHole, mClearPaint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (isInHole(event.getX(), event.getY())) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP && !mOverlay.mDisableClick
                    && mOnOutsideClick != null) {
                mOnOutsideClick.run();
            }
            return true;
        }
    }
}
