/*
 * Defines the three roles of the manage-payment screen. The View is driven by the Presenter, and
 * the Presenter receives the View's lifecycle and click events. The Interactor loads a quotation
 * by code and requests payment against it, each as a one-shot Single.
 */
package com.bellavex.user.mvp.bspay.managepayment

import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.android.architecture.mvp.BasePresenter
import com.bellavex.android.architecture.mvp.BaseView
import com.bellavex.user.mvp.bspay.payment.QuotationResult
import rx.Single

interface ManagePaymentContract {
    interface View: BaseView{
        fun getQuotationCode(): String
        /**
         * A null quotation makes the activity show loading instead of content.
         */
        fun showContent(quotation: QuotationModel?)
        fun hideContent()
        fun hideLoading()
        fun showLoading()
        fun showLoadError()
        fun showProgress()
        fun hideProgress()
        fun showPayNowDialog(quotation: QuotationModel)
        fun showStopAutoChargeDialog()
        fun showPaymentFailedNotice()
        fun toPaymentDetail(paymentCode: String)
        fun openWebView(url: String)
        fun toStopAutoCharge(quotationId: Long)
        fun showTokopediaPayment(checkoutUrl: String)
    }

    interface Presenter: BasePresenter<View> {
        /**
         * The onClick methods come from the screen's buttons; onPayNow and onStopAutoPayment come
         * from the confirm buttons of the matching dialogs.
         */
        fun onClickPayNow()
        fun onViewRetried()
        fun onPayNow()
        fun onClickStopAutoPayment()
        fun onStopAutoPayment()
    }

    interface Interactor {
        fun getQuotation(quotationCode: String): Single<QuotationModel>
        fun requestPayment(paymentId: Long, quotationCode: String): Single<QuotationResult>
    }
}
