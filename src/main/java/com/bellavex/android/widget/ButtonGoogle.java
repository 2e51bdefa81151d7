/*
 * Primary-style button preset with the google label and background; ButtonPrimary's constructors
 * apply the background through getBackgroundRes and then call this decorate, which sets the label.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonGoogle extends ButtonPrimary {

    public ButtonGoogle(Context context) {
        super(context);
    }

    public ButtonGoogle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonGoogle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void decorate() {
        // Runs the parent hook first so any base decoration happens before the label is set.
        super.decorate();
        setText(R.string.lib_widget_google);
    }

    @Override
    protected int getBackgroundRes() {
        return R.drawable.lib_widget_button_google;
    }
}
