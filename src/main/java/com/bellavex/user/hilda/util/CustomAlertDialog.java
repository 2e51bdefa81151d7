/*
 * Styled alert dialog with a title, an HTML body and one positive button, filled in through
 * chained setters. Its views are inflated and looked up in onCreate. The setters therefore work
 * only once the dialog has been created, for example after show(); before that the view fields are
 * still unset.
 */
package com.bellavex.user.hilda.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bellavex.user.R;

public class CustomAlertDialog extends Dialog {

    private final Activity activity;

    private TextView customAlertTitleTextView;
    private TextView customAlertBodyTextView;
    private Button customAlertPositiveButton;

    public CustomAlertDialog(Activity a) {
        super(a, R.style.customDialogStyle);
        activity = a;
    }

    public CustomAlertDialog(Activity a, int layout) {
        super(a, R.style.customDialogStyle);
        activity = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializaUI();
    }

    private void initializaUI() {
        //hide title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        // transparent background
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // remove dimamount
        getWindow().setDimAmount(0);

        // Content is set after requestWindowFeature because Android rejects window features
        // requested once content has been added. The view lookups below depend on this layout.
        setContentView(R.layout.custom_alert_dialog);
        customAlertTitleTextView = findViewById(R.id.customAlertTitleTextView);
        customAlertBodyTextView = findViewById(R.id.customAlertBodyTextView);
        customAlertPositiveButton = findViewById(R.id.customAlertPositiveButton);
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public CustomAlertDialog setTitle(String title) {
        customAlertTitleTextView.setText(title);
        return this;
    }

    public CustomAlertDialog setBody(String body) {
        // The body is parsed as HTML, so tags such as <b> are rendered and a literal < must be
        // escaped.
        customAlertBodyTextView.setText(Html.fromHtml(body));
        return this;
    }

    public CustomAlertDialog setPositiveButtonText(String text) {
        customAlertPositiveButton.setText(text);
        return this;
    }

    public CustomAlertDialog setPositiveButtonListener(View.OnClickListener listener) {
        customAlertPositiveButton.setOnClickListener(listener);
        return this;
    }

}
