/*
 * A heading text view that sets its font and a dp size from an integer resource, and uses default
 * text from a string resource when none is given. The attribute-based constructors read an
 * optional font weight before decorating, but both branches of processFontFromXML pick the same
 * font, so every weight ends on Regular.
 */
package com.bellavex.user.uiCustom.template.textView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.bellavex.user.R;
import com.bellavex.user.commons.helper.FontChangerHelper;

public class TextViewHeader1 extends AppCompatTextView {
    public TextViewHeader1(Context context) {
        super(context);
        decorTextView(context);
    }

    public TextViewHeader1(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewHeader1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributte(context, attrs, defStyle);
        decorTextView(context);
    }

    /**
     * decorTextView reads this value as dp, which replaces any textSize set in XML.
     */
    private final int textSize = getContext().getResources().getInteger(R.integer.header_1);
    public String text = getContext().getResources().getString(R.string.header_1);
    public int lineSpacingExtra = getResources().getInteger(R.integer.line_spacing_text_view);
    private String selectedFont = "Figtree-Regular.ttf";

    public void parseAttributte(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.TextViewHeader1, defStyle, 0
        );

        String fontWeight = a.getString(0);
        // The value is read before recycling, because a recycled array must not be accessed.
        a.recycle();

        if (fontWeight != null) {
            processFontFromXML(fontWeight);
        }
    }

    public void processFontFromXML(String fontWeight) {
        if (fontWeight.equals("regular")) {
            selectedFont = "Figtree-Regular.ttf";
        } else {
            selectedFont = "Figtree-Regular.ttf";
        }
    }

    public void decorTextView(Context context) {
        FontChangerHelper.setCustomFont(context, this, selectedFont);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textSize);
        // An empty text is replaced by the header_1 placeholder. Any non-empty text is set again
        // as a plain String, which drops spans.
        setText(getText().toString().equals("") ? text : getText().toString());
    }
}
