/*
 * Login screen that acts as the passive view of an MVP login flow: it shows email and password
 * fields, gives their values and text-change streams to an injected LoginContract.Presenter, and
 * turns presenter callbacks into toasts, field errors, a progress dialog and navigation. Lifecycle
 * events, button clicks and every onActivityResult go to the presenter, which holds the login
 * logic. Navigation depends on intent extras: an email to prefill, a "redirect screen" class to
 * open after success, and a "currentPage" for the main menu. It also depends on whether
 * SignUpActivity started this screen for a result.
 */
package com.bellavex.user.mvp.home.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.widget.TextInputEditText;
import com.bellavex.android.widget.TextInputLayout;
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
import com.bellavex.user.mvp.home.signup.SignUpActivity;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.io.Serializable;

import roboguice.inject.InjectView;

import rx.Observable;

public class LoginActivity extends BaseActivity implements LoginContract.View {

  /**
   * Request codes for screens launched from here. The results for all of them reach the presenter
   * through onActivityResult.
   */
  public static final int GOOGLE_SIGN_IN_REQ_CODE = 777;
  public static final int FORGOT_PASS_EMAIL_REQ_CODE = 888;
  public static final int REGISTER_EMAIL_REQ_CODE = 999;
  public static final int REGISTER_WITH_SUCCEED_REDIRECTION_REQ_CODE = 555;
  public static final int VERIFY_FROM_LOGIN_REQ_CODE = 444;
  /**
   * App-specific prefill key. onCreate reads it alongside the platform Intent.EXTRA_EMAIL.
   */
  public static final String EXTRA_EMAIL = "extraEmail";
  /**
   * Compared with the code passed to showErrorLoginEmailFailed to choose the invalid email or
   * password message.
   */
  private static final int ERROR_CODE_WRONG_PASSWORD = 5;
  @InjectView(R.id.textInputLayoutEmail) private TextInputLayout textInputLayoutEmail;
  @InjectView(R.id.textInputLayoutPassword) private TextInputLayout textInputLayoutPassword;
  @InjectView(R.id.editTextEmail) private TextInputEditText editTextEmail;
  @InjectView(R.id.editTextPassword) private TextInputEditText editTextPassword;
  @InjectView(R.id.buttonLogin) private Button buttonLogIn;
  @InjectView(R.id.login_container) private ScrollView loginContainer;

  @Inject BellavexToast bellavexToast;

  @Inject Navigator navigator;

  @Inject LoginContract.Presenter presenter;

  @Inject Progress progress;

  @Inject BellavexAnnotation bellavexAnnotation;

  /**
   * Created in onCreate and used to launch Google sign-in with GOOGLE_SIGN_IN_REQ_CODE.
   */
  GoogleSignInHelper mGoogleSignInHelper;

