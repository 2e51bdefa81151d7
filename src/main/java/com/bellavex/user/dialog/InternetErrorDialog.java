/*
 * An internet-error dialog built on ProgressDialog, with a close icon that dismisses it and a
 * refresh button whose action the caller supplies. Views are bound in onCreate, which runs on the
 * first show. Because of that, setRetryButtonListener must be called after show(); before then
 * refreshButton is still null.
 */
package com.bellavex.user.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bellavex.user.R;
import com.google.inject.Inject;

public class InternetErrorDialog extends ProgressDialog {

    @Inject
    LayoutInflater layoutInflater;

    @Inject
    private final Activity activity;

    private Button refreshButton;

    @Inject
    public InternetErrorDialog(Activity activity) {
        super(activity, R.style.customDialogStyle);
        this.activity = activity;
    }

    public InternetErrorDialog(Activity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initiateUIComponent();
    }

    public void initiateUIComponent() {
        // The back key can cancel it, but a touch outside cannot.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setIndeterminate(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A dim amount of zero leaves the screen behind fully visible.
        getWindow().setDimAmount(0);

        setContentView(R.layout.dialog_error_internet);

        refreshButton = (Button) findViewById(R.id.internet_error_refresh_button);

        ImageView closeInternetErrorDialogImageView = (ImageView) findViewById(R.id.close_internet_error_dialog);
        closeInternetErrorDialogImageView.setOnClickListener(v -> dismiss());

    }

    public void setRetryButtonListener(View.OnClickListener onClickListener) {
        refreshButton.setOnClickListener(onClickListener);
    }

}
