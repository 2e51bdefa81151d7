package com.bellavex.user.commons.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import io.github.inflationx.calligraphy3.TypefaceUtils;

/**
 * Sets a font from the app's assets on a single view. The typeface is loaded once per path and
 * cached by Calligraphy; a path that is not in the assets leaves the view's font unchanged.
 */
public class FontChangerHelper {

    private FontChangerHelper() {
    }

    public static void setCustomFont(Context context, TextView textView, String fontPath) {
        Typeface typeface = TypefaceUtils.load(context.getAssets(), fontPath);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }
}
