/*
 * Builds Calligraphy typeface spans for styled text from two bundled font assets,
 * Figtree-Regular.ttf and Figtree-SemiBold.ttf, loaded through the injected Context's assets. Each
 * getter returns a new span, and the Context must be injected before either getter runs.
 */
package com.bellavex.user.utils;

import android.content.Context;

import com.google.inject.Inject;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

public class FontSelector {

    private final String ROBOTO_REGULAR = "Figtree-Regular.ttf";
    private final String ROBOTO_MEDIUM = "Figtree-SemiBold.ttf";

    @Inject
    Context context;

    public CalligraphyTypefaceSpan getDefaultRegularTypefaceSpan(){
        return new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), ROBOTO_REGULAR));
    }

    public CalligraphyTypefaceSpan getDefaultMediumTypefaceSpan(){
        return new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), ROBOTO_MEDIUM));
    }

}
