/*
 * A confirm-style dialog with an optional icon or title, a body, optional notes and two buttons,
 * configured through chained setters that each return the dialog. Both constructors call show() at
 * once. On first show this runs onCreate, so the layout is inflated and every view field is bound
 * before the constructor returns, and later setters act on live views. setLeftButtonAsPrimary can
 * swap which views the button fields point to. The text and listener setters act on whichever view
 * a field holds at the moment they are called.
 */
package com.bellavex.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavex.user.R;
import com.bellavex.user.commons.helper.FontChangerHelper;
import com.bellavex.user.commons.helper.Strings;
import com.bellavex.user.ktx.extension.StringExtensionKt;

public class CustomTwoButtonDialog extends Dialog {
    private ImageView iconImageView;
    private TextView titleTextView;
    private TextView bodyTextView;
    private TextView notesTextView;
    private Button leftPrimaryDialogButton;
    private Button rightDialogButton;
    private Button leftDialogButton;

    public CustomTwoButtonDialog(Context context) {
        super(context, R.style.customDialogStyle);

        // Showing here is what runs onCreate and binds the view fields; without it every setter
        // would dereference null views.
        show();

    }

    public CustomTwoButtonDialog(Context context, int theme) {
        super(context, theme);

        // Shown immediately for the same reason as the one-argument constructor, but with the
        // caller's theme instead of customDialogStyle.
        show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initiateUIComponent();
        decorUIComponent();
    }

    public void initiateUIComponent() {
        // Android requires window features to be requested before setContentView, so this call has
        // to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        // A transparent window background leaves only the layout's own shapes visible, while the
        // content behind is dimmed by 0.8.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0.8f);

        setContentView(R.layout.dialog_two_button);

        iconImageView = (ImageView) findViewById(R.id.iconTwoButtonDialog);
        titleTextView = (TextView) findViewById(R.id.titleTwoButtonDialog);
        bodyTextView = (TextView) findViewById(R.id.bodyTwoButtonDialog);
        notesTextView = findViewById(R.id.bodyNotesTwoButtonDialog);

        rightDialogButton = (Button) findViewById(R.id.buttonRightTwoButtonDialog);
        leftDialogButton = (Button) findViewById(R.id.buttonLeftTwoButtonDialog);
        leftPrimaryDialogButton = (Button) findViewById(R.id.buttonLeftPrimaryTwoButtonDialog);

        // Title and primary left button start hidden; setTitleText, setEnableTitle and
        // setLeftButtonAsPrimary are what reveal them.
        titleTextView.setVisibility(View.GONE);
        leftPrimaryDialogButton.setVisibility(View.GONE);
    }

    public void decorUIComponent() {
        // Runs once, right after binding and before any role swap, so all three buttons get the
        // semibold font whatever role they take later.
        FontChangerHelper.setCustomFont(getContext(), titleTextView, "Figtree-Bold.ttf");
        FontChangerHelper.setCustomFont(getContext(), bodyTextView, "Figtree-Regular.ttf");

        FontChangerHelper.setCustomFont(getContext(), rightDialogButton, "Figtree-SemiBold.ttf");
        FontChangerHelper.setCustomFont(getContext(), leftDialogButton, "Figtree-SemiBold.ttf");
        FontChangerHelper.setCustomFont(getContext(), leftPrimaryDialogButton, "Figtree-SemiBold.ttf");
    }

    /**
     * Shows the primary left button and hides the original right button, then repoints
     * leftDialogButton at the primary button and rightDialogButton at the original left button.
     * Call it before setting button texts or listeners: anything set earlier stays on the old
     * views, so a listener set first on the original right button ends up on a hidden view.
     */
    public CustomTwoButtonDialog setLeftButtonAsPrimary() {
        leftPrimaryDialogButton.setVisibility(View.VISIBLE);
        rightDialogButton.setVisibility(View.GONE);

        leftDialogButton = (Button) findViewById(R.id.buttonLeftPrimaryTwoButtonDialog);
        rightDialogButton = (Button) findViewById(R.id.buttonLeftTwoButtonDialog);

        return this;
    }

    public CustomTwoButtonDialog setLeftButtonAsDismiss() {
        // Goes through the one-argument overload, so it targets whatever leftDialogButton points
        // to now, including the primary button after a swap.
        setLeftButtonOnClickListener(v -> dismiss());

        return this;
    }

