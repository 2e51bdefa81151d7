package com.bellavex.user.utils;

import android.annotation.SuppressLint;

import com.bellavex.user.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The swatch drawn beside each colour in the colour filter, keyed by the colour's id (its
 * filterOptionResourceKey). The filter lists only the colours found here.
 */
public final class ColorNameDrawableMapper {

    private static final int WHITE = 1;
    private static final int GOLD = 2;
    private static final int PINK = 3;
    private static final int GREEN = 4;

    private ColorNameDrawableMapper() {
    }

    @SuppressLint("UseSparseArrays")
    public static Map<Integer, Integer> map() {
        Map<Integer, Integer> map = new HashMap<>();
        map.put(WHITE, R.drawable.color_swatch_white);
        map.put(GOLD, R.drawable.color_swatch_gold);
        map.put(PINK, R.drawable.color_swatch_pink);
        map.put(GREEN, R.drawable.color_swatch_green);
        return map;
    }
}
