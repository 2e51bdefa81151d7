package com.bellavex.user.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that starts collapsed to COLLAPSED_LINES lines; expand() shows every line and
 * collapse() cuts it back. The text is not ellipsized, so getLineCount() still counts every line of
 * the text while collapsed: a caller can tell whether there is anything to expand.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int COLLAPSED_LINES = 4;

    public ExpandableTextView(Context context) {
        super(context);
        collapse();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapse();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        collapse();
    }

    public void expand() {
        setMaxLines(Integer.MAX_VALUE);
    }

    public void collapse() {
        setEllipsize(null);
        setMaxLines(COLLAPSED_LINES);
    }
}
