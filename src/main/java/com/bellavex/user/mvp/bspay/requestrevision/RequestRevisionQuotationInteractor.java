/*
 * Sends a quotation revision request to the backend API. It wraps the notes in a payload and calls
 * the API for the given quotation id. The returned stream is set up so the presenter's callbacks
 * can touch views directly.
 */
package com.bellavex.user.mvp.bspay.requestrevision;

import com.bellavex.android.api.oldModel.payloadBody.RequestRevisionQuotationPayload;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequestRevisionQuotationInteractor implements RequestRevisionQuotationContract.Interactor {
  @Inject
  BellavexApiContentProvider bellavexApiContentProvider;

  @Override
  public Observable<Void> requestRevision(long quotationId, String requestNotes) {
    RequestRevisionQuotationPayload requestRevisionQuotationPayload = new RequestRevisionQuotationPayload(requestNotes);
    // The network work runs on the io scheduler and results are delivered on the Android main
    // thread, which the presenter relies on when it updates the view.
    return ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).requestRevisionQuotation(quotationId, requestRevisionQuotationPayload)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