  /**
   * Held as a field so the dialog's own right-button listener can dismiss it.
   */
  CustomTwoButtonDialog mDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_log_in);
    // Called after setContentView, so the layout's views already exist when this activity is
    // processed.
    bellavexAnnotation.process(this);
    mGoogleSignInHelper = new GoogleSignInHelper(this);
    if (!TextUtils.isEmpty(getIntent().getStringExtra(Intent.EXTRA_EMAIL))) {
      editTextEmail.setText(getIntent().getStringExtra(Intent.EXTRA_EMAIL));
    }

    // Checked after the platform extra, so this key wins when both are present. For example,
    // Intent.EXTRA_EMAIL "A" and EXTRA_EMAIL "B" leave "B" in the field.
    if (!TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_EMAIL))) {
      editTextEmail.setText(getIntent().getStringExtra(EXTRA_EMAIL));
    }

    // The view is attached first so it is in place when onViewCreated runs.
    initializePresenter();

    presenter.onViewCreated();
  }

  @Override public boolean onSupportNavigateUp() {
    super.onBackPressed();
    return true;
  }

  @Override protected void onResume() {
    super.onResume();
    // Reattached on every resume, not just in onCreate, so the presenter has this view again after
    // onStop has called onViewStopped.
    initializePresenter();
    presenter.onViewResumed();
    logScreen(new AnalyticProperty(BellavexAnalytics.UserDefinedScreenName.LOGIN, null, null, null));
  }

  @Override protected void onStop() {
    presenter.onViewStopped();
    super.onStop();
  }

  @Override public ScreenNameTag getScreeNameTag() {
    return ScreenNameTag.LOGIN;
  }

  @Override public void initializePresenter() {
    presenter.attachView(this);
  }

  @Override public String getBwcAuthorization() {
    return Keys.INSTANCE.getBS_USER_BWC_AUTHORIZATION();
  }

  @Override public String getEmail() {
    return editTextEmail.getText().toString();
  }

  @Override public String getPassword() {
    return editTextPassword.getText().toString();
  }

  @Override public Observable<String> getEmailObservable() {
    // Each emission is the whole current text of the field, taken from the after-text-changed
    // event, not just the change.
    return RxTextView.afterTextChangeEvents(editTextEmail)
        .map(textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.editable().toString());
  }

  @Override public Observable<String> getPasswordObservable() {
    return RxTextView.afterTextChangeEvents(editTextPassword)
        .map(textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.editable().toString());
  }

  @Override public void showProgress() {
    // The guard stops a second call from showing the dialog again while it is already visible.
    if (!progress.isShowing()) {
      progress.show();
    }
  }

  @Override public void hideProgress() {
    // Any exception from dismissing is printed and swallowed, so hiding progress never propagates
    // an error to callers such as onInternetError.
    try {
      if (progress.isShowing()) {
        progress.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void dismissKeyboard() {
    ActivityExtensionKt.dismissVirtualKeyboard(this);
  }

  @Override public void enableLogIn() {
    buttonLogIn.setEnabled(true);
  }

  @Override public void disableLogIn() {
    buttonLogIn.setEnabled(false);
  }

  @Override public void showErrorLoginFailed() {
    bellavexToast.asWarning()
        .setBodyText(getString(R.string.login_failed))
        .show();
  }

  @Override public void showErrorLoginEmailFailed(int httpCode, String message) {
    // Three outcomes by code. A value of -1 gives a generic error toast, and
    // ERROR_CODE_WRONG_PASSWORD gives the invalid email or password toast. Any other value builds
    // a two-button dialog that offers to change the email or create an account with it.
    if (httpCode == -1) {
      bellavexToast.asWarning()
          .setBodyText(getString(R.string.ops_something_went_wrong))
          .show();
    } else if (httpCode == ERROR_CODE_WRONG_PASSWORD) {
      bellavexToast.asWarning()
          .setBodyText(getString(R.string.log_in_invalid_email_password_message))
          .show();
    } else {
      mDialog = new CustomTwoButtonDialog(this)
          .setTitleText(getString(R.string.login_email_not_registered))
          .setBodyText(String.format(getString(R.string.login_ask_create_account),
              editTextEmail.getEditableText().toString()))
          .setEnableTitle(true)
          .setLeftButtonAsDismiss()
          .setLeftButtonText(getString(R.string.login_change_email))
          .setRightButtonText(getString(R.string.login_create_account))
          .setRightButtonOnClickListener(v -> {
            mDialog.dismiss();
            // getCallingActivity is non-null only when this screen was started for a result. If
            // SignUpActivity started it, the typed email goes back under "email" with RESULT_OK
            // instead of opening a second sign-up screen.
            if (getCallingActivity() != null && SignUpActivity.class.getName()
                .equalsIgnoreCase(getCallingActivity().getClassName())) {
              navigator.withExtraResult("email",
                  editTextEmail.getEditableText().toString())
                  .withResultCode(RESULT_OK)
                  .finishWithResult();
            } else {
              // Otherwise sign-up opens for a result, prefilled with the typed email.
              navigator.startForResult(REGISTER_EMAIL_REQ_CODE)
                  .toSignUp(editTextEmail.getEditableText().toString());
            }
          });
    }
  }

  @Override public void showErrorLoginGoogleFailed() {
    bellavexToast.asWarning()
        .setBodyText(getString(R.string.log_in_google_failed_message))
        .show();
  }

  @Override public void showEmailVerificationSuccess() {
    bellavexToast.asInfo()
        .setBodyText(getString(R.string.log_in_verify_email_success_message))
        .show();
    // With a "redirect screen" extra the user continues to that screen. Otherwise the main menu
    // opens and this screen finishes with RESULT_OK.
    if (getIntent().getSerializableExtra("redirect screen") != null) {
      toRedirectScreen();
    } else {
      navigator.toMainMenu();
      navigator.withResultCode(RESULT_OK).finishWithResult();
    }
  }

  @Override public void showEmailHasBeenVerifiedSuccess() {
    bellavexToast.asInfo().setBodyText(getString(R.string.verify_email_email_has_been_verified_message)).show();
  }

  @Override public void toMainMenu() {
    Serializable page = getIntent().getSerializableExtra("currentPage");
    // A missing page or PROFILE opens the default main menu. Any other value is matched by its
    // string form, so it must name a MainMenuPage constant or valueOf throws.
    if (page == null || MainMenuActivity.MainMenuPage.PROFILE.toString().equals(page.toString())) {
      navigator.clearStack().toMainMenu();
    } else {
      navigator.clearStack().toMainMenu(MainMenuActivity.MainMenuPage.valueOf(page.toString()));
    }
  }

  @Override public void toVerifyEmail(String email, boolean isFromRegister) {
    sendClickEvent(ButtonNameTag.SIGN_UP, ScreenNameTag.REGISTER);
    navigator.withRequestCode(VERIFY_FROM_LOGIN_REQ_CODE)
        .verifyEmail(false, email, isFromRegister);
  }

  @Override public void toRedirectScreen() {
    // The extra holds the Class of the next activity. All extras and data from this intent,
    // including the "redirect screen" entry, are copied onto the new intent before this screen
    // finishes with RESULT_OK.
    Class<?> nextClass = (Class<?>) getIntent().getSerializableExtra("redirect screen");
    Intent intent = new Intent(this, nextClass);
    if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
    if (getIntent().getData() != null) intent.setData(getIntent().getData());
    startActivity(intent);
    navigator.withResultCode(RESULT_OK).finishWithResult();
  }

  @Override public void toResumeCaller() {
    // Returns to the caller with RESULT_OK and the same extras and data this screen was started
    // with, without launching anything new.
    Intent intent = new Intent();
    if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
    if (getIntent().getData() != null) intent.setData(getIntent().getData());
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override protected boolean needLogin() {
    return false;
  }

  @Override protected boolean showChatHead(UserModel userModel) {
    return false;
  }

  @Override protected void onInternetError() {
    super.onInternetError();
    // Also hides progress so a network error does not leave the dialog showing.
    hideProgress();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result goes to the presenter along with this class's simple name, LoginActivity:
    // Google sign-in, password reset, sign-up and verification alike.
    presenter.onActivityResult(getClass().getSimpleName(), requestCode, resultCode, data);
  }

  @OnClick(R.id.buttonLogin) public void onClickLogin(View view) {
    // Passes the simple class name as the nameClass argument that the contract's login methods
    // carry.
    presenter.onLogin(getClass().getSimpleName());
  }

  @Override public void toPersonalizedHome() {
    navigator.toPersonalizedHome();
  }

  @Override public void showErrorEmailFormat() {
    textInputLayoutEmail.setError(getString(R.string.login_error_email_invalid));
  }

  @Override public void hideErrorEmailFormat() {
    textInputLayoutEmail.setError("");
  }

  @Override public void showErrorPasswordLength() {
    textInputLayoutPassword.setError(getString(R.string.login_error_password_length));
  }

  @Override public void hideErrorPasswordLength() {
    textInputLayoutPassword.setError("");
  }

  @Override public void setEmail(String email) {
    editTextEmail.setText(email);
  }

  @OnClick(R.id.btn_email_signin_google) public void onClickLoginGoogle(View view) {
    dismissKeyboard();
    // Progress is shown before the Google flow starts. The outcome comes back through
    // onActivityResult with GOOGLE_SIGN_IN_REQ_CODE.
    showProgress();
    mGoogleSignInHelper.signIn(GOOGLE_SIGN_IN_REQ_CODE);
  }

  @OnClick(R.id.forgotPassword) public void onClickForgotPassword(View view) {
    navigator.startForResult(FORGOT_PASS_EMAIL_REQ_CODE).toResetPasswordActivity();
  }

  @OnClick(R.id.btn_close) public void onCLickClose(View view){
    finish();
  }

  @OnClick({ R.id.registerButton, R.id.btn_email_signup }) public void onClickRegisterUp(View view) {
    // If SignUpActivity opened this screen for a result, finishing returns there rather than
    // stacking another sign-up. With a "redirect screen" extra, sign-up receives all extras and
    // data under REGISTER_WITH_SUCCEED_REDIRECTION_REQ_CODE, so the redirect survives
    // registration. Otherwise a plain sign-up starts with REGISTER_EMAIL_REQ_CODE.
    if (getCallingActivity() != null && SignUpActivity.class.getName()
        .equalsIgnoreCase(getCallingActivity().getClassName())) {
      finish();
    } else if (getIntent().getSerializableExtra("redirect screen") != null) {
      Intent intent = new Intent(this, SignUpActivity.class);
      if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
      if (getIntent().getData() != null) intent.setData(getIntent().getData());
      startActivityForResult(intent, REGISTER_WITH_SUCCEED_REDIRECTION_REQ_CODE);
    } else {
      navigator.startForResult(REGISTER_EMAIL_REQ_CODE).toSignUp();
    }
  }
}
