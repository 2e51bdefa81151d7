/*
 * Requests a checkout form for paying a quotation and wraps the answer as a QuotationResult. The
 * request carries the payment id, a quotation URL and the app's version code and name. The
 * returned Single does not fail: request errors and responses without data both become
 * PaymentFailed. The injected provider must be set before requestPaymentForm runs.
 */
package com.bellavex.user.mvp.bspay.payment

import android.content.Context

import com.bellavex.android.api.oldModel.payloadBody.QuotationCheckoutPayloadBody
import com.bellavex.android.api.oldModel.payment.QuotationCheckout
import com.bellavex.android.api.payload.PayloadDeviceInfo
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.api.BellavexApi
import com.bellavex.user.guice.BellavexApiContentProvider
import com.google.inject.Inject

import rx.Single

class QuotationPaymentProcessor {

  @Inject
  lateinit var bellavexApiContentProvider: BellavexApiContentProvider

  @Inject
  lateinit var context: Context

  /**
   * The URL is the configured base with the code appended and no separator added, so for code
   * "ABC" the URL ends in "ABC".
   */
  fun requestPaymentForm(paymentId: Long, quotationCode: String): Single<QuotationResult> {
    return bellavexApiContentProvider.get()
        .fromRepository()
        .checkoutQuotation(
            QuotationCheckoutPayloadBody(
                paymentId, "${GlobalConfig.getBellavexQuotationBaseUrl()}$quotationCode",
                PayloadDeviceInfo.createPayload(GlobalConfig.getVersionCode(), GlobalConfig.getVersionName())
            )
        )
        .toSingle()
        // A failed request yields no checkout, which is reported as PaymentFailed below
        .onErrorResumeNext { Single.just(null) }
        .map { it?.data }
        .flatMap {
          // On success the checkout's paymentScheduleId is replaced with paymentId, whatever the
          // response held.
          if (it == null) Single.just(QuotationResult.PaymentFailed)
          else Single.just(QuotationResult.PaymentContinue(it.copy(paymentScheduleId = paymentId)))
        }
  }
}
