/*
 * Sends a quotation rejection with the user's notes to the backend API and returns the reply as an
 * Observable.
 */
package com.bellavex.user.mvp.quotation.reject;

import com.bellavex.android.api.oldModel.pay.QuotationItem;
import com.bellavex.android.api.oldModel.payloadBody.RejectQuotationPayload;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RejectQuotationInteractor implements RejectQuotationContract.Interactor {

    @Inject
    BellavexApiContentProvider bellavexApiContentProvider;

    @Override
    public Observable<QuotationItem> rejectQuotation(long quotationId, String notes) {
        // The provider's repository is cast to BellavexApi. The request runs on the IO scheduler
        // and delivers on the Android main thread, so subscribers may touch views directly;
        // nothing is sent until something subscribes.
        return ((BellavexApi) bellavexApiContentProvider.get().fromRepository())
                .rejectQuotation(quotationId, new RejectQuotationPayload(notes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
