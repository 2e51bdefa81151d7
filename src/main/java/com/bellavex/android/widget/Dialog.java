/*
 * Full-screen dialog shell with an optional title, a column of text items added by the caller and
 * a cancel button. The constructor loads the layout and looks up its views, so the chained builder
 * methods can be called right after it. Each item calls only its own listener, while the cancel
 * button calls the optional cancel listener and then dismisses.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class Dialog extends android.app.Dialog {

    private TextView textViewTitle;
    private ViewGroup viewItems;
    private Button buttonCancel;
    private View.OnClickListener onCancelClickListener;

    public Dialog(Context context) {
        super(context);
        // Must come before setContentView; the platform throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_widget_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent window background leaves all visible styling to the layout, and a dim
        // amount of 0.8 darkens what lies behind the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0.8f);
        textViewTitle = (TextView) findViewById(R.id.textview_title);
        viewItems = (ViewGroup) findViewById(R.id.view_items);
        buttonCancel = (Button) findViewById(R.id.button_cancel);
        // Taps outside are ignored, but the back key still cancels the dialog without calling
        // onCancelClickListener.
        setCanceledOnTouchOutside(false);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is skipped, so the button still dismisses.
                if (onCancelClickListener != null) onCancelClickListener.onClick(v);
                dismiss();
            }
        });
    }

    /**
     * Takes a String, so it overloads rather than overrides setTitle(CharSequence). A null or
     * empty title leaves the view as it was, so a title set earlier stays.
     */
    public Dialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            textViewTitle.setText(title);
            textViewTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public Dialog addButton(String buttons, View.OnClickListener onClickListener) {
        return addButton(buttons, onClickListener, R.color.lib_widget_color_text_dark);
    }

    /**
     * Items are appended to viewItems in call order; clicking one runs only its listener and does
     * not dismiss the dialog.
     */
    public Dialog addButton(String buttons, View.OnClickListener onClickListener, int textColorRes) {
        TextView textview = new TextView(getContext());
        textview.setTextAppearance(getContext(), R.style.BellavexRegularFont);
        textview.setText(buttons);
        textview.setPadding(0, (int) dpToPx(10f), 0, (int) dpToPx(10f));
        textview.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources()
                .getDimensionPixelSize(R.dimen.lib_widget_dialog_button_text_size));
        textview.setOnClickListener(onClickListener);
        viewItems.addView(textview);
        return this;
    }

    public Dialog setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    /**
     * Converts by screen density: 10dp at density 2.0 gives 20f, which addButton truncates to
     * 20px.
     */
    private float dpToPx(float dp) {
        Resources r = getContext().getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

}
