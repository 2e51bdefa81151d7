/*
 * Presenter for the change-password form, giving callers access to its three password fields.
 * subscribeInputValidation streams a boolean that is true only while all three fields hold text,
 * and passes it to the caller's action. getInputValidator builds the rules to check at submit
 * time, and the getters read back the entered current and new passwords. The toolbar title is set
 * once the view loads.
 */
package com.bellavex.user.view.myAccount;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.bellavex.android.inputvalidator.InputValidator;
import com.bellavex.android.inputvalidator.model.ValidatedInput;
import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxTextView;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

public class ViewChangePassword extends Presenter {

    @Inject
    Context mContext;

    @InjectView(R.id.toolbar)
    private BToolbar toolbar;

    @InjectView(R.id.change_password_current_password)
    private EditText currentPasswordText;

    @InjectView(R.id.change_password_new_password)
    private EditText newPasswordText;

    @InjectView(R.id.change_password_confirm_password)
    private EditText confirmPasswordText;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        toolbar.setTitle(mContext.getString(R.string.account_setting_change_password_label));
    }

    /**
     * combineLatest emits only after each of the three fields has produced at least one
     * after-text-change event, then re-evaluates on every later edit. The text is read from each
     * event's view at that moment. Errors in the stream are logged through Timber rather than
     * passed to the action.
     */
    public void subscribeInputValidation(Action1<Boolean> ob) {
        Observable.combineLatest(
                RxTextView.afterTextChangeEvents(currentPasswordText),
                RxTextView.afterTextChangeEvents(newPasswordText),
                RxTextView.afterTextChangeEvents(confirmPasswordText),
                (currentPass, newPass, confirmPass) ->
                        !TextUtils.isEmpty(currentPass.view().getText())
                                && !TextUtils.isEmpty(newPass.view().getText())
                                && !TextUtils.isEmpty(confirmPass.view().getText())
        ).subscribe(ob, Timber::e);
    }

    /**
     * Builds a new validator on each call with four rules. The new and confirm fields must be
     * equal, and each of the three fields must be at least 6 characters long. All three length
     * rules share the invalid-format message. How failures are collected and shown is decided by
     * InputValidator.
     */
    public InputValidator getInputValidator() {
        return new InputValidator()
                .validate(
                        newPasswordText,
                        ValidatedInput.Pattern.EQUALS,
                        confirmPasswordText,
                        mContext.getString(R.string.sign_up_error_password_doesnt_match))
                .validate(
                        currentPasswordText,
                        ValidatedInput.Pattern.MINIMUM_LENGTH,
                        6,
                        mContext.getString(R.string.change_password_invalid_format_message))
                .validate(
                        newPasswordText,
                        ValidatedInput.Pattern.MINIMUM_LENGTH,
                        6,
                        mContext.getString(R.string.change_password_invalid_format_message))
                .validate(
                        confirmPasswordText,
                        ValidatedInput.Pattern.MINIMUM_LENGTH,
                        6,
                        mContext.getString(R.string.change_password_invalid_format_message));
    }

    /**
     * Reads the field at call time, so it returns an empty string if nothing has been typed.
     */
    public String getCurrentPassword() {
        return currentPasswordText.getText().toString();
    }

    public String getNewPassword() {
        return newPasswordText.getText().toString();
    }

    public BToolbar getToolbar() {
        return toolbar;
    }
}
