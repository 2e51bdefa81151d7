/*
 * A dialog with an optional icon, a title, body text and two text buttons, configured through
 * chained setters that each return the dialog. Each constructor calls show(), and the first show
 * runs onCreate, which inflates the layout and looks up the views. That is why the setters work
 * right after construction, and why each one changes a dialog that is already on screen. Click
 * handlers are set per button, either as given or wrapped so the dialog dismisses after the
 * handler runs.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

public class TwoButtonDialog extends android.app.Dialog {

    private ImageView iconImageView;
    private TextView titleTextView;
    private TextView bodyTextView;
    private TextView leftDialogButton;
    private TextView rightDialogButton;

    public TwoButtonDialog(Context context) {
        super(context, R.style.customDialogStyle);
        show();
    }

    public TwoButtonDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initiateUIComponent();
    }

    public void initiateUIComponent() {
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // SDK 14 and later dim the content behind the dialog by 0.8 on a 0-to-1 scale.
        if (Build.VERSION.SDK_INT >= 14) {
            getWindow().setDimAmount(0.8f);
        }

        setContentView(R.layout.lib_widget_dialog_two_button);

        iconImageView = findViewById(R.id.imageViewIcon);
        titleTextView = findViewById(R.id.textViewTitle);
        bodyTextView = findViewById(R.id.textViewBody);
        leftDialogButton = findViewById(R.id.buttonLeft);
        rightDialogButton = findViewById(R.id.buttonRight);

        // The title starts hidden; setTitleText with non-empty text or setEnableTitle(true) makes
        // it visible.
        titleTextView.setVisibility(View.GONE);
    }

    /**
     * Only one value exists. Any other argument, including null, makes the two-argument listener
     * setters install the listener unchanged.
     */
    public enum Action {
        DISMISS_AFTER_CLICK
    }

    public TwoButtonDialog setLeftButtonAsDismiss() {
        setLeftButtonOnClickListener(v -> dismiss());
        return this;
    }

    public TwoButtonDialog setRightButtonAsDismiss() {
        setRightButtonOnClickListener(v -> dismiss());
        return this;
    }

    public TwoButtonDialog setTitleText(String title) {
        // An empty or null title leaves the title view hidden and its text untouched.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public TwoButtonDialog setBodyText(CharSequence body) {
        bodyTextView.setText(body);
        return this;
    }

    public TwoButtonDialog setRightButtonText(String text) {
        rightDialogButton.setText(text);
        return this;
    }

    public TwoButtonDialog setRightButtonTextColor(@ColorRes int id) {
        rightDialogButton.setTextColor(ContextCompat.getColor(getContext(), id));
        return this;
    }

    public TwoButtonDialog setLeftButtonText(String text) {
        leftDialogButton.setText(text);
        return this;
    }

    public TwoButtonDialog setLeftButtonTextColor(@ColorRes int id) {
        leftDialogButton.setTextColor(ContextCompat.getColor(getContext(), id));
        return this;
    }

    public TwoButtonDialog setLeftButtonOnClickListener(View.OnClickListener listener, Action type) {
        if (type == Action.DISMISS_AFTER_CLICK) {
            setLeftButtonOnClickListener(dismissAfterClickListener(listener));
        } else {
            setLeftButtonOnClickListener(listener);
        }
        return this;
    }

    public TwoButtonDialog setRightButtonOnClickListener(View.OnClickListener listener) {
        rightDialogButton.setOnClickListener(listener);
        return this;
    }

    public TwoButtonDialog setRightButtonOnClickListener(View.OnClickListener listener, Action type) {
        if (type == Action.DISMISS_AFTER_CLICK) {
            setRightButtonOnClickListener(dismissAfterClickListener(listener));
        } else {
            setRightButtonOnClickListener(listener);
        }
        return this;
    }

    public TwoButtonDialog setLeftButtonOnClickListener(View.OnClickListener listener) {
        leftDialogButton.setOnClickListener(listener);
        return this;
    }

    public TwoButtonDialog showIcon(int drawable) {
        iconImageView.setVisibility(View.VISIBLE);
        // Showing the icon hides the title, even one set earlier; calling setEnableTitle(true)
        // afterwards brings it back.
        titleTextView.setVisibility(View.GONE);
        iconImageView.setImageResource(drawable);
        return this;
    }

    public TwoButtonDialog setIconGravity(int gravity) {
        // New wrap-content params replace whatever the layout gave the icon. Any gravity other
        // than the three exact cases therefore leaves the icon with no positioning rule; for
        // example, CENTER_HORIZONTAL alone does not equal CENTER and falls through.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (gravity) {
            case Gravity.CENTER:
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case Gravity.LEFT:
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case Gravity.RIGHT:
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
        }
        iconImageView.setLayoutParams(params);
        return this;
    }

    public TwoButtonDialog setBodyGravity(int gravity) {
        bodyTextView.setGravity(gravity);
        return this;
    }

    public TwoButtonDialog setEnableTitle(boolean enable) {
        int visibility = enable ? View.VISIBLE : View.GONE;
        titleTextView.setVisibility(visibility);
        return this;
    }

    private View.OnClickListener dismissAfterClickListener(View.OnClickListener listener) {
        // The caller's handler runs first and the dialog is dismissed afterwards, so the handler
        // still sees the dialog open.
        return v -> {
            listener.onClick(v);
            dismiss();
        };
    }

    public TwoButtonDialog hideBody() {
        // GONE rather than INVISIBLE, so the body takes no space in the layout.
        bodyTextView.setVisibility(View.GONE);
        return this;
    }
}
