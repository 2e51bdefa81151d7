package com.bellavex.tools.display;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Conversions between density-independent pixels and pixels of the current screen.
 */
public class ScreenUtils {

    /**
     * Rounded to the nearest pixel, e.g. 5 dip on a 2.625 density screen gives 13.
     */
    public static int convertDIPToPixels(Context context, int dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The screen's width (x) and height (y) in dip.
     */
    public static Point getScreenDimensionsInDIP(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(Math.round(metrics.widthPixels / metrics.density),
                Math.round(metrics.heightPixels / metrics.density));
    }
}
