/*
 * Builds a one-button dialog with an optional title, an HTML body and an action button, on a
 * transparent window with no dimming. The constructor shows the dialog at once, which runs
 * onCreate and caches the views, so the chained setters can be called right after construction.
 */
package com.bellavex.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.StringExtensionKt;

public class CustomOneButtonDialog extends Dialog {

    private TextView textViewTitle;
    private TextView textViewBody;

    private Button buttonAction;
    private View separator;

    public CustomOneButtonDialog(Context context) {
        super(context, R.style.customDialogStyle);
        // show() triggers onCreate on first display, so every view field is set by the time the
        // constructor returns.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0f);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_one_button);

        textViewTitle = findViewById(R.id.titleOneButtonDialog);
        textViewBody = findViewById(R.id.bodyTwoButtonDialog);
        buttonAction = findViewById(R.id.buttonOneButtonDialog);
        separator = findViewById(R.id.separator);

        // The title starts hidden and appears only once setTitleText gives it text.
        textViewTitle.setVisibility(View.GONE);
    }

    public CustomOneButtonDialog setTitleText(String title) {
        textViewTitle.setText(title);
        textViewTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomOneButtonDialog setBodyText(String bodyText) {
        // The body is converted from HTML to styled text, and LinkMovementMethod lets its links be
        // tapped.
        textViewBody.setText(StringExtensionKt.toSpannedHtml(bodyText));
        textViewBody.setMovementMethod(LinkMovementMethod.getInstance());

        return this;
    }

    public CustomOneButtonDialog setButtonActionText(String buttonTitle) {
        buttonAction.setText(buttonTitle);
        return this;
    }

    public CustomOneButtonDialog setButtonActionOnClickListener(View.OnClickListener onClickListener) {
        buttonAction.setOnClickListener(onClickListener);
        return this;
    }

    public CustomOneButtonDialog setButtonActionAsDismiss() {
        // Installs a listener that only dismisses, replacing any listener set earlier.
        buttonAction.setOnClickListener(v -> dismiss());
        return this;
    }

    public CustomOneButtonDialog hideSeparator() {
        separator.setVisibility(View.GONE);
        return this;
    }

}
