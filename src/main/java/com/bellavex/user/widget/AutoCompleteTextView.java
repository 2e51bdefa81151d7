package com.bellavex.user.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete field that can be forced to open its suggestion dropdown above itself.
 */
public class AutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public AutoCompleteTextView(Context context) {
        super(context);
    }

    public AutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean showDropDownAlwaysAbove;

    public void setShowDropDownAlwaysAbove(boolean flag) {
        showDropDownAlwaysAbove = flag;
    }

    //This method should only be used to the situations when dropdown should be displayed when the autocompletetextview is at the bottom of the screen without having to scroll the screen up
    @Override
    public void getWindowVisibleDisplayFrame(Rect outRect) {
        super.getWindowVisibleDisplayFrame(outRect);
        if(showDropDownAlwaysAbove) {
            // A visible frame ending far above the screen leaves no room below the field, so the
            // popup placement puts the list above it. This applies only while the flag is set.
            outRect.bottom = -9999; //the dropdown looks at this to know where to display.
        }
    }
}
