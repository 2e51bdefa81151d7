/*
 * Shows a dialog with a transparent frame and no dimming, holding a title, a body text to copy, a
 * close button and a copy button. onCreate inflates the layout, caches its views, then applies
 * fonts through the activity. The chained setters fill in text and listeners on those cached
 * views, so they work only after the dialog has been shown and onCreate has run.
 */
package com.bellavex.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavex.user.R;
import com.bellavex.user.commons.helper.FontChangerHelper;

public class CopyDialog extends Dialog {

    /**
     * Kept because FontChangerHelper is handed the activity when the fonts are applied.
     */
    private final Activity activity;
    private TextView titleTextView;
    private TextView copiedTextTextView;

    private ImageButton closeButton;
    private RelativeLayout copyButton;

    public CopyDialog(Activity activity) {
        super(activity, R.style.customDialogStyle);
        this.activity = activity;
    }

    public CopyDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initiateUIComponent();
        decorUIComponent();
    }

    public void initiateUIComponent() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        // A transparent window background and a zero dim amount leave only the layout's own shapes
        // visible; clearing FLAG_DIM_BEHIND later removes the dimming entirely.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0f);
        setContentView(R.layout.dialog_copy);

        this.titleTextView = findViewById(R.id.copy_dialog_title);
        this.closeButton = findViewById(R.id.copy_dialog_close_button);
        this.copiedTextTextView = findViewById(R.id.copy_dialog_to_be_copied_text);
        this.copyButton = findViewById(R.id.copy_dialog_copy_button);
    }

    public void decorUIComponent() {
        FontChangerHelper.setCustomFont(activity, titleTextView, "Figtree-Regular.ttf");
        FontChangerHelper.setCustomFont(activity, titleTextView, "Figtree-Regular.ttf");
        FontChangerHelper.setCustomFont(activity, copiedTextTextView, "Figtree-SemiBold.ttf");
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Returns this so calls can be chained; titleTextView is null until onCreate, so calling any
     * setter before show throws NullPointerException.
     */
    public CopyDialog setTitleText(String title) {
        titleTextView.setText(title);
        return this;
    }

    public CopyDialog setText(String bodyText) {
        copiedTextTextView.setText(bodyText);
        // LinkMovementMethod makes links in the text respond to taps.
        copiedTextTextView.setMovementMethod(LinkMovementMethod.getInstance());

        return this;
    }

    public CopyDialog setOnClickCloseListener(View.OnClickListener onClickCloseListener) {
        closeButton.setOnClickListener(onClickCloseListener);
        return this;
    }

    public CopyDialog setOnClickCopyListener(View.OnClickListener onClickCopyListener) {
        copyButton.setOnClickListener(onClickCopyListener);
        return this;
    }

}
