/*
 * Primary-style button preset with the facebook label and background; ButtonPrimary's constructors
 * apply the background through getBackgroundRes and then call this decorate, which sets the label.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonFacebook extends ButtonPrimary {

    public ButtonFacebook(Context context) {
        super(context);
    }

    public ButtonFacebook(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonFacebook(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void decorate() {
        // Runs the parent hook first so any base decoration happens before the label is set.
        super.decorate();
        setText(R.string.lib_widget_facebook);
    }

    @Override
    protected int getBackgroundRes() {
        return R.drawable.lib_widget_button_facebook;
    }
}
