/*
 * Lets the user change their password. The view's input validation enables or disables the save
 * menu item, and selecting a menu item sends the current and new passwords to the API behind a
 * progress dialog. A true status in the reply finishes the screen with RESULT_OK for the caller. A
 * false status shows a mismatch error and keeps the screen open. A thrown error dismisses the
 * dialog and shows the base class's connection message, and the request subscription is kept so
 * onDestroy can cancel it.
 */
package com.bellavex.user.activity.myAccount;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.ChangePasswordModel;
import com.bellavex.android.api.oldModel.payloadBody.ChangePasswordPayloadBody;
import com.bellavex.android.inputvalidator.InvalidInputIterator;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.myAccount.ViewChangePassword;
import com.google.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends BaseActivity {

    /**
     * Callers pass this request code when they start this screen for a result;
     * AccountSettingsActivity matches it in onActivityResult.
     */
    public static final int CHANGE_PASSWORD_REQUEST_CODE = 7576;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    Navigator navigator;

    @Inject
    Progress progressBarDialog;

    @Inject
    Alert alert;

    @Inject
    ViewChangePassword viewChangePassword;

    @Inject
    BellavexApiContentProvider bellavexApiContentProvider;

    /**
     * Latest validity reported by the view; it is read each time the menu is rebuilt.
     */
    private boolean mIsMenuEnabled;

    private Subscription mChangePasswordSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        bellavexAnnotation.process(this);
        viewChangePassword.injectViewMembers();
        setSupportActionBar(viewChangePassword.getToolbar());

        viewChangePassword.subscribeInputValidation(isValid -> {
            mIsMenuEnabled = isValid;
            // Invalidating the menu makes onCreateOptionsMenu run again, which applies the new
            // enabled state to the save item.
            invalidateOptionsMenu();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem mMenuItem = menu.findItem(R.id.action_save);
        // Until the validator reports valid, the flag keeps its default of false, so save starts
        // disabled.
        mMenuItem.setEnabled(mIsMenuEnabled);
        return super.onCreateOptionsMenu(menu);
        
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selected item's id is not checked, so any menu item runs this flow; the keyboard is
        // hidden before either branch.
        ActivityExtensionKt.dismissVirtualKeyboard(this);

        // Validity is checked again here rather than relying on the menu item's enabled state.
        if(viewChangePassword.getInputValidator().isValid()) {
            progressBarDialog.show();
            BellavexApi apiWithoutCache = bellavexApiContentProvider.get().fromRepository();

            ChangePasswordPayloadBody payloadBody = new ChangePasswordPayloadBody(
                    viewChangePassword.getCurrentPassword(), viewChangePassword.getNewPassword());

            // Kept so onDestroy can unsubscribe from a request that is still running when the
            // screen closes.
            mChangePasswordSubscription = apiWithoutCache.changePassword(payloadBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onChangePasswordSuccess,
                            (throwable) -> {
                                throwable.printStackTrace();
                                onChangePasswordFailed();
                            }
                    );
        }
        else{
            // Reports only the first invalid input, using that input's error toString as the
            // snackbar text.
            viewChangePassword.getInputValidator()
                    .firstInvalidInput(
                            (InvalidInputIterator<EditText>) (input, invalidInput) -> alert.error(
                                    this,
                                    R.id.containerSnackbar,
                                    invalidInput.toString()
                            )
                    );
        }

        // Returns true in both branches to mark the selection as handled.
        return true;
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.CHANGE_PASSWORD;
    }

    @Override
    protected void onDestroy() {
        // Stays null when no request was ever sent.
        if (mChangePasswordSubscription != null) {
            mChangePasswordSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        progressBarDialog.dismiss();
    }

    @OnClick(R.id.btnChangePasswordBack)
    public void onClickBackButton(View view) {
        finish();
    }

    public void onChangePasswordSuccess(ChangePasswordModel result) {
        progressBarDialog.dismiss();

        boolean status = result.getStatus();

        // Example: status true returns RESULT_OK and closes this screen, and the settings screen
        // then shows its saved notice; status false shows the mismatch message and leaves the
        // fields for another try.
        if (status) {
            navigator.withResultCode(RESULT_OK).finishWithResult();
        } else {
            alert.error(this, R.id.containerSnackbar, getString(R.string.sign_up_error_password_doesnt_match));
        }
    }

    public void onChangePasswordFailed() {
        progressBarDialog.dismiss();
        // A thrown error, unlike a false status, is reported as a connection problem rather than a
        // password error.
        showInternetConnectionWithoutRefresh();
    }
}
