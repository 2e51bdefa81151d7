/*
 * Inflates the header layout into this frame and keeps its title view; when the view comes from
 * XML, the android:text attribute is read from the attribute set and copied into that title.
 */
package com.bellavex.user.uiCustom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bellavex.user.R;

/**
 * Section header (layout layout_content_header). Its title is the android:text given in the layout;
 * without one the header layout's own label shows.
 */
public class ContentHeader extends FrameLayout {

    /**
     * One entry, so index 0 of the TypedArray below is android:text.
     */
    private static final int[] ATTRS = {android.R.attr.text};

    private TextView mTitle;

    public ContentHeader(Context context) {
        super(context);
        init(context, null);
    }

    public ContentHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ContentHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_content_header, this, true);
        mTitle = (TextView) findViewById(R.id.content_header_text);
        // Only the code-only constructor passes null attrs, and it keeps the inflated label.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
            CharSequence text = ta.getText(0);
            // The text has already been taken out, so the TypedArray can be recycled before it is
            // used.
            ta.recycle();
            if (text != null) {
                mTitle.setText(text);
            }
        }
    }
}
