/*
 * Drives the verify-email screen. onViewLoaded sets the toolbar title and a close button. setEmail
 * copies the "email" extra from the hosting activity's intent into a bold text view. The other
 * methods show or dismiss an injected progress dialog and raise a warning toast with a given
 * message.
 */
package com.bellavex.user.view;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.ktx.widget.BellavexToast;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewRegisterResendEmail extends Presenter {
    @Inject
    Activity activity;
    @InjectView(R.id.emailNotification2)
    private TextView emailText;
    @InjectView(R.id.toolbar)
    private BToolbar mBToolbar;
    @Inject
    BellavexToast bellavexToast;
    @Inject
    private Progress progressDialog;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        mBToolbar.setTitle(R.string.verify_email_title);
        mBToolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
    }

    public void setEmail(){
        // The extra is read on each call. If it is missing, the value is null, which TextView
        // shows as empty text.
        String email = activity.getIntent().getStringExtra("email");

        emailText.setText(email);
        // Passing the current typeface changes only the style to bold and keeps the font family as
        // it is.
        emailText.setTypeface(emailText.getTypeface(), Typeface.BOLD);
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    public void showToast(String message){
        bellavexToast.asWarning().setBodyText(message).show();

    }
}
