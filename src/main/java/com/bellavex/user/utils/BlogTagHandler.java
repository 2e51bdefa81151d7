package com.bellavex.user.utils;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import org.xml.sax.XMLReader;

/**
 * Html.fromHtml handler for article tags it leaves out: a horizontal rule breaks the line, and an
 * image caption (figcaption) is set in smaller italics on a line of its own.
 */
public class BlogTagHandler implements Html.TagHandler {

    private int mCaptionStart = -1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        switch (tag.toLowerCase()) {
            case "hr":
                newLine(output);
                break;
            case "figcaption":
                if (opening) {
                    newLine(output);
                    mCaptionStart = output.length();
                } else if (mCaptionStart >= 0) {
                    output.setSpan(new StyleSpan(Typeface.ITALIC), mCaptionStart, output.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    output.setSpan(new RelativeSizeSpan(0.85f), mCaptionStart, output.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mCaptionStart = -1;
                    newLine(output);
                }
                break;
            default:
                break;
        }
    }

    private static void newLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
