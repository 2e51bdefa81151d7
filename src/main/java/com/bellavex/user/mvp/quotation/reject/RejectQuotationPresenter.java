/*
 * Drives the reject flow. On a click it shows progress and asks the interactor to reject, using
 * the id and notes read from the view at that moment; when the reply comes it hides progress, and
 * on success it tells the view to close.
 */
package com.bellavex.user.mvp.quotation.reject;

import com.google.inject.Inject;

public class RejectQuotationPresenter implements RejectQuotationContract.Presenter {

    @Inject
    RejectQuotationContract.Interactor interactor;

    /**
     * Null before attachView and after onViewDestroyed. The reply handlers check it because the
     * response can arrive after the screen is gone.
     */
    private RejectQuotationContract.View view;

    @Override
    public void attachView(RejectQuotationContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {}

    @Override
    public void onViewDestroyed() {
        view = null;
    }

    @Override
    public void onViewResumed() {}

    @Override
    public void onViewStarted() {}

    @Override
    public void onViewStopped() {}

    @Override
    public void onViewRejectClicked() {
        // A view must be attached when this runs. The subscription is not kept, so destroying the
        // screen does not cancel the request.
        view.showProgress();
        interactor.rejectQuotation(view.getQuotationId(), view.getNotes())
                .subscribe(quotationItem -> {
                    if (view == null) {
                        return;
                    }
                    view.dismissProgress();
                    view.onSuccessRejectQuotation();
                }, throwable -> {
                    // On failure the progress is hidden and the screen stays open, so the user can
                    // press reject again.
                    throwable.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    view.dismissProgress();
                });
    }
}
