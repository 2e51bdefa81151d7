/*
 * A heading text view that picks its font from an optional weight attribute and fills in default
 * text when empty. It applies a dp size from a resource only when the view's size still equals a
 * plain TextView's default size. The attribute constructors parse the weight before decorTextView,
 * and the field initializers have already set the defaults by then.
 */
package com.bellavex.user.uiCustom.template.textView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bellavex.user.R;
import com.bellavex.user.commons.helper.FontChangerHelper;

public class TextViewHeader2 extends AppCompatTextView {
    public TextViewHeader2(Context context) {
        super(context);
        decorTextView(context);
    }

    public TextViewHeader2(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewHeader2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributte(context, attrs, defStyle);
        decorTextView(context);
    }

    private final float textSize = getContext().getResources().getInteger(R.integer.header_2);
    public String text = getContext().getResources().getString(R.string.header_2);
    public int lineSpacingExtra = getResources().getInteger(R.integer.line_spacing_text_view);
    private String selectedFont = "Figtree-Regular.ttf";

    public void parseAttributte(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.TextViewHeader2, defStyle, 0
        );

        String fontWeight = a.getString(0);

        if (fontWeight != null) {
            processFontFromXML(fontWeight);
        }

        a.recycle();
    }

    public void processFontFromXML(String fontWeight) {
        // "medium" gives SemiBold, while "regular" and any unknown value give Regular.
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

        // The size of a new TextView from the same context is taken as the size when no textSize
        // was given. If this view still has that size, the resource size is applied. Otherwise the
        // XML size is kept. For example, a 20sp XML size at density 2 is 40px, so unless the
        // default is also 40px, the check fails and 40px stays.
        float defaultTextSize = new TextView(context).getTextSize();

        if (Float.compare(getTextSize(), defaultTextSize) == 0)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textSize);

        setText(getText().toString().equals("") ? text : getText().toString());
    }
}
