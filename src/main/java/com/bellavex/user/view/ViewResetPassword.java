/*
 * Presents the reset-password form. It toggles the reset button, builds the request body from the
 * email field, and wraps a progress dialog and a success dialog. The progress field starts null
 * and is created only in showProgressDialog, so dismissProgressDialog needs a prior show call.
 * After a reset, the success dialog's button either hands the email back to a calling
 * LoginActivity as a result or navigates to login, then finishes this activity.
 */
package com.bellavex.user.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Button;
import android.widget.EditText;

import com.bellavex.android.api.oldModel.payloadBody.ResetPasswordPayloadBody;
import com.bellavex.user.R;
import com.bellavex.user.dialog.CustomOneButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.helper.CustomDialogHelper;
import com.bellavex.user.mvp.home.login.LoginActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewResetPassword extends Presenter {
    @InjectView(R.id.activity_login_email_edit_text)
    private EditText editText;
    @InjectView(R.id.reset_button)
    private Button button;

    private CustomOneButtonDialog dialog;
    @InjectView(R.id.toolbar)
    private BToolbar mBToolbar;

    @Inject
    private Activity mActivity;
    @Inject
    private Navigator mNavigator;

    private ProgressDialog progressDialog;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        mBToolbar.setTitle(getActivity().getString(R.string.reset_password_header));
        mBToolbar.setLeftButton(BToolbar.LeftButton.BACK);
    }

    public void enableButton() {
        button.setEnabled(true);
    }

    public void disableButton() {
        button.setEnabled(false);
    }

    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    public void showProgressDialog() {
        // Each show builds a new Progress and replaces the field, so dismiss reaches only the
        // latest instance.
        progressDialog = new Progress(getActivity());
        progressDialog.show();
    }

    public void showSuccessDialog(final String email) {
        // String.format puts the email into the localized message template. The dialog is kept in
        // a field so the click handler can dismiss it.
        dialog = CustomDialogHelper.initAndShowCustomDialog(getActivity(),
                getActivity().getString(R.string.reset_password_dialog_success_title_new),
                String.format(getActivity().getString(R.string.reset_password_dialog_success_message_new), email),
                getActivity().getString(R.string.reset_password_to_login));

        dialog.setButtonActionOnClickListener(v -> {
            // getCallingActivity is non-null only when this activity was started for a result. So
            // when LoginActivity is the caller, the email goes back with RESULT_OK instead of
            // opening a new login screen.
            if (getActivity().getCallingActivity() != null
                    && getActivity().getCallingActivity()
                    .getClassName()
                    .equals(LoginActivity.class.getName())) {
                mNavigator.withExtraResult("extraEmail", email)
                        .withResultCode(Activity.RESULT_OK)
                        .finishWithResult();
            } else {
                mNavigator.toLogin(email);
            }
            // Both branches end here: the dialog closes and this screen finishes, so the reset
            // form leaves the back stack.
            dialog.dismiss();
            getActivity().finish();
        });
    }

    public ResetPasswordPayloadBody generateResetPasswordPayloadBody() {
        // The email text is sent as typed, with no trimming or validation here.
        return new ResetPasswordPayloadBody(editText.getText().toString());
    }
}
