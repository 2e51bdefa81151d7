/*
 * Screen for setting a new password from a reset link, holding no form logic of its own. The token
 * id read from the launching intent is handed to the presenter, which checks it whenever the
 * screen resumes. Depending on the result, the presenter reveals the form, sends the user to
 * request a new link, or shows validation errors through the View methods here. Submit clicks are
 * forwarded to the presenter, and the bottom label offers login or sign-up links that leave this
 * screen.
 */
package com.bellavex.user.mvp.password;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.ClickableSpanNoUnderline;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class ChangePasswordThroughLinkActivity extends BaseActivity implements ChangePasswordThroughLinkContract.View {

    @Inject
    ChangePasswordThroughLinkContract.Presenter mPresenter;
    @Inject
    BellavexAnnotation mBellavexAnnotation;
    @Inject
    Progress mProgressBarDialog;
    @Inject
    Alert mAlert;
    @Inject
    Navigator mNavigator;

    @InjectView(R.id.toolbar)
    BToolbar mToolbar;
    @InjectView(R.id.container)
    ViewGroup mContainer;
    @InjectView(R.id.password_edittext)
    TextInputEditText passwordEditText;
    @InjectView(R.id.confirm_password_edittext)
    TextInputEditText confirmPasswordEditText;
    @InjectView(R.id.submit_button)
    Button submitButton;
    @InjectView(R.id.password_textinputlayout)
    TextInputLayout passwordTextInputLayout;
    @InjectView(R.id.confirm_password_textinputlayout)
    TextInputLayout confirmPasswordTextInputLayout;
    @InjectView(R.id.login_or_create_account_textview)
    TextView loginOrCreateAccTextView;

    /**
     * Intent extra key under which the reset token arrives.
     */
    static final String TOKEN_ID_KEY = "tokenId";

    private String mTokenId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_from_link);
        this.mBellavexAnnotation.process(this);
        this.mPresenter.attach(this);
        // Passes whatever mTokenId holds at this point. The field is only assigned in
        // initializeDataFromDeepLinking, so the presenter receives null if that has not run yet.
        this.mPresenter.setTokenId(mTokenId);
        this.initToolbar();
        this.initLoginOrCreateAccLabel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the token check on every resume, not only the first, so coming back to the screen
        // checks the token again.
        mPresenter.onViewDisplayed();
    }

    @Override
    protected void onDestroy() {
        // Detaching first cancels any pending token check and drops the presenter's view reference
        // before the activity is torn down.
        this.mPresenter.detach();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        mProgressBarDialog.show();
    }

    @Override
    public void hideLoading() {
        // The isShowing guard makes a hide with no dialog on screen do nothing, which matters
        // because several presenter paths call hideLoading.
        if (mProgressBarDialog.isShowing())
            mProgressBarDialog.dismiss();
    }

    @Override
    public String getPasswordText() {
        return passwordEditText.getText().toString();
    }

    @Override
    public String getConfirmPasswordText() {
        return confirmPasswordEditText.getText().toString();
    }

    @Override
    public void enableSubmitButton() {
        submitButton.setEnabled(true);
    }

    @Override
    public void disableSubmitButton() {
        submitButton.setEnabled(false);
    }

    @Override
    public void showBothPasswordsEmptyError() {
        // A single space puts both fields into their error state without any text under them. The
        // message itself is shown by mAlert in the snackbar container.
        passwordTextInputLayout.setError(" ");
        confirmPasswordTextInputLayout.setError(" ");
        this.mAlert.error(this,
                getErrorSnackBarContainer(),
                this.getString(R.string.change_password_through_link_both_fields_empty_error)
        );
    }

    @Override
    public void showPasswordEmptyError() {
        passwordTextInputLayout.setError(" ");
        // Clears any error left on the other field by an earlier submit, so only the failing field
        // stays marked.
        confirmPasswordTextInputLayout.setError(null);
        this.mAlert.error(this,
                getErrorSnackBarContainer(),
                this.getString(R.string.change_password_through_link_password_empty_error)
        );
    }

    @Override
    public void showConfirmPasswordEmptyError() {
        passwordTextInputLayout.setError(null);
        confirmPasswordTextInputLayout.setError(" ");
        this.mAlert.error(this,
                getErrorSnackBarContainer(),
                this.getString(R.string.change_password_through_link_repeat_password_empty_error)
        );
    }

    @Override
    public void hideKeyboard() {
        ActivityExtensionKt.dismissVirtualKeyboard(this);
    }

    @Override
    public void showForm() {
        // The form container becomes visible only after the presenter has confirmed the token.
        mContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void toAskPasswordScreen() {
        // Flags the reset-password screen as reached from here, then finishes so that pressing
        // back does not return to a form whose token failed.
        mNavigator.withExtra("redirected_from_change_password", true)
                .toResetPasswordActivity();
        finish();
    }

    @Override
    public void toMainMenuActivity() {
        final String snackBarMessage = getString(R.string.change_password_through_link_password_successful_snackbar);
        // NEW_TASK together with CLEAR_TASK replaces the whole task with the main menu, which
        // removes this screen without calling finish. The success message travels along as the
        // showSnackbar extra.
        startActivity(new Intent(this, MainMenuActivity.class)
                .putExtra("showSnackbar", snackBarMessage)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
        );
    }

    @Override
    public void showPasswordsNotMatchError() {
        passwordTextInputLayout.setError(null);
        confirmPasswordTextInputLayout.setError(" ");
        this.mAlert.error(this,
                getErrorSnackBarContainer(),
                this.getString(R.string.change_password_through_link_password_doesnt_match_error)
        );
    }

    @Override
    public void showPasswordTooShortError() {
        passwordTextInputLayout.setError(" ");
        // Both fields are marked because, by the time the length check runs, the presenter has
        // already confirmed they hold the same text.
        confirmPasswordTextInputLayout.setError(" ");
        this.mAlert.error(this,
                getErrorSnackBarContainer(),
                this.getString(R.string.change_password_through_link_password_too_short_error)
        );
    }

    @OnClick(R.id.submit_button)
    public void onClickSubmit(View view) {
        mPresenter.onViewClickSubmit();
    }

    @SuppressWarnings("unused")
    @Override
    protected void initializeDataFromDeepLinking(Uri deepLinkUri) {
        // Reads the token from the intent extra; deepLinkUri itself is not used here.
        mTokenId = getIntent().getStringExtra(TOKEN_ID_KEY);
    }

    @OnClick(R.id.backButton)
    public void onClickBackButton(View view) {
        finish();
    }

    private void initLoginOrCreateAccLabel() {
        // Builds "<go to> <login> <or> <create account>" and styles each label right after
        // appending it, because every span's start is computed as builder.length() minus the
        // label's length. For example, a 5-character go-to text followed by a space and a
        // 5-character login label gives a length of 11, so the login spans cover positions 6 to
        // 11.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.change_password_through_link_go_to_label));
        String loginLabel = getString(R.string.change_password_through_link_login_label);
        builder.append(" ").append(loginLabel);
        builder.setSpan(
                new StyleSpan(Typeface.BOLD), // Span to add
                builder.length() - loginLabel.length(), // Start of the span (inclusive)
                builder.length(), // End of the span (exclusive)
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Do not extend the span when text add later
        );
        builder.setSpan(
                new ClickableSpanNoUnderline() { // Span to click
                    @Override
                    public void onClick(View view) {
                        // Finishes after navigating, so pressing back from login does not return
                        // to the reset form.
                        mNavigator.toLogin();
                        finish();
                    }
                },
                builder.length() - loginLabel.length(), // Start of the span (inclusive)
                builder.length(), // End of the span (exclusive)
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Do not extend the span when text add later
        );
        builder.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.dark_pink)
                ), // Span to color
                builder.length() - loginLabel.length(), // Start of the span (inclusive)
                builder.length(), // End of the span (exclusive)
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Do not extend the span when text add later
        );
        // This text is appended only after all three login spans are set. Appending earlier would
        // change builder.length() and shift those spans off the login label.
        builder.append(" ").append(getString(R.string.or_label)).append(" ");
        String createAccountLabel = getString(R.string.change_password_through_link_create_account_label);
        builder.append(createAccountLabel);
        builder.setSpan(
                new StyleSpan(Typeface.BOLD), // Span to add
                builder.length() - createAccountLabel.length(), // Start of the span (inclusive)
                builder.length(), // End of the span (exclusive)
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Do not extend the span when text add later
        );
        builder.setSpan(
                new ClickableSpanNoUnderline() { // Span to click
                    @Override
                    public void onClick(View view) {
                        mNavigator.toSignUp();
                        finish();
                    }
                },
                builder.length() - createAccountLabel.length(), // Start of the span (inclusive)
                builder.length(), // End of the span (exclusive)
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Do not extend the span when text add later
        );
        builder.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.dark_pink)
                ), // Span to color
                builder.length() - createAccountLabel.length(), // Start of the span (inclusive)
                builder.length(), // End of the span (exclusive)
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Do not extend the span when text add later
        );
        loginOrCreateAccTextView.setText(builder);
        // Without LinkMovementMethod, the TextView does not pass touches to its ClickableSpans, so
        // neither link would respond.
        loginOrCreateAccTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initToolbar() {
        mToolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
        mToolbar.setTitle(getString(R.string.change_password_through_link_toolbar_title));
    }

    @Override
    protected boolean needLogin() {
        // Returns false, so reaching this screen does not require a signed-in user; the presenter
        // handles both a present and an absent session.
        return false;
    }
}
