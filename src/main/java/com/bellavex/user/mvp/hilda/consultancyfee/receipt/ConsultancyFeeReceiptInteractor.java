/*
 * Supplies data for the receipt: the payment transaction from the Bellavex API by payment code,
 * the bride participant from local storage or the Hilda API, and the signed-in user's name, email
 * and contact number from the session. All collaborators and the Hilda token come in through the
 * constructor and are never replaced.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.receipt;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.PaymentTransactionsResponse;
import com.bellavex.android.api.oldModel.hilda.pojo.Participant;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;

import rx.Observable;

public class ConsultancyFeeReceiptInteractor implements ConsultancyFeeReceiptContract.Interactor {
  private final BellavexApiContentProvider mHildaBellavexApi;
  private final UserSession mUserSession;
  private final BasicStorage mBasicStorage;
  private final HildaApi mHildaApi;
  /**
   * Sent with the getParticipants call, which is made only when no bride is stored.
   */
  private final String mHildaToken;

  public ConsultancyFeeReceiptInteractor(BellavexApiContentProvider hildaBellavexApi,
      UserSession userSession, BasicStorage basicStorage, HildaApi hildaApi, String hildaToken) {
    mHildaBellavexApi = hildaBellavexApi;
    mUserSession = userSession;
    mBasicStorage = basicStorage;
    mHildaApi = hildaApi;
    mHildaToken = hildaToken;
  }

  @Override public Observable<PaymentTransactionsResponse> getPaymentTransaction(String paymentCode) {
    // The repository object is cast to BellavexApi; any other type throws ClassCastException.
    return ((BellavexApi) mHildaBellavexApi.get()
        .fromRepository())
        .getPaymentTransactions(paymentCode);
  }

  @Override public String getCustomerName() {
    return mUserSession.getUser().getAccount().getData().getFullName();
  }

  @Override public String getCustomerEmail() {
    return mUserSession.getUser().getAccount().getData().getEmail();
  }

  /**
   * Takes the first stored contact and strips every space, so "12 34 56" becomes "123456"; an
   * empty contact list makes get(0) throw IndexOutOfBoundsException.
   */
  @Override public String getCustomerContactNumber() {
    return mUserSession.getUser().getContacts().getData().get(0).getDetail().replace(" ", "");
  }

  // Uses the stored bride if present, otherwise the active user participant from the API.
  @Override public Observable<Participant> getHildaBride() {
    Participant hildaBride =
        mBasicStorage.getObject("hilda_bride", Participant.class);

    // Observable.just emits the stored value even when it is null, and the filter drops a null so
    // that switchIfEmpty subscribes to the API instead. The API branch emits every participant
    // that is both the user and active, so it may emit none or several.
    return Observable.just(hildaBride)
        .filter(bride -> bride != null)
        .switchIfEmpty(
            mHildaApi.getParticipants(mHildaToken, true)
                .flatMap(collection -> Observable.from(collection.getData()))
                .filter(participants -> participants.isUser() && participants.isActive()));
  }
}
