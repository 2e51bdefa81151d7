/*
 * Runs the sign-up screen as the passive view for a presenter. It reads the form fields, exposes
 * each field's text changes as Rx streams, and shows errors, progress, dialogs and toasts when the
 * presenter asks for them. The presenter is attached in onCreate and again in every onResume, and
 * it is told about creation, resume, stop and activity results. Results from the Google sign-in
 * request are therefore handed on to the presenter rather than handled here. Navigation goes
 * through the injected navigator, except toRedirectScreen, which builds its own back stack from
 * the class stored in the launching intent's "redirect screen" extra.
 */
package com.bellavex.user.mvp.home.signup;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.app.TaskStackBuilder;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.widget.TextInputEditText;
import com.bellavex.android.widget.TextInputLayout;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.keys.Keys;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.helper.GoogleSignInHelper;
import com.bellavex.user.ktx.analytics.AnalyticProperty;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.ktx.widget.BellavexToast;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.home.login.LoginActivity;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.Objects;

import roboguice.inject.InjectView;

import rx.Observable;

public class SignUpActivity extends BaseActivity implements SignUpContract.View {

    /**
     * Intent extra key that getGhostToken reads; when the extra is absent the presenter receives
     * null.
     */
    public static final String GHOST_USER_TOKEN_KEY = "token";
    /**
     * Request code given to the Google sign-in helper; its result comes back through
     * onActivityResult, which forwards the code to the presenter.
     */
    public static final int GOOGLE_SIGN_IN_REQ_CODE = 777;
    /**
     * Optional intent extra that onCreate uses to prefill the email field.
     */
    public static final String EXTRA_EMAIL = "email";

    /**
     * Kept as a field so the right-button listener can dismiss the dialog;
     * showErrorSignUpEmailFailed replaces it on each call.
     */
    CustomTwoButtonDialog mDialog;

    @InjectView(R.id.editTextFirstName)
    private TextInputEditText editTextFirstName;

    @InjectView(R.id.editTextLastName)
    private TextInputEditText editTextLastName;

    @InjectView(R.id.editTextEmail)
    private TextInputEditText editTextEmail;

    @InjectView(R.id.editTextPassword)
    private TextInputEditText editTextPassword;

    @InjectView(R.id.editTextConfirmPassword)
    private TextInputEditText editTextConfirmPassword;

    @InjectView(R.id.buttonSignUp)
    private Button buttonSignUp;

    @InjectView(R.id.buttonSignUpGoogle)
    private View buttonSignUpGoogle;

    @InjectView(R.id.textViewSignUpInfo)
    private TextView textViewSignUpInfo;

    @InjectView(R.id.separatorLeft)
    private View separatorLeft;

    @InjectView(R.id.separatorRight)
    private View separatorRight;

    @InjectView(R.id.tvOr)
    private TextView tvOr;

    @InjectView(R.id.textInputLayoutConfirmPassword)
    private TextInputLayout textInputLayoutConfirmPassword;

    @InjectView(R.id.textInputLayoutPassword)
    private TextInputLayout textInputLayoutPassword;

    @InjectView(R.id.textInputLayoutEmail)
    private TextInputLayout textInputLayoutEmail;

    @InjectView(R.id.cbNewsletter)
    private CheckBox cbNewsletter;

    @Inject
    SignUpContract.Presenter presenter;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    Progress progress;

    @Inject
    Navigator navigator;

    @Inject
    BellavexToast bellavexToast;

