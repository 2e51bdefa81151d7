/*
 * Backs the presenter with two sources: getQuotation asks the repository API for one page of
 * quotations using a fixed filter string, the page number and the page size, and
 * hasOpenBellavexPayLanding reads a stored Boolean flag.
 */
package com.bellavex.user.mvp.quotation;

import com.bellavex.android.api.oldModel.pay.QuotationCollection;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.BasicStorageTag;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import rx.Observable;

public class MyQuotationInteractor implements MyQuotationContract.Interactor {
    @Inject
    BasicStorage basicStorage;
    @Inject
    BellavexApiContentProvider apiContentProvider;

    @Override
    public Observable<QuotationCollection> getQuotation(int page, int limit) {
        return apiContentProvider.get().<BellavexApi>fromRepository()
                .getMyQuotations("1,2,3,4,5,6,7", page, limit);
    }

    @Override
    public boolean hasOpenBellavexPayLanding() {
        // Falls back to false when the flag was never stored, so the landing counts as not yet
        // opened.
        return basicStorage.<Boolean>getObject(BasicStorageTag.HAS_OPEN_BS_PAY_LANDING, Boolean.class, false);
    }
}
