/*
 * Runs the forgot-password screen: the reset button is enabled only while the email field has
 * text, and pressing it hides the keyboard, checks the address format and, if the format passes,
 * calls the forgot-password API behind a progress dialog. On success the progress dialog gives way
 * to a success dialog showing the typed address. A not-found error shows a snackbar message
 * instead. When the screen is opened with the expired-link extra, it starts with an error snackbar
 * already shown.
 */
package com.bellavex.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.annotation.OnTextChanged;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.analytics.AnalyticProperty;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.ViewResetPassword;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ResetPasswordActivity extends BaseActivity {

    /**
     * Boolean intent extra; when it is true, onCreate shows the expired-link error as soon as the
     * screen opens.
     */
    public static final String REDIRECTED_FROM_EXPIRED_CHANGE_PASSWORD_LINK_EXTRA_KEY = "redirected_from_change_password";

    @Inject
    ViewResetPassword viewResetPassword;

    @Inject
    BellavexApiContentProvider bellavexApiContentProvider;

    @InjectView(R.id.activity_login_email_edit_text)
    EditText editText;

    @Inject
    Alert alert;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    Activity activity;

    @Inject
    Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before annotation processing and view injection so that the view ids
        // they bind to already exist.
        setContentView(R.layout.activity_reset_password);
        setInternetErrorHandling(0);
        bellavexAnnotation.process(this);
        viewResetPassword.injectViewMembers();

        Intent intent = getIntent();
        // The extra defaults to false, so a normal launch shows no error.
        if (intent.getBooleanExtra(REDIRECTED_FROM_EXPIRED_CHANGE_PASSWORD_LINK_EXTRA_KEY, false)) {
            alert.error(this, R.id.containerSnackbar,
                getString(R.string.change_password_through_link_password_expired_link_error));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on first creation, so coming back to the screen logs
        // it again.
        logScreen(new AnalyticProperty(BellavexAnalytics.UserDefinedScreenName.CHANGE_PASSWORD,
            null, null, null));
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.FORGOT_PASSWORD;
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        // Closes the progress dialog so a lost connection does not leave the screen stuck behind
        // it.
        viewResetPassword.dismissProgressDialog();
    }

    @OnClick(R.id.activity_reset_password_close_button)
    public void onClickCloseButton(View view) {
        super.onBackPressed();
    }

    @OnTextChanged(R.id.activity_login_email_edit_text)
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // For example, deleting the last character gives a length of 0 and disables the button.
        if (text.length() > 0) {
            viewResetPassword.enableButton();
        } else {
            viewResetPassword.disableButton();
        }
    }

    @OnClick(R.id.activity_reset_password_reset_button)
    public void onClickResetButton(View view) {
        String email = editText.getText().toString();
        InputMethodManager inputMethodManager =
            (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        boolean validEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches();

        if (!validEmail) {
            alert.error(this, R.id.containerSnackbar, getString(R.string.reset_password_email_format_not_valid));
        } else {
            viewResetPassword.showProgressDialog();
            BellavexApi bellavexApi =
                bellavexApiContentProvider.get().fromRepository();
            // The request body comes from the view, not from the local email string. Any error
            // that does not reach onErrorNotFound only closes the progress dialog.
            bellavexApi
                .forgotPassword(viewResetPassword.generateResetPasswordPayloadBody())
                .subscribe(ignore -> onResetPasswordSuccess(), error -> viewResetPassword.dismissProgressDialog());
        }
    }

    public void onResetPasswordSuccess() {
        viewResetPassword.dismissProgressDialog();
        // Reads the field again on completion, so the dialog shows whatever text the field holds
        // at that moment.
        viewResetPassword.showSuccessDialog(editText.getText().toString());
    }

    @Override
    protected void onErrorNotFound() {
        viewResetPassword.dismissProgressDialog();
        alert.error(this, R.id.containerSnackbar,
                getString(R.string.reset_password_email_not_found_message));
    }

    @Override
    protected boolean needLogin() {
        return false;
    }
}
