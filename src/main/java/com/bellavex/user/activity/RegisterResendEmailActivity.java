/*
 * Email verification screen for a user who has not yet verified their address. On open it shows a
 * snackbar asking for verification unless the isVerified extra is true. A deep link carrying a
 * verification code verifies the email, reloads the current user together with its Hilda status,
 * stores it in the session and goes to the main menu once the account is verified. The verified
 * button reloads the user to check the flag again, and the resend button asks the server to send
 * the verification email to the address from the intent.
 */
package com.bellavex.user.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.payloadBody.ResendEmailPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.bundle.ObjectBundle;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.guice.conversation.ChatServiceProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.HildaGuestLoginNotifier;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.ViewRegisterResendEmail;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import retrofit2.HttpException;

import roboguice.inject.InjectExtra;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterResendEmailActivity extends BaseActivity {

    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_PASSWORD = "password";
    public static final String EXTRA_IS_VERIFIED = "isVerified";
    /**
     * Extra read in initializeDataFromDeepLinking; the API is called only when it is non-empty.
     */
    private static final String VERIFICATION_CODE_KEY = "verification_code";

    @Inject
    BellavexApiContentProvider bellavexApiContentProvider;

    @Inject
    ViewRegisterResendEmail viewRegisterResendEmail;

    @Inject
    Progress mProgressBarDialog;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    UserSession mUserSession;

    @Inject
    Activity activity;

    @Inject
    @Named("cache")
    private BasicStorage mBasicStorage;

    @Inject
    ChatServiceProvider mChatServiceProvider;

    @Inject
    Alert alert;

    @Inject
    Navigator navigator;

    @Inject
    HildaGuestLoginNotifier mHildaGuestLoginNotifier;

    /**
     * Optional, so it stays false when the extra is missing, and onCreate then shows the
     * verify-email error.
     */
    @InjectExtra(value="isVerified", optional = true)
    private boolean isVerified;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_resend_email);
        viewRegisterResendEmail.injectViewMembers();
        viewRegisterResendEmail.setEmail();
        bellavexAnnotation.process(this);

        if(!isVerified){

            alert.error(this, R.id.containerSnackbar, getResources().getString(R.string.verify_email_message));

        }

    }

    @Override
    protected void initializeDataFromDeepLinking(Uri uriData) {
        String mVerificationCode = getIntent().getStringExtra(VERIFICATION_CODE_KEY);

        if (!TextUtils.isEmpty(mVerificationCode)) {
            mProgressBarDialog.show();

            ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).verifyEmail(mVerificationCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // Verification failed: still reload the current user
                    .onErrorResumeNext(throwable -> ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).getCurrentUser("socmed,country_of_origin,contacts"))
                    .flatMap(user -> ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).getHildaStatus().flatMap(statusItem -> {
                        // Copies the Hilda status fields onto the user model before it reaches the
                        // session; if this request fails, the error handler below runs.
                        user.getData().setBwcUser(statusItem.getHildaStatusModel().getBwcUser());
                        user.getData().setHildaEligibility(statusItem.getHildaStatusModel().isHildaEligibility());

                        return Observable.just(user);
                    }))

                    .subscribe(user -> {
                        // Session and user data are updated before the notifier runs and before
                        // the verified flag is stored.
                        mUserSession.updateSession(user);
                        mUserSession.updateUserData(user, true);
                        mHildaGuestLoginNotifier.notifyGuestLoginIfNeeded();

                        // Read from the reloaded account; this local shadows the field taken from
                        // the extra.
                        boolean isVerified = user.getData().getAccount().getData().isVerified();
                        mUserSession.updateVerifedStatus(isVerified);

                        mProgressBarDialog.dismiss();

                        if (isVerified) {
                            goToMainMenu();
                            // The success message is pushed after the main menu has been opened
                            // and this activity finished.
                            pushArgument(new ObjectBundle(getString(R.string.verify_email_email_has_been_verified_message2)));
                        } else {
                            alert.error(this, R.id.containerSnackbar, getString(R.string.verify_email_message));
                        }
                    }, throwable -> {
                        mProgressBarDialog.dismiss();

                        // Reached when reloading the user or its Hilda status fails: a stored,
                        // verified session goes to the main menu, and anything else goes to login
                        // with the "email has been verified" extra set to true.
                        if (mUserSession.isExists() && mUserSession.isVerified()) {
                            navigator.clearStack().toMainMenu();
                        } else {
                            navigator.withExtra("email has been verified", true).toLogin();
                        }

                        finish();
                    });
        }
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();

        viewRegisterResendEmail.dismissProgressDialog();
    }

    @Override
    protected boolean needLogin() {
        return false;
    }

    @OnClick(R.id.activityRegisterResendEmail_contentCloseButton)
    public void onClickCloseButton(View v) {
        // When launched from registration the close button does nothing; otherwise it just
        // finishes.
        if (!getIntent().getBooleanExtra("from register", false)) {
            finish();
        }
    }

    @OnClick(R.id.activityRegisterResendEmail_verifiedButton)
    public void onClickVerifiedButton(View v) {
        viewRegisterResendEmail.showProgressDialog();

        ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).getCurrentUser("socmed,country_of_origin,contacts")
                .subscribe(user -> {
                    mUserSession.updateSession(user);

                    boolean isVerified = user.getData().getAccount().getData().isVerified();
                    mUserSession.updateVerifedStatus(isVerified);
                    viewRegisterResendEmail.dismissProgressDialog();

                    if (!isVerified) {
                        alert.error(this, R.id.containerSnackbar, getString(R.string.email_not_verified));
                    }else {
                        // A verified user coming from registration gets a cleared stack and the
                        // main menu; otherwise RESULT_OK is returned to the caller.
                        if(getIntent().getBooleanExtra("from register", false)){
                            navigator.clearStack().toMainMenu();
                        }else{
                            navigator.withResultCode(RESULT_OK).finishWithResult();
                        }
                    }
                }, throwable -> {
                    viewRegisterResendEmail.dismissProgressDialog();

                    if (throwable instanceof HttpException) {
                        HttpException mHttpException = ((HttpException) throwable);
                        int statusCode = mHttpException.code();

                        // Only 401 leads anywhere, to login with this screen finished; any other
                        // error just hides the progress dialog.
                        if (statusCode == 401) {
                            navigator.toLogin();
                            finish();
                        }
                    }
                });
    }

    @OnClick(R.id.activityRegisterResendEmail_buttonResend)
    public void onClickResendButton(View v) {
        viewRegisterResendEmail.showProgressDialog();

        // The address comes from the EXTRA_EMAIL extra of the injected activity's intent.
        String email = activity.getIntent().getStringExtra(EXTRA_EMAIL);

        ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).resendEmailVerification(new ResendEmailPayloadBody(email))
                .subscribe(emailVerificationResultItem -> {
                    viewRegisterResendEmail.dismissProgressDialog();

                    alert.notice(this, R.id.containerSnackbar, getString(R.string.verify_email_email_sent_message));
                }, throwable -> {
                    // Both outcomes are shown as notices; only the message differs.
                    viewRegisterResendEmail.dismissProgressDialog();

                    alert.notice(this, R.id.containerSnackbar, getString(R.string.verify_email_failed_send_email_message));
                });
    }

    /**
     * Dismisses the deep-link progress dialog, clears the back stack down to the main menu and
     * finishes this screen.
     */
    private void goToMainMenu() {
        mProgressBarDialog.dismiss();
        navigator.clearStack().toMainMenu();
        finish();
    }

}
