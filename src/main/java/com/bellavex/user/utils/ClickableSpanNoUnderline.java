package com.bellavex.user.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text in the link colour, without the underline.
 */
public abstract class ClickableSpanNoUnderline extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
