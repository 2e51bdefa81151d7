/*
 * Subclass of the platform Switch whose four constructors each pass their arguments to the
 * matching superclass constructor and then call decorate, so setup placed there runs however the
 * view is created.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Switch extends android.widget.Switch {
    public Switch(Context context) {
        super(context);
        decorate();
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorate();
    }

    public Switch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        decorate();
    }

    public Switch(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        decorate();
    }

    private void decorate() {
    }
}
