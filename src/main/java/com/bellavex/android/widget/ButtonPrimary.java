/*
 * Base filled button: each constructor runs init to apply text size, font style, background, text
 * color and a flat look, then calls the decorate hook. Subclasses change the look by overriding
 * the three resource getters, which init reads, and decorate, which runs last and can replace what
 * init set. These overrides run inside this constructor, before any subclass field has been
 * assigned.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

public class ButtonPrimary extends AppCompatButton {

    public ButtonPrimary(Context context) {
        super(context);
        init();
        decorate();
    }

    public ButtonPrimary(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        decorate();
    }

    public ButtonPrimary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        decorate();
    }

    private void init() {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getDimension(R.dimen.lib_widget_button_textsize));
        setTextAppearance(getContext(), getTextAppearanceRes());
        setBackground(ContextCompat.getDrawable(getContext(), getBackgroundRes()));
        setTextColor(ContextCompat.getColor(getContext(), getTextColorRes()));
        // setElevation and setStateListAnimator exist from API 21; clearing the animator removes
        // the elevation change on press, so the button stays flat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(0f);
            setStateListAnimator(null);
        }
        setAllCaps(false);
        setGravity(Gravity.CENTER);
    }

    protected void decorate() {

    }

    protected int getTextAppearanceRes() {
        return R.style.BellavexSemiboldFont;
    }

    protected int getBackgroundRes() {
        return R.drawable.lib_widget_button_primary;
    }

    protected int getTextColorRes() {
        return R.color.lib_widget_color_text_light;
    }

}