    public CustomTwoButtonDialog setTitleText(String title) {
        // A null or empty title leaves the title's visibility as it was, which is hidden unless
        // setEnableTitle turned it on.
        if (!Strings.emptyOrNull(title)) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        }

        return this;
    }

    public CustomTwoButtonDialog setBodyText(String body) {
        // The body goes through toSpannedHtml, unlike setNoteText, which sets the raw string.
        bodyTextView.setText(StringExtensionKt.toSpannedHtml(body));

        return this;
    }

    public CustomTwoButtonDialog setNoteText(String notes) {
        // The notes view is made visible on every call, even for empty text.
        notesTextView.setText(notes);
        notesTextView.setVisibility(View.VISIBLE);

        return this;
    }

    public CustomTwoButtonDialog setNoteHTMLText(String notes) {
        notesTextView.setText(StringExtensionKt.toSpannedHtml(notes));
        notesTextView.setVisibility(View.VISIBLE);

        return this;
    }

    public CustomTwoButtonDialog setRightButtonText(String rightButtonText) {
        rightDialogButton.setText(rightButtonText);

        return this;
    }

    public CustomTwoButtonDialog setLeftButtonText(String leftButtonText) {
        leftDialogButton.setText(leftButtonText);

        return this;
    }

    public CustomTwoButtonDialog setLeftButtonOnClickListener(View.OnClickListener onClickListener, Action action) {
        // Any other action, null included, installs the listener as given, so the dialog stays
        // open after the click.
        if (action == Action.DISMISS_AFTER_CLICK) {
            this.setLeftButtonOnClickListener(dismissAfterClickListener(onClickListener));
        } else {
            this.setLeftButtonOnClickListener(onClickListener);
        }

        return this;
    }

    public CustomTwoButtonDialog setRightButtonOnClickListener(View.OnClickListener onClickListener) {
        rightDialogButton.setOnClickListener(onClickListener);

        return this;
    }

    public CustomTwoButtonDialog setRightButtonOnClickListener(View.OnClickListener onClickListener, Action action) {
        if (action == Action.DISMISS_AFTER_CLICK) {
            this.setRightButtonOnClickListener(dismissAfterClickListener(onClickListener));
        } else {
            this.setRightButtonOnClickListener(onClickListener);
        }

        return this;
    }

    public CustomTwoButtonDialog setLeftButtonOnClickListener(View.OnClickListener onClickListener) {
        leftDialogButton.setOnClickListener(onClickListener);

        return this;
    }

    /**
     * Hides the title in favour of the icon. A later setTitleText with non-empty text makes the
     * title visible again next to the icon.
     */
    public CustomTwoButtonDialog showIcon(int iconRes) {
        iconImageView.setVisibility(View.VISIBLE);
        titleTextView.setVisibility(View.GONE);
        iconImageView.setImageResource(iconRes);

        return this;
    }

    public CustomTwoButtonDialog setIconGravity(int gravity) {
        // Fresh wrap-content params replace the icon's existing ones, dropping any rules or
        // margins from the layout. A gravity other than exactly CENTER, RIGHT or LEFT adds no rule
        // at all.
        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        switch (gravity) {
            case Gravity.CENTER:
                parms.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case Gravity.RIGHT:
                parms.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case Gravity.LEFT:
                parms.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
        }

        iconImageView.setLayoutParams(parms);

        return this;
    }

    public CustomTwoButtonDialog setBodyGravity(int gravity) {
        bodyTextView.setGravity(gravity);

        return this;
    }

    public CustomTwoButtonDialog setEnableTitle(boolean enable) {
        int visibility = enable ? View.VISIBLE : View.GONE;

        titleTextView.setVisibility(visibility);

        return this;
    }

    private View.OnClickListener dismissAfterClickListener(View.OnClickListener onClickListener) {
        // The caller's listener runs first and the dialog is dismissed after it returns; the
        // listener must be non-null because it is invoked directly.
        return v -> {
            onClickListener.onClick(v);
            dismiss();
        };
    }

    /**
     * Passing this value to a two-argument listener setter wraps the listener so that a click also
     * dismisses the dialog.
     */
    public enum Action {
        DISMISS_AFTER_CLICK
    }
}
