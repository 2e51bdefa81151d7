/*
 * Defines the MVP contract for previewing a quotation. The View renders the quotation and its
 * actions, and navigates to payment, web or chat. The Presenter handles the user actions the View
 * reports. The Interactor loads and approves quotations and requests payment forms as Rx streams.
 */
package com.bellavex.user.mvp.quotation.preview

import com.bellavex.android.api.oldModel.pay.QuotationItem
import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.android.architecture.mvp.BasePresenter
import com.bellavex.android.architecture.mvp.BaseView
import com.bellavex.chatengine.network.payload.ParticipantInput
import com.bellavex.user.mvp.bspay.payment.QuotationResult
import rx.Observable
import rx.Single

class PreviewQuotationContract {
    interface View : BaseView {
        fun showProgressDialog()

        fun dismissProgressDialog()

        /**
         * Lets the presenter resolve string resources through the view.
         */
        fun getString(stringResource: Int): String

        /**
         * The id and code getters match the two getQuotation overloads in the Interactor, so a
         * quotation can be loaded by either one.
         */
        fun getQuotationId(): Long

        fun getQuotationCode(): String

        fun initializeViews()

        fun showQuotation(quotation: QuotationModel)

        fun markViewAsEdited()

        fun showQuotationTitle(quotationName: String)

        fun showQuotationMainActionLabel(actionName: String)

        fun showQuotationCode(quotationCode: String)

        fun showApproveDialog()

        fun openWebView(url: String)

        fun goToPaymentDetail(paymentCode: String)

        fun chatWithVendor(currentUser: ParticipantInput, targetUser: ParticipantInput, specialUser: Boolean)

        fun showPaymentFailedNotice()

        fun showApproveQuotationSuccessNotice()

        fun hideQuotationMainAction()

        fun hideQuotationActionContainer()

        fun showQuotationActionContainer()

        fun showTokopediaPayment(checkoutUrl: String)
    }


    interface Presenter : BasePresenter<View> {
        fun onQuotationRecipientContacted()

        fun onViewApproveQuotation()

        fun onQuotationMainActionClicked()
    }

    interface Interactor {
        fun getQuotation(quotationId: Long): Observable<QuotationItem>

        fun getQuotation(quotationCode: String): Observable<QuotationItem>

        fun approveQuotation(quotationId: Long): Observable<QuotationItem>
        /**
         * Returns a Single, because a payment form request yields one result or an error rather
         * than a stream.
         */
        fun requestPaymentFormId(paymentId: Long, quotationCode: String): Single<QuotationResult>
    }
}
