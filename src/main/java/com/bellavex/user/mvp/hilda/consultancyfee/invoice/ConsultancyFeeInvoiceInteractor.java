/*
 * Gathers the invoice screen's data from three sources. The payment transaction comes from the
 * content provider's repository. The user's name, email and phone come from the session. The bride
 * participant comes from local storage, or from the participants API when nothing is stored. Apart
 * from its constructor arguments and the token, it keeps no state.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.invoice;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.PaymentTransactionsResponse;
import com.bellavex.android.api.oldModel.hilda.pojo.Participant;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;

import rx.Observable;

public class ConsultancyFeeInvoiceInteractor implements ConsultancyFeeInvoiceContract.Interactor {

    UserSession mUserSession;

    BasicStorage mBasicStorage;

    BellavexApiContentProvider mHildaBellavexApi;

    private final HildaApi mHildaApi;
    /**
     * Passed on each participants request made in getHildaBride.
     */
    private final String mHildaToken;

    public ConsultancyFeeInvoiceInteractor(BellavexApiContentProvider hildaBellavexApi,
                                           UserSession session,
                                           BasicStorage basicStorage,
                                           HildaApi hildaApi,
                                           String hildaToken) {
        mHildaBellavexApi = hildaBellavexApi;
        mUserSession = session;
        mBasicStorage = basicStorage;
        mHildaApi = hildaApi;
        mHildaToken = hildaToken;
    }

    @Override
    public Observable<PaymentTransactionsResponse> getPaymentTransaction(String paymentCode) {
        // The repository is cast to BellavexApi to reach the payment transactions call.
        return ((BellavexApi) mHildaBellavexApi.get().fromRepository()).getPaymentTransactions(paymentCode);
    }

    @Override
    public String getUserName() {
        return mUserSession.getUserFullName();
    }

    @Override
    public String getEmail() {
        return mUserSession.getUserEmail();
    }

    @Override
    public String getContactNumber() {
        // Takes the first contact entry's detail and strips every space, for example "12 34 56"
        // becomes "123456".
        return mUserSession.getUser().getContacts().getData().get(0).getDetail().replace(" ", "");
    }

    /**
     * The null filter turns a missing stored value into an empty stream, so switchIfEmpty fetches
     * the participants instead. That fallback emits every participant that is both a user and
     * active, so it can emit more than one.
     */
    @Override
    public Observable<Participant> getHildaBride() {
        // Stored bride if present, otherwise the active user participant from the API
        return Observable.just(mBasicStorage.getObject("hilda_bride", Participant.class))
                .filter(p -> p != null)
                .switchIfEmpty(mHildaApi.getParticipants(mHildaToken, true)
                        .flatMap(collection -> Observable.from(collection.getData()))
                        .filter(p -> p.isUser() && p.isActive()));
    }

}
