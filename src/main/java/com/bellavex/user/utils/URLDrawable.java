package com.bellavex.user.utils;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The wrapper class holds a drawable which we will change when download
 * drawable finished
 */
public class URLDrawable extends BitmapDrawable {
    /**
     * This placeholder is drawn first and the downloaded drawable on top. Nothing extra is drawn
     * until setDrawable is called.
     */
    protected Drawable mDrawable;

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // override the draw to facilitate refresh function later
        if (mDrawable != null) {
            mDrawable.draw(canvas);
        }
    }

    public void setDrawable(Drawable drawable) {
        this.mDrawable = drawable;
    }
}
