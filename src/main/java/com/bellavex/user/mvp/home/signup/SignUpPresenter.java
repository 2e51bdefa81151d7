/*
 * Drives a sign-up screen: it turns the view's name, email, password and confirmation streams into
 * validation results, enables the submit control only when all of them pass, and on submit sends a
 * registration payload through the injected interactor. A successful response is stored. For a
 * verified account it is also enriched with a status lookup. Push tokens are then registered, and
 * the user is sent to a redirect screen, the main menu or email verification. The validation
 * subscriptions made in onViewResumed are dropped in onViewStopped, so those two calls are
 * expected to alternate. Results from the email-verification screen and from Google sign-in are
 * also handled, and the Google result is passed to the inherited Google login.
 */
package com.bellavex.user.mvp.home.signup;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;

import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.payloadBody.RegisterUserPayloadBody;
import com.bellavex.user.mvp.home.login.LoginContract;
import com.bellavex.user.mvp.home.login.LoginPresenter;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.SocialMedia;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.inject.Inject;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class SignUpPresenter extends LoginPresenter implements SignUpContract.Presenter {

    /**
     * Set once by attachView: the same object the parent holds, cast to the sign-up view type.
     * Nearly every method dereferences it, so a view must be attached before any lifecycle or
     * sign-up call.
     */
    private SignUpContract.View view;
    /**
     * Holds only the four validation subscriptions from onViewResumed. The ghost-account lookup
     * and the sign-up requests are not added to it.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Filled by injection. It must be set before onViewResumed or onSignUp runs.
     */
    @Inject
    SignUpContract.Interactor interactor;

    @Override
    public void attachView(LoginContract.View view) {
        // Only the first attach takes effect, and later calls are ignored even with a different
        // view. The cast throws ClassCastException if the view is not a sign-up view.
        if (this.view == null) {
            super.attachView(view);
            this.view = (SignUpContract.View) view;
        }
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewResumed() {
        // combineLatest emits only after each of the three validators has emitted at least once.
        // Until name, email and both password fields have each produced a value, the button state
        // is left untouched.
        Subscription isValidSignUpSubscription = Observable.combineLatest(
                isValidName(), isValidEmail(), isValidPassword(),
                (isName, isEmail, isPassword) -> isName && isEmail && isPassword
        ).subscribe(aBoolean -> {
            if (aBoolean) {
                view.enableSignUp();
            } else {
                view.disableSignUp();
            }
        }, Throwable::printStackTrace);

        // skip(1) drops the stream's first value, so no error is shown for it. debounce then waits
        // for 500 ms of quiet, so typing 'a', 'ab', 'abc' quickly validates only 'abc'. debounce
        // delivers on a background scheduler, so observeOn switches back to the main thread before
        // the view is touched.
        Subscription isEmailSubscription = view.getEmailObservable()
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(email -> Patterns.EMAIL_ADDRESS.matcher(email).matches())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        view.hideErrorEmailFormat();
                    } else {
                        view.showErrorEmailFormat();
                    }
                }, Throwable::printStackTrace);

        // The same pattern applied to length: 'abcde' (5 characters) shows the error and 'abcdef'
        // (6) hides it.
        Subscription isPasswordLengthSubscription = view.getPasswordObservable()
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(password -> password.length() >= 6)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        view.hideErrorPasswordLength();
                    } else {
                        view.showErrorPasswordLength();
                    }
                }, Throwable::printStackTrace);

        // observeOn comes before map here because the map reads view.getPassword() and so must run
        // on the main thread. The match is re-checked only when the confirmation field changes,
        // not when the password changes. An empty value on either side counts as a mismatch.
        Subscription isPasswordSubscription = view.getConfirmPasswordObservable()
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(confirmPassword -> !TextUtils.isEmpty(view.getPassword()) &&
                        !TextUtils.isEmpty(confirmPassword) &&
                        confirmPassword.equals(view.getPassword())
                ).subscribe(aBoolean -> {
                    if (aBoolean) {
                        view.hideErrorConfirmPasswordMatch();
                    } else {
                        view.showErrorConfirmPasswordMatch();
                    }
                }, Throwable::printStackTrace);

        subscriptions.add(isValidSignUpSubscription);
        subscriptions.add(isEmailSubscription);
        subscriptions.add(isPasswordLengthSubscription);
        subscriptions.add(isPasswordSubscription);

        // A non-empty ghost token starts an account lookup. A ghost account prefills email and
        // name and locks the email field. Any other account sends the user to login with that
        // email.
        if (!TextUtils.isEmpty(view.getGhostToken())) {
            view.showGhostUserSignUpInfo();
            view.hideConnect();
            view.showProgress();
            // This request is not added to subscriptions, so stopping the view does not cancel it.
            // Each resume with a token issues a new lookup.
            interactor.getAccount(view.getGhostToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                view.hideProgress();
                                if (response.getData().getAccount().getData().isGhostUser()) {
                                    view.setEmail(response.getData().getAccount().getData().getEmail());
                                    view.setFirstName(response.getData().getAccount().getData().getFullName());
                                    view.enableEmail(false);
                                } else {
                                    view.toLogin(response.getData().getAccount().getData().getEmail());
                                }
                            },
                            e -> {
                                view.hideProgress();
                                e.printStackTrace();
                            });
        }
    }

    @Override
    public void onViewStopped() {
        // clear() keeps the composite usable so the subscriptions can be re-added on resume
        subscriptions.clear();
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public Observable<Boolean> isValidName() {
        // Any non-empty first name counts as valid. TextUtils.isEmpty does not trim, so a name of
        // only spaces passes.
        return view.getFirstNameObservable()
                .map(firstName -> !TextUtils.isEmpty(firstName));
    }

    @Override
    public Observable<Boolean> isValidEmail() {
        // The emptiness check short-circuits, so null or "" never reaches the pattern matcher.
        return view.getEmailObservable()
                .map(email -> !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

    @Override
    public Observable<Boolean> isValidPassword() {
        // True only when both fields are non-empty and identical: 'secret1'/'secret1' gives true,
        // 'secret1'/'' gives false. Length is not part of this result; only the separate length
        // stream in onViewResumed checks it.
        return Observable.combineLatest(
                view.getPasswordObservable(), view.getConfirmPasswordObservable(),
                (password, confirmPassword) -> !TextUtils.isEmpty(password) &&
                        !TextUtils.isEmpty(confirmPassword) &&
                        confirmPassword.equals(password)
        );
    }

    @Override
    public void onSignUp(String ghostToken) {
        view.dismissKeyboard();
        view.showProgress();

        RegisterUserPayloadBody registerUserPayloadBody = new RegisterUserPayloadBody(
                view.getEmail(),
                view.getPassword(),
                view.getName(),
                view.isAcceptNewsletter()
        );

        // The flatMap first stores the returned user. A verified account then triggers a status
        // fetch whose two values are copied onto the user. A response with null data, or an
        // unverified account, passes through unchanged. Any error, including one from the status
        // call, ends in onSignUpFailed with type NONE.
        interactor.signUp(ghostToken, registerUserPayloadBody)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(userItem -> {
                    interactor.updateUser(userItem);
                    if (userItem.getData() == null) {
                        return Observable.just(userItem);
                    }
                    if (userItem.getData().getAccount().getData().isVerified()) {
                        return interactor.getHildaStatus().map(hildaStatus -> {
                            userItem.getData().setBwcUser(hildaStatus.getHildaStatusModel().getBwcUser());
                            userItem.getData().setHildaEligibility(hildaStatus.getHildaStatusModel().isHildaEligibility());
                            return userItem;
                        });
                    } else {
                        return Observable.just(userItem);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSignUpSuccess,
                        e -> onSignUpFailed(e, SocialMedia.Type.NONE));
    }

    @Override
    public void onSignUpSuccess(UserItem userItem) {
        // A response with no data is reported as a login failure, and the session is never
        // updated.
        if (userItem.getData() == null) {
            view.hideProgress();
            view.showErrorLoginFailed();
            return;
        }

        // Session and analytics are set up before push registration. Navigation waits for
        // registerDeviceToken, which always completes because it swallows its errors.
        interactor.updateSession(userItem);
        interactor.startAnalytics();

        registerDeviceToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Vendors skip the verified check. Verified users also trigger the guest-login
                    // notice unless interactor.isVendor() says otherwise, a separate source from
                    // userItem.isVendor(). Unverified users go to email verification with the
                    // entered email.
                    if (userItem.isVendor()) {
                        // A redirect needs both an extra stored under the key "redirect screen"
                        // and the inherited target-user check to pass; otherwise the user goes to
                        // the main menu.
                        if (view.getIntent().getSerializableExtra("redirect screen") != null &&
                                isTargetLoggedInUserIdFulfilled()) {
                            view.hideProgress();
                            view.toRedirectScreen();
                        } else {
                            view.hideProgress();
                            view.toMainMenu();
                        }
                    } else if (userItem.getData().getAccount().getData().isVerified()) {
                        if (!interactor.isVendor()) {
                            interactor.notifyHildaGuestLogin();
                        }

                        if (view.getIntent().getSerializableExtra("redirect screen") != null &&
                                isTargetLoggedInUserIdFulfilled()) {
                            view.hideProgress();
                            view.toRedirectScreen();
                        } else {
                            view.hideProgress();
                            view.toMainMenu();
                        }
                    } else {
                        view.hideProgress();
                        view.toVerifyEmail(view.getEmail(), false);
                    }
                });
    }

    @Override
    public void onSignUpFailed(Throwable throwable, SocialMedia.Type type) {
        throwable.printStackTrace();
        view.hideProgress();
        // An UnknownHostException only hides progress and shows no message. HTTP 404 opens the
        // personalized home, and HTTP 400 shows the duplicate-email error. Other errors get a
        // message chosen by type, and types other than GOOGLE_PLUS and NONE show nothing.
        if (!(throwable instanceof UnknownHostException)) {
            if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                view.toPersonalizedHome();
            } else if (throwable instanceof HttpException && ((HttpException) throwable).code() == 400) {
                view.showErrorDuplicateEmail();
            } else {
                if (type.equals(SocialMedia.Type.GOOGLE_PLUS)) {
                    view.showErrorSignUpGoogleFailed();
                } else if (type.equals(SocialMedia.Type.NONE)) {
                    view.showErrorSignUpEmailFailed();
                }
            }
        }
    }

    @Override
    public void onActivityResult(String ghostToken, int requestCode, int resultCode, Intent data) {
        // A verification result shows success only on RESULT_OK. Any request code other than the
        // two handled here is ignored.
        switch (requestCode) {
            case Constant.VERIFY_EMAIL_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    view.showEmailVerificationSuccess();
                }
                break;
            case SignUpActivity.GOOGLE_SIGN_IN_REQ_CODE:
                Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(data);
                GoogleSignInAccount result = null;
                try {
                    // getResult throws ApiException when Google sign-in did not succeed; in that
                    // case only progress is hidden. On success the account goes to the inherited
                    // onLoginGoogle along with the same ghost token.
                    result = signedInAccountFromIntent.getResult(ApiException.class);
                    onLoginGoogle(ghostToken, result);
                } catch (ApiException e) {
                    view.hideProgress();
                }
                break;
        }
    }

    @Override
    public Completable registerDeviceToken() {
        // merge subscribes to both registrations together. onErrorComplete turns any failure into
        // completion, so a token error never blocks navigation after sign-up.
        return Completable.merge(
                interactor.registerPushNotificationToken(),
                interactor.registerPushNotificationTokenHilda()
        ).onErrorComplete();
    }
}
