/*
 * Checks the add-recipient form and, when it passes, starts the save and reports the outcome to
 * the view. Validation stops at the first problem, so only one error message is shown at a time.
 * onViewDestroyed clears the view reference and the save callbacks check it, so a result arriving
 * after the screen is gone is dropped.
 */
package com.bellavex.user.mvp.hilda.add;

import android.util.Patterns;

import com.bellavex.user.R;
import com.bellavex.user.UserApp;
import com.google.inject.Inject;

public class AddEmailRecipientPresenter implements AddEmailRecipientContract.Presenter {

    private AddEmailRecipientContract.View mView;

    @Inject
    private AddEmailRecipientContract.Interactor mInteractor;

    @Override
    public void attachView(AddEmailRecipientContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewCreated() {
        mView.initializeView();
    }

    @Override
    public void onViewStarted() {
        // Leave this blank on purpose
    }

    @Override
    public void onViewResumed() {
        // Leave this blank on purpose
    }

    @Override
    public void onViewStopped() {
        // Leave this blank on purpose
    }

    @Override
    public void onViewDestroyed() {
        // Release the view so pending results no longer reach it
        mView = null;
    }

    @Override
    public void onFormSubmitted(String name, String emailAddress) {
        boolean foundError = false;

        // Checks run in a fixed order: empty name, then empty address, then address format. With
        // an empty name and the address "x", only the missing-name message is shown.
        if (name.isEmpty()) {
            mView.showFormError(UserApp.getStringResource(
                    R.string.invite_guest_mandatory_field_empty_error_message,
                    UserApp.getStringResource(R.string.add_email_name)));
            foundError = true;
        } else if (emailAddress.isEmpty()) {
            mView.showFormError(UserApp.getStringResource(
                    R.string.invite_guest_mandatory_field_empty_error_message,
                    UserApp.getStringResource(R.string.email_address_label)));
            foundError = true;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            mView.showFormError(UserApp.getStringResource(R.string.sign_up_invalid_email_address_message));
            foundError = true;
        }

        if (!foundError) {
            // Tells the view to show progress before the request, so each outcome callback has
            // something to dismiss.
            mView.onSavingEmailData();

            mInteractor.saveEmailRecipient(name, emailAddress)
                    .subscribe(
                            emails -> {
                                if (mView != null) {
                                    mView.onAddEmailSucceeded();
                                }
                            },
                            error -> {
                                if (mView != null) {
                                    mView.onAddEmailError();
                                }
                            }
                    );
        }
    }
}