    /**
     * Created in onCreate, so the Google click handler depends on onCreate having already run.
     */
    GoogleSignInHelper mGoogleSignInHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_up);
        // Called after setContentView so that the ids used by the @OnClick methods below resolve
        // against the inflated layout.
        bellavexAnnotation.process(this);

        mGoogleSignInHelper = new GoogleSignInHelper(this);

        // Prefilling happens before presenter.onViewCreated, so the field already holds the passed
        // email when the presenter starts.
        if (getIntent().getStringExtra(EXTRA_EMAIL) != null) {
            setEmail(getIntent().getStringExtra(EXTRA_EMAIL));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The view is attached before onViewCreated so the presenter's callbacks during creation
        // reach this activity.
        initializePresenter();
        presenter.onViewCreated();

        textViewSignUpInfo.setVisibility(View.GONE);
        // The newsletter box starts ticked, so isAcceptNewsletter returns true unless the user
        // unticks it.
        cbNewsletter.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The view is attached again on every resume, which rebinds it after the presenter was
        // told about onStop.
        initializePresenter();
        presenter.onViewResumed();

        // Only the screen name is set on this property; the other three values are null, and the
        // screen is logged on every resume.
        AnalyticProperty analyticProperty = new AnalyticProperty(
                BellavexAnalytics.UserDefinedScreenName.REGISTER,
                null, null, null
        );
        logScreen(analyticProperty);
    }

    @Override
    protected void onStop() {
        // The presenter is notified before the base class stops the activity.
        presenter.onViewStopped();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The simple class name, "SignUpActivity", is passed as the source together with the raw
        // request code, such as GOOGLE_SIGN_IN_REQ_CODE.
        presenter.onActivityResult(getClass().getSimpleName(), requestCode, resultCode, data);
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override
    public String getBwcAuthorization() {
        return Keys.getBS_USER_BWC_AUTHORIZATION();
    }

    @Override
    public void setEmail(String email) {
        editTextEmail.setText(email);
    }

    @Override
    public void setFirstName(String firstName) {
        editTextFirstName.setText(firstName);
    }

    @Override
    public void setLastName(String lastName) {
        editTextLastName.setText(lastName);
    }

    @Override
    public void enableEmail(boolean enable) {
        editTextEmail.setEnabled(enable);
    }

    @Override
    public String getGhostToken() {
        return getIntent().getStringExtra(GHOST_USER_TOKEN_KEY);
    }

    @Override
    public String getName() {
        // The last name is appended only when it is non-empty. For example, "Ana" and "" give
        // "Ana", while "Ana" and "Lee" give "Ana Lee".
        if (TextUtils.isEmpty(editTextLastName.getText().toString()))
            return editTextFirstName.getText().toString();

        else
            return String.format("%s %s", editTextFirstName.getText().toString(), editTextLastName.getText().toString());
    }

    @Override
    public boolean isAcceptNewsletter() {
        return cbNewsletter.isChecked();
    }

    @Override
    public String getEmail() {
        return editTextEmail.getText().toString();
    }

    @Override
    public String getPassword() {
        return editTextPassword.getText().toString();
    }

    @Override
    public Observable<String> getFirstNameObservable() {
        // Each call builds a new stream that maps every after-text-change event to the field's
        // plain text; the other field streams below work the same way.
        return RxTextView.afterTextChangeEvents(editTextFirstName).map(event -> event.editable().toString());
    }

    @Override
    public Observable<String> getLastNameObservable() {
        return RxTextView.afterTextChangeEvents(editTextLastName).map(event -> event.editable().toString());
    }

    @Override
    public Observable<String> getEmailObservable() {
        return RxTextView.afterTextChangeEvents(editTextEmail).map(event -> event.editable().toString());
    }

    @Override
    public Observable<String> getPasswordObservable() {
        return RxTextView.afterTextChangeEvents(editTextPassword).map(event -> event.editable().toString());
    }

    @Override
    public Observable<String> getConfirmPasswordObservable() {
        return RxTextView.afterTextChangeEvents(editTextConfirmPassword).map(event -> event.editable().toString());
    }

    @Override
    public void showProgress() {
        // The guard avoids calling show on a progress dialog that is already visible, for example
        // on a second Google button tap.
        if (!progress.isShowing())
            progress.show();
    }

    @Override
    public void hideProgress() {
        // Any exception from dismiss is printed and swallowed, so callers such as onInternetError
        // keep running.
        try {
            if (progress.isShowing())
                progress.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissKeyboard() {
        ActivityExtensionKt.dismissVirtualKeyboard(this);
    }

    @Override
    public void enableSignUp() {
        buttonSignUp.setEnabled(true);
    }

    @Override
    public void disableSignUp() {
        buttonSignUp.setEnabled(false);
    }

    /**
     * This screen has no log-in button, so these two inherited login-view callbacks do nothing.
     */
    @Override
    public void enableLogIn() {
    }

    @Override
    public void disableLogIn() {
    }

    @Override
    public void showErrorSignUpEmailFailed() {
        String subText1 = getString(R.string.sign_up_email_already_registered);
        // The current email text fills the format argument of the body message.
        String subText2 = String.format(getString(R.string.sign_up_login_using_this_email),
                editTextEmail.getEditableText().toString());

        mDialog = new CustomTwoButtonDialog(this)
                .setTitleText(subText1)
                .setBodyText(subText2)
                .setEnableTitle(true)
                .setLeftButtonAsDismiss()
                .setLeftButtonText(getString(R.string.login_change_email))
                .setRightButtonText(getString(R.string.login_title))
                .setRightButtonOnClickListener(v -> {
                    mDialog.dismiss();

                    // When LoginActivity started this screen for a result (class names compared
                    // case-insensitively), the email goes back to it as "extraEmail" with
                    // RESULT_OK. Otherwise a login screen is opened for a result and receives this
                    // intent's extras and data.
                    if (getCallingActivity() != null &&
                            LoginActivity.class.getName().equalsIgnoreCase(getCallingActivity().getClassName())) {
                        navigator
                                .withExtraResult("extraEmail", editTextEmail.getEditableText().toString())
                                .withResultCode(Activity.RESULT_OK)
                                .finishWithResult();
                    } else {
                        navigator
                                .startForResult()
                                .withExtras(getIntent().getExtras())
                                .withUriData(getIntent().getData())
                                .toLogin(editTextEmail.getEditableText().toString());
                    }
                });

    }

    @Override
    public void showErrorSignUpGoogleFailed() {
        bellavexToast.asWarning()
                .setBodyText(getString(R.string.sign_up_register_google_failed_message))
                .show();
    }

    @Override
    public void showErrorEmailFormat() {
        textInputLayoutEmail.setError(getString(R.string.signup_error_email_invalid));
    }

    @Override
    public void hideErrorEmailFormat() {
        textInputLayoutEmail.setError("");
    }

    @Override
    public void showErrorPasswordLength() {
        textInputLayoutPassword.setError(getString(R.string.signup_error_password_length));
    }

    @Override
    public void hideErrorPasswordLength() {
        textInputLayoutPassword.setError("");
    }

    @Override
    public void showErrorConfirmPasswordMatch() {
        textInputLayoutConfirmPassword.setError(getString(R.string.signup_error_password_not_match));
    }

    @Override
    public void hideErrorConfirmPasswordMatch() {
        textInputLayoutConfirmPassword.setError("");
    }

    @Override
    public void showErrorDuplicateEmail() {
        bellavexToast.asWarning()
                .setBodyText(getString(R.string.sign_up_registration_failed_duplicate_account_message))
                .show();
    }

    @Override
    public void showErrorLoginFailed() {
        bellavexToast.asWarning()
                .setBodyText(getString(R.string.login_failed))
                .show();
    }

    @Override
    public void showErrorLoginEmailFailed(int errorCode, String message) {
        bellavexToast.asWarning()
                .setBodyText(getString(R.string.log_in_invalid_email_password_message))
                .show();
    }

    @Override
    public void showErrorLoginGoogleFailed() {
        bellavexToast.asWarning()
                .setBodyText(getString(R.string.log_in_google_failed_message))
                .show();
    }

    @Override
    public void showEmailVerificationSuccess() {
        bellavexToast.asInfo()
                .setBodyText(getString(R.string.log_in_verify_email_success_message))
                .show();

        // When the "redirect screen" extra is present, this activity finishes with RESULT_OK back
        // to its caller. Otherwise it clears the stack and opens the main menu.
        if (getIntent().getSerializableExtra("redirect screen") != null) {
            navigator
                    .withResultCode(Activity.RESULT_OK)
                    .finishWithResult();
        } else {
            navigator
                    .clearStack()
                    .toMainMenu();
        }
    }

    @Override
    public void showEmailHasBeenVerifiedSuccess() {
        bellavexToast.asInfo()
                .setBodyText(getString(R.string.verify_email_email_has_been_verified_message))
                .show();
    }


    @Override
    public void showGhostUserSignUpInfo() {
        textViewSignUpInfo.setVisibility(View.VISIBLE);
        textViewSignUpInfo.setText(R.string.signup_ghost_user_info);
    }

    @Override
    public void hideConnect() {
        // The "or" label and both separators are hidden along with the Google button, so no
        // divider is left without its button.
        buttonSignUpGoogle.setVisibility(View.GONE);
        tvOr.setVisibility(View.GONE);
        separatorLeft.setVisibility(View.GONE);
        separatorRight.setVisibility(View.GONE);
    }

    @Override
    public void toLogin(String email) {
        // This intent's extras and data are forwarded to login, and the activity then finishes so
        // that sign-up is not left beneath it.
        navigator.withExtras(getIntent().getExtras())
                .withUriData(getIntent().getData())
                .toLogin(email);
        finish();
    }

    @Override
    public void toMainMenu() {
        navigator
                .clearStack()
                .toMainMenu();
    }

    @Override
    public void toResumeCaller() {
    }

    @Override
    public void toVerifyEmail(String email, boolean isEmailVerified) {
        // The sign-up click is logged before the verify-email screen opens for a result under
        // VERIFY_EMAIL_REQUEST_CODE; that result returns through onActivityResult to the
        // presenter.
        sendClickEvent(ButtonNameTag.SIGN_UP, ScreenNameTag.REGISTER);

        navigator
                .startForResult(Constant.VERIFY_EMAIL_REQUEST_CODE)
                .verifyEmail(true, email, isEmailVerified);
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        // The progress dialog is hidden so that it does not stay on screen after a connection
        // error.
        hideProgress();
    }

    @Override
    public void toRedirectScreen() {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // The target class comes from the "redirect screen" extra and is cast without a check.
        Class clazz = (Class) getIntent().getSerializableExtra("redirect screen");

        // Unless the target is the main menu itself, the main menu is placed first as the stack
        // root, opened in a new task that clears the old one. Its action is the current time in
        // milliseconds, so intents built at different moments differ under Intent.filterEquals.
        if (clazz != MainMenuActivity.class) {
            Intent main = new Intent(this, MainMenuActivity.class);
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            main.setAction(Long.toString(System.currentTimeMillis()));
            main.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);
            main.putExtra("pushNotification", true);

            stackBuilder.addNextIntent(main);
        }

        // The target receives all of this intent's extras and its data URI, so it gets the same
        // input this screen was launched with.
        Intent screen = new Intent(this, clazz);

        if (getIntent().getExtras() != null) {
            screen.putExtras(getIntent().getExtras());
        }

        if (getIntent().getData() != null) {
            screen.setData(getIntent().getData());
        }

        stackBuilder.addNextIntent(screen);

        try {
            // The whole stack is wrapped in a single one-shot pending intent and sent at once. A
            // cancelled or null pending intent is printed and swallowed.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                    PendingIntent.FLAG_ONE_SHOT);

            Objects.requireNonNull(pendingIntent).send(this, 0, new Intent());
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void toPersonalizedHome() {
        navigator.toPersonalizedHome();
    }

    @Override
    protected boolean showChatHead(UserModel userModel) {
        // No chat head is shown on this screen.
        return false;
    }

    @Override
    protected boolean needLogin() {
        return false;
    }

    /*==============================================================================================
    *  Click Events
    *============================================================================================*/
    @OnClick(R.id.buttonSignUp)
    public void onClickSignUp(View view) {
        // The class name is passed as the sign-up source, and it reaches the interactor's
        // analytics event.
        presenter.onSignUp(getClass().getSimpleName());
    }

    @OnClick(R.id.buttonSignUpGoogle)
    public void onClickSignUpGoogle(View view) {
        // The keyboard is closed and progress is shown before the Google flow starts; the progress
        // stays until hideProgress is called.
        dismissKeyboard();

        showProgress();

        mGoogleSignInHelper.signIn(GOOGLE_SIGN_IN_REQ_CODE);
    }

    @OnClick(R.id.imageViewClose)
    public void onClickClose(View view) {
        dismissKeyboard();
        finish();
    }

    @OnClick({R.id.tvToLogin, R.id.textViewToLogin})
    public void onClickToLoginScreen(View v) {
        // This uses the same caller check as the email-registered dialog: it returns to an
        // existing login screen by finishing, or otherwise opens login for a result.
        if (getCallingActivity() != null &&
                LoginActivity.class.getName().equalsIgnoreCase(getCallingActivity().getClassName())) {
            finish();
        } else {
            navigator
                    .startForResult()
                    .withExtras(getIntent().getExtras())
                    .withUriData(getIntent().getData())
                    .toLogin();
        }
    }

    @OnClick(R.id.tvSignUpInfo)
    public void onClickTermsAndConditions(View v) {
        // The terms URL is the configured frontend base URL followed by "/terms-conditions".
        navigator.toWebViewActivity(GlobalConfig.getUserFrontendBaseUrl() + "/terms-conditions", true);
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.SIGN_UP;
    }

    @Override
    public boolean isGeneralConnectionErrorHandlerOverridden() {
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button instead of navigating to a parent activity.
        super.onBackPressed();
        return true;
    }
}
