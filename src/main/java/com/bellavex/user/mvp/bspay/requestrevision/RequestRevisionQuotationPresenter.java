/*
 * Validates the notes and sends the revision request when the user taps send. The view must be
 * attached first. Empty notes produce a notice and no request; otherwise progress is shown around
 * the interactor call.
 */
package com.bellavex.user.mvp.bspay.requestrevision;

import android.text.TextUtils;

import com.google.inject.Inject;

public class RequestRevisionQuotationPresenter implements RequestRevisionQuotationContract.Presenter {
  @Inject
  RequestRevisionQuotationContract.Interactor interactor;

  private RequestRevisionQuotationContract.View view;

  @Override
  public void attachView(RequestRevisionQuotationContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewCreated() {}

  @Override
  public void onViewStarted() {}

  @Override
  public void onViewResumed() {}

  @Override
  public void onViewStopped() {}

  @Override
  public void onViewDestroyed() {}

  @Override
  public void onViewRequestRevisionClicked() {
    // TextUtils.isEmpty is true for null or length 0 only, so notes made of spaces still pass and
    // are sent.
    if (TextUtils.isEmpty(view.getNotes())) {
      view.showEmptyNotesNotice();
    } else {
      view.showProgress();
      // The notes are read from the view a second time here, so text edited between the check and
      // this call is what gets sent.
      interactor.requestRevision(view.getQuotationId(), view.getNotes())
          .subscribe(s -> {
            view.dismissProgress();
            view.onSuccessRequestRevisionQuotation();
          }, throwable -> {
            // On failure the progress is dismissed and the stack trace is printed; the form stays
            // open, so the user can send again.
            view.dismissProgress();
            throwable.printStackTrace();
          });
    }
  }
}
