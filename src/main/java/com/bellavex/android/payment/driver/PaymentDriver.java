/*
 * Contract every payment backend fulfils: turn a client signature, card and payment details into a
 * PaymentResult, either as an Observable or through a RequestTokenListener callback.
 */
package com.bellavex.android.payment.driver;

import com.bellavex.android.payment.helper.RequestTokenListener;
import com.bellavex.android.payment.model.CreditCard;
import com.bellavex.android.payment.model.PaymentInformation;
import com.bellavex.android.payment.model.PaymentResult;

import rx.Observable;

public interface PaymentDriver {
    Observable<PaymentResult> requestDriverToken(String clientSignature, CreditCard creditCard, PaymentInformation paymentInformation);
    void requestDriverToken(String clientSignature, CreditCard creditCard, PaymentInformation paymentInformation, RequestTokenListener listener);
}
