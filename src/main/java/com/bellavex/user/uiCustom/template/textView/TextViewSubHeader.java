/*
 * A subheading text view that picks a font from an optional weight attribute, sets a dp size from
 * an integer resource and shows placeholder text when empty. The attribute constructors go through
 * the three-argument one, which reads the weight and then decorates the view. The single-argument
 * constructor skips parsing and keeps the regular font.
 */
package com.bellavex.user.uiCustom.template.textView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.bellavex.user.R;
import com.bellavex.user.commons.helper.FontChangerHelper;

public class TextViewSubHeader extends AppCompatTextView {
    public TextViewSubHeader(Context context) {
        super(context);
        decorTextView(context);
    }

    public TextViewSubHeader(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewSubHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributte(context, attrs, defStyle);
        decorTextView(context);
    }

    private final int textSize = getContext().getResources().getInteger(R.integer.subhead);
    public String text = getContext().getResources().getString(R.string.sub_header);
    public int lineSpacingExtra = getResources().getInteger(R.integer.line_spacing_text_view);
    private String selectedFont = "Figtree-Regular.ttf";

    public void parseAttributte(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.TextViewSubHeader, defStyle, 0
        );

        // Index 0 is the first attribute of the styleable. A null result, which means the
        // attribute is absent, leaves the regular default in place.
        String fontWeight = a.getString(0);
        a.recycle();

        if (fontWeight != null) {
            processFontFromXML(fontWeight);
        }
    }

    public void processFontFromXML(String fontWeight) {
        switch (fontWeight) {
            case "regular":
                selectedFont = "Figtree-Regular.ttf";
                break;
            case "medium":
                selectedFont = "Figtree-SemiBold.ttf";
                break;
            default:
                selectedFont = "Figtree-Regular.ttf";
        }
    }

    public void decorTextView(Context context) {
        FontChangerHelper.setCustomFont(context, this, selectedFont);
        // This is always applied, so a textSize from XML is replaced. The resource integer is
        // taken as dp, so 18 gives 18dp regardless of font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textSize);
        setText(getText().toString().equals("") ? text : getText().toString());
    }
}
