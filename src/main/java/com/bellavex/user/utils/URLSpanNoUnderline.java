package com.bellavex.user.utils;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link in the link colour, without the underline.
 */
public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
