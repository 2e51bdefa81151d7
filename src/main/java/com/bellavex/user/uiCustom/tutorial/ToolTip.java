package com.bellavex.user.uiCustom.tutorial;

import android.view.Gravity;

/**
 * What a TourGuide's tip says and where it sits: Gravity.TOP puts it above the target,
 * Gravity.BOTTOM (the default) below; LEFT or RIGHT line it up with that side of the target,
 * otherwise it is centred on it. The next button shows unless setShowNextButton(false).
 */
public class ToolTip {

    CharSequence mText;
    int mGravity = Gravity.BOTTOM;
    boolean mShowNextButton = true;

    public ToolTip setText(CharSequence text) {
        mText = text;
        return this;
    }

    public ToolTip setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public ToolTip setShowNextButton(boolean showNextButton) {
        mShowNextButton = showNextButton;
        return this;
    }
}
