/*
 * Drives the login screen: it checks the email and password fields as the user types, runs form or
 * Google sign-in through the interactor, and routes the user once a session exists. Both login
 * paths share one chain. The interactor logs in and the session is stored. A verified account is
 * then filled in with Hilda status, and onLoginSuccess registers push tokens and picks the next
 * screen from the user type and the launching intent's extras. Failures go to onLoginFailed, which
 * picks an error for each login type, while field-check subscriptions live from onViewResumed to
 * onViewStopped in one composite.
 */
package com.bellavex.user.mvp.home.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;

import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.payloadBody.LoginPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.SocialMediaConnectPayloadBody;
import com.bellavex.user.utils.SocialMedia;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.inject.Inject;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Apa aja wewenang Presenter di sini?
 * - Interact dengan Interactor => Login dengan form
 * - Reaksi terhadap action pada View (Tombol Login dll)
 *
 * Kalau method di bawah ini tidak tercakup, boleh ngga diimplementakn di Class Presenter
 * karena nyalahin prinsip MVP
 */
public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Set by attachView and read by every other method, so attachView must run before
     * onViewCreated and the lifecycle callbacks.
     */
    private LoginContract.View view;

    /**
     * Holds the field-check subscriptions. clear() in onViewStopped unsubscribes them but leaves
     * the composite usable, so the next onViewResumed can add fresh ones.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    LoginContract.Interactor interactor;

    @Override
    public void attachView(LoginContract.View view) {
        // Only the first view is kept; a later attachView with another view is ignored.
        if (this.view == null) {
            this.view = view;
        }
    }

    @Override
    public void onViewCreated() {
        Intent intent = view.getIntent();

        // The two flags are checked independently, so an intent carrying both shows both messages.
        if (intent.getBooleanExtra("verification success", false)) {
            view.showEmailVerificationSuccess();
        }

        if (intent.getBooleanExtra("email has been verified", false)) {
            view.showEmailHasBeenVerifiedSuccess();
        }
    }

    @Override
    public void onViewResumed() {
        // combineLatest emits only after both fields have emitted, then on every change, and the
        // button is enabled only when both checks pass. For example, a valid email with "abc12" (5
        // characters) keeps it disabled, and "abc123" enables it.
        Subscription subscription = Observable.combineLatest(isValidEmail(), isValidPassword(), (valid1, valid2) -> valid1 && valid2).subscribe(aBoolean -> {
            if (aBoolean) {
                view.enableLogIn();
            } else {
                view.disableLogIn();
            }
        }, Throwable::printStackTrace);

        // skip(1) drops the field's first value so an untouched field shows no error. debounce
        // waits for 500 ms without typing before checking, and because debounce emits on a
        // background scheduler, observeOn moves the result to the main thread before the view is
        // touched.
        Subscription subscription1 = view.getEmailObservable() //can be error invalid email format
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(s -> Patterns.EMAIL_ADDRESS.matcher(s).matches())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        view.hideErrorEmailFormat();
                    } else {
                        view.showErrorEmailFormat();
                    }
                }, Throwable::printStackTrace);

        // Same shape as the email check and the same 6-character minimum as isValidPassword, so
        // the error text and the button state agree.
        Subscription subscription2 = view.getPasswordObservable() //can be error minimum length is 6 characters
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(s -> s.length() >= 6)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        view.hideErrorPasswordLength();
                    } else {
                        view.showErrorPasswordLength();
                    }
                }, Throwable::printStackTrace);

        // Each onViewResumed adds three new subscriptions, and the matching onViewStopped removes
        // them.
        subscriptions.add(subscription);
        subscriptions.add(subscription1);
        subscriptions.add(subscription2);
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {
        subscriptions.clear();
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public Observable<Boolean> isValidEmail() {
        // Empty text fails before the pattern is tried. Unlike the error stream, there is no skip
        // or debounce here, so the button follows every keystroke.
        return view.getEmailObservable().map(s -> !TextUtils.isEmpty(s) && Patterns.EMAIL_ADDRESS.matcher(s).matches());
    }

    @Override
    public Observable<Boolean> isValidPassword() {
        return view.getPasswordObservable().map(s -> s.length() >= 6);
    }

    @Override
    public boolean isTargetLoggedInUserIdFulfilled() {
        // A missing extra reads as 0 and means there is no target, so any user passes. Otherwise
        // the stored user id must match: target 42 with user 42 passes, while user 7 fails and is
        // later sent to the main menu.
        return view.getIntent().getLongExtra("TARGET LOGGED IN ID", 0) == 0 ||
                (view.getIntent().getLongExtra("TARGET LOGGED IN ID", 0) == interactor.getUserId());
    }

    @Override
    public void onLogin(String bwcAuth) {
        // The progress shown here is hidden either by the chain's completion callback or by
        // onLoginFailed.
        view.dismissKeyboard();
        view.showProgress();

        LoginPayloadBody loginPayloadBody = new LoginPayloadBody(view.getEmail(), view.getPassword());

        // The flatMap step and the subscriber run on the main thread.
        interactor.login(bwcAuth, loginPayloadBody)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(user -> {
                    // Tracking and the session update happen for every successful response,
                    // verified or not.
                    interactor.trackLoginMethod("form");
                    interactor.updateSession(user);
                    // Only verified accounts request Hilda status, whose bwcUser and eligibility
                    // values are copied onto the same user object passed to onLoginSuccess. An
                    // error from that request also ends in onLoginFailed. Unverified users pass
                    // through with no extra request.
                    if (user.getData().getAccount().getData().isVerified()) {
                        return interactor.getHildaStatus().map(hilda -> {
                            user.getData().setBwcUser(hilda.getHildaStatusModel().getBwcUser());
                            user.getData().setHildaEligibility(hilda.getHildaStatusModel().isHildaEligibility());
                            return user;
                        });
                    } else {
                        return Observable.just(user);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginSuccess,
                        error -> onLoginFailed(error, SocialMedia.Type.NONE),
                        () -> view.hideProgress());
    }

    @Override
    public void onLoginGoogle(String bwcAuth, GoogleSignInAccount data) {
        SocialMediaConnectPayloadBody socialMediaConnectPayloadBody;
        // A missing photo URL is sent as an empty string instead of null.
        socialMediaConnectPayloadBody = new SocialMediaConnectPayloadBody(
                data.getId(), data.getEmail(), data.getDisplayName(),
                data.getPhotoUrl() == null ? "" : data.getPhotoUrl().toString(),
                SocialMedia.Type.GOOGLE_PLUS.getType(), "", data.getIdToken());

        // Same chain as onLogin, but tracked as "google" and failing with GOOGLE_PLUS, which shows
        // the Google error instead of parsing a server message.
        interactor.loginSocial(bwcAuth, socialMediaConnectPayloadBody, view.getBwcAuthorization())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(user -> {
                    interactor.trackLoginMethod("google");
                    interactor.updateSession(user);
                    if (user.getData().getAccount().getData().isVerified()) {
                        return interactor.getHildaStatus().map(hilda -> {
                            user.getData().setBwcUser(hilda.getHildaStatusModel().getBwcUser());
                            user.getData().setHildaEligibility(hilda.getHildaStatusModel().isHildaEligibility());
                            return user;
                        });
                    } else {
                        return Observable.just(user);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginSuccess,
                        error -> onLoginFailed(error, SocialMedia.Type.GOOGLE_PLUS),
                        () -> view.hideProgress());
    }

    /**
     * -  Menyimpan user session dan mendaftarkan device token
     * -  Mengarahkan user ke layar berikutnya
     *
     * @param user Detail User Login
     */
    @Override
    public void onLoginSuccess(UserItem user) {
        // A response without data counts as a failure. Because this runs as onNext, the chain's
        // completion callback still hides the progress afterwards.
        if (user.getData() == null) {
            view.showErrorLoginFailed();
            return;
        }

        interactor.updateSession(user);
        interactor.startAnalytics();

        // Navigation waits for both token registrations. registerDeviceToken turns their errors
        // into completion, so a failed registration still leads on to the next screen.
        registerDeviceToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Vendors skip the email-verification check. For both user types, a "redirect
                    // screen" extra wins over "resume caller", and a target-id mismatch goes
                    // straight to the main menu.
                    if (user.isVendor()) {
                        if (isTargetLoggedInUserIdFulfilled()) {
                            if (view.getIntent().getSerializableExtra("redirect screen") != null) {
                                view.toRedirectScreen();
                            } else if (view.getIntent().getSerializableExtra("resume caller") != null) {
                                view.toResumeCaller();
                            } else {
                                view.toMainMenu();
                            }
                        } else {
                            view.toMainMenu();
                        }
                    } else {
                        if (user.getData().getAccount().getData().isVerified()) {
                            if (!interactor.isVendor()) {
                                // Only non-vendors, as judged by the interactor's flag, trigger
                                // the Hilda guest-login notice.
                                interactor.notifyHildaGuestLogin();
                            }
                            if (isTargetLoggedInUserIdFulfilled()) {
                                if (view.getIntent().getSerializableExtra("redirect screen") != null) {
                                    view.toRedirectScreen();
                                } else if (view.getIntent().getBooleanExtra("resume caller", false)) {
                                    view.toResumeCaller();
                                } else {
                                    view.toMainMenu();
                                }
                            } else {
                                view.toMainMenu();
                            }
                        } else {
                            // Unverified non-vendor accounts go to verification for the email
                            // currently in the form field.
                            view.toVerifyEmail(view.getEmail(), false);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Any error reaching this subscriber shows the generic login-failure message.
                    view.showErrorLoginFailed();
                });
    }

    /**
     * - Handle jika login gagal dari jenis login (Email atau Google)
     *
     * @param throwable error saat login
     * @param type      jenis loginnya apakah email/google
     */
    @Override
    public void onLoginFailed(Throwable throwable, SocialMedia.Type type) {
        throwable.printStackTrace();
        view.hideProgress();
        // The checks run in order, so a 404 is handled the same for form and Google logins before
        // the type is looked at.
        if (throwable instanceof UnknownHostException) {
            // no network: nothing is shown
        } else if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
            // A 404 leads to the personalized home screen instead of an error message.
            view.toPersonalizedHome();
        } else if (type.equals(SocialMedia.Type.GOOGLE_PLUS)) {
            view.showErrorLoginGoogleFailed();
        } else if (type.equals(SocialMedia.Type.NONE)) {
            // These defaults are what the view gets when the body can't be read. For a non-HTTP
            // error the cast throws, and the catch leaves (-1, null). The finally block shows the
            // error in every case. A body {"message":"m","code":12} gives (12, "m"); a body with
            // "message" but no "code" gives (-1, "m"), because getInt throws after the message is
            // set.
            String errorMessage = null;
            int code = -1;
            try {
                JSONObject jsonError = new JSONObject(((HttpException) throwable).response().errorBody().string());
                errorMessage = jsonError.getString("message");
                code = jsonError.getInt("code");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                view.showErrorLoginEmailFailed(code, errorMessage);
            }
        }
    }

    @Override
    public void onActivityResult(String bwcAuth, int requestCode, int resultCode, Intent data) {
        // Dispatches on which screen returned. The verification screen shows success only on
        // RESULT_OK.
        if (requestCode == LoginActivity.VERIFY_FROM_LOGIN_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                view.showEmailVerificationSuccess();
            }
        } else if (requestCode == LoginActivity.GOOGLE_SIGN_IN_REQ_CODE) {
            // getResult throws ApiException when Google sign-in did not succeed. Progress is
            // hidden in that branch because onLoginGoogle never runs.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with our server
                GoogleSignInAccount account = task.getResult(ApiException.class);
                this.onLoginGoogle(bwcAuth, account);

            } catch (ApiException e) {
                /*
                 * The ApiException status code indicates the detailed failure reason.
                 * Please refer to the GoogleSignInStatusCodes class reference for more information.
                 */
                view.showErrorLoginGoogleFailed();
                view.hideProgress();
            }
        } else if (requestCode == LoginActivity.REGISTER_EMAIL_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Registration and forgot-password both return an email under "extraEmail", which
                // pre-fills the form.
                view.setEmail(data.getStringExtra("extraEmail"));
            }
        } else if (requestCode == LoginActivity.FORGOT_PASS_EMAIL_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                view.setEmail(data.getStringExtra("extraEmail"));
            }
        } else if (requestCode == LoginActivity.REGISTER_WITH_SUCCEED_REDIRECTION_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                view.toRedirectScreen();
            }
        }
    }

    @Override
    public Completable registerDeviceToken() {
        // merge subscribes to both registrations at once and completes when both do.
        // onErrorComplete turns an error from either into completion, so callers never see a
        // registration failure.
        return Completable.merge(
                interactor.registerPushNotificationToken(),
                interactor.registerPushNotificationTokenHilda()
        ).onErrorComplete();
    }

}
