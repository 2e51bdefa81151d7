/*
 * Builds a single payment client at construction and exposes its token requests as an Observable
 * that emits only the token string. The client is configured once from the application context,
 * the backend URL, a signature callback and two payment drivers, and every getToken call reuses
 * that client.
 */
package com.bellavex.user.hilda.network;

import android.app.Application;

import com.bellavex.android.payment.BellavexPaymentClient;
import com.bellavex.android.payment.BellavexPaymentConfiguration;
import com.bellavex.android.payment.helper.ClientSignature;
import com.bellavex.android.payment.model.CreditCard;
import com.bellavex.android.payment.model.PaymentInformation;
import com.bellavex.android.payment.model.PaymentResult;

import rx.Observable;

/**
 * Wraps the BellavexPayment client usage into a service
 * that exposes token requests as an Observable.
 *
 */
public class BellavexPaymentService {
  private final Application application;
  private final BellavexPaymentClient bellavexPayment;
  private final String bellavexBackendUrl;

  /**
   * Both fields must be assigned before createBellavexPayment runs, because it reads them.
   */
  public BellavexPaymentService(Application application, String bellavexBackendUrl) {
    this.application = application;
    this.bellavexBackendUrl = bellavexBackendUrl;
    bellavexPayment = createBellavexPayment();
  }

  /**
   * Passes the three arguments straight to the client and maps each emitted PaymentResult to its
   * token; errors from the client reach the subscriber unchanged.
   */
  public Observable<String> getToken(String clientToken, CreditCard creditInfo, PaymentInformation paymentInfo) {
    return bellavexPayment.requestToken(clientToken, creditInfo, paymentInfo)
        .map(PaymentResult::getToken);
  }

  /**
   * BRAINTREE is the driver handed to the builder and VERITRANS is added under the key "ID"; the
   * signature callback ignores its id and emits one fixed value.
   */
  private BellavexPaymentClient createBellavexPayment() {
    BellavexPaymentConfiguration configuration = new BellavexPaymentConfiguration.Builder(application.getApplicationContext(),
        bellavexBackendUrl,
        new ClientSignature() {
          @Override
          public Observable<String> getClientSignature(String id) {
            return Observable.just("");
          }
        },
        BellavexPaymentConfiguration.Driver.BRAINTREE)
        .addPaymentDriver("ID", BellavexPaymentConfiguration.Driver.VERITRANS)
        .build();

    return new BellavexPaymentClient(configuration);
  }

  /**
   * A non-static inner class, so constructing one needs an enclosing BellavexPaymentService
   * instance.
   */
  public class PaymentException extends Exception {
    public PaymentException(String detailMessage) {
      super(detailMessage);
    }

    public PaymentException(String detailMessage, Throwable throwable) {
      super(detailMessage, throwable);
    }

    public PaymentException(Throwable throwable) {
      super(throwable);
    }
  }
}
