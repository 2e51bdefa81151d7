/*
 * Drives the email recipient screen. It holds the attached view and the last loaded recipient
 * list, reloads on every resume, and switches the view between list, empty, max-reached and
 * failure states. A delete removes the returned Email from the cached list and renders it again
 * without fetching. Callbacks check for a detached view, which onViewDestroyed nulls.
 */
package com.bellavex.user.mvp.hilda.email;

import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Email;
import com.google.inject.Inject;

import java.util.List;

public class HildaEmailRecipientPresenter implements HildaEmailRecipientContract.Presenter {

    @Inject
    private HildaEmailRecipientContract.Interactor mInteractor;
    private HildaEmailRecipientContract.View mView;
    /**
     * Stays null until the first successful load; onDeleteEmail edits this list in place.
     */
    private List<Email> mEmails;

    @Override
    public void attachView(HildaEmailRecipientContract.View view) {
        mView = view;
    }

    @Override
    public void onViewCreated() {
        mView.initializeView();
    }

    @Override
    public void onViewResumed() {
        mView.onLoadEmailRecipientData();
        mInteractor.getEmailRecipient()
                .subscribe(this::onEmailRecipientDataLoaded, e -> {
                    if (mView != null) {
                        mView.onFailedLoadEmailRecipientData();
                    }
                });
    }

    @Override
    public void onEmailRecipientDataLoaded(List<Email> emails) {
        mEmails = emails;
        // The list is cached even when the view has gone, so the state stays current.
        if (mView == null) {
            return;
        }
        if (emails != null && !emails.isEmpty()) {
            mView.showEmailRecipient(emails);
        } else {
            mView.onEmptyEmailRecipient();
        }

        // The cap is exactly 3: a size of 3 disables adding, while 2, 0 or a null list re-enables
        // it.
        if (emails != null && emails.size() == 3) {
            mView.onReachMaxEmailRecipient();
        } else {
            mView.onEmailCountBelowMax();
        }
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {

    }

    @Override
    public void onViewDestroyed() {
        mView = null;
    }

    @Override
    public void onDeleteEmail(long id) {
        mView.onDeletingEmail();
        mInteractor.deleteEmail(id)
                .subscribe(item -> {
                    // List.remove(Object) drops the first cached element equal to the returned
                    // Email; if none matches, the list is unchanged.
                    mEmails.remove(item.getData());
                    // Re-rendering through the load path also re-checks the cap, so deleting from
                    // 3 recipients re-enables the add button.
                    onEmailRecipientDataLoaded(mEmails);
                    if (mView != null) {
                        mView.onEmailDeleted(item.getData());
                    }
                }, e -> {
                    if (mView != null) {
                        mView.onDeleteEmailFailed();
                    }
                });
    }
}
