/*
 * Declares the presenter, view and interactor contracts for a booking details screen built around
 * one quotation, its payments, its cashback and a chat with its vendor. The presenter receives
 * user actions from the view and fetches data through the interactor's RxJava Observable and
 * Single streams. It pushes results back through the view's show, hide and navigation methods. The
 * view supplies both a quotation id and a quotation code, so a quotation can be fetched by either
 * key through the two getQuotation overloads.
 */
package com.bellavex.user.mvp.bspay.bookingdetails

import com.bellavex.android.api.oldModel.VendorModel
import com.bellavex.android.api.oldModel.pay.PaymentSchedule
import com.bellavex.android.api.oldModel.pay.QuotationItem
import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.android.architecture.mvp.BasePresenter
import com.bellavex.android.architecture.mvp.BaseView
import com.bellavex.chatengine.network.payload.ParticipantInput
import com.bellavex.user.mvp.bspay.payment.QuotationResult
import rx.Observable
import rx.Single

class BookingDetailsContract {

    /**
     * The presenter is bound to this contract's View through BasePresenter, and it exposes its own
     * quotationId in addition to the one the view provides.
     */
    interface Presenter : BasePresenter<View> {

        fun onViewApproveQuotation()

        fun onManagePaymentClicked()

        fun onClaimCashbackClicked()

        fun onPaymentClicked()

        fun onQuotationMainActionClicked()

        fun onQuotationNotFound()

        fun onQuotationLoaded(quotationModel: QuotationModel)

        val quotationId: Long

        fun onQuotationRecipientContacted()

    }

    interface View : BaseView {

        val quotationId: Long

        val quotationCode: String

        /**
         * Resolves a string resource id to text for the presenter, which has no other way in this
         * contract to read resources.
         */
        fun getString(stringResource: Int): String

        fun showContent()
        fun showContentNotFound()
        fun onLoadingQuotation()
        fun onLoadQuotationFailed()
        fun showProgressDialog()
        fun showStopAutoChargeSuccessNotice()
        fun dismissProgressDialog()
        fun openWebView(url: String)
        fun showTokopediaPayment(checkoutUrl: String)
        fun showApproveQuotationSuccessNotice()
        fun showRejectQuotationSuccessNotice()
        fun showPaymentFailedNotice()
        fun showApproveDialog()
        fun hideQuotationActionContainer()
        fun showQuotationActionContainer()
        fun markViewAsEdited()
        fun hideQuotationMainAction()
        fun showQuotationMainActionLabel(actionName: String)
        fun onQuotationNotFullyPaid()
        fun showClaimPayDialog()
        fun toManagePayment(quotationCode: String)
        fun goToPaymentDetail(paymentCode: String)
        fun showQuotationStatus(@QuotationModel.QuotationStatus quotationStatus: Int)
        fun showVendorName(vendorName: String)
        fun showQuotationTitle(quotationName: String)
        fun showQuotationCode(quotationCode: String)
        fun showQuotationTotal(currency: String, quotationTotalAmount: Double)
        fun showPaidAmount(currency: String, quotationTotalAmount: Double)
        fun showUnpaidAmount(currency: String, quotationTotalAmount: Double)
        fun showNote(note: String)
        fun hideNote()
        fun hideCashback()
        fun hideManagePayment()
        fun showCashback(currency: String, amount: Double, status: Int)
        fun showChatAction()
        fun hideChatAction()
        fun chatWithVendor(currentUser: ParticipantInput, targetUser: ParticipantInput, isSpecialUser: Boolean)
        fun showManagePayment()
        fun openClaimCashbackForm(vendorId: Long, quotationId: Long)
        fun showPaymentsSchedules(paymentSchedules: List<PaymentSchedule>, quotationModel: QuotationModel)

        fun onOpenQuotationWithWrongAccount(targetUserEmail: String)
    }

    interface Interactor {

        /**
         * This overload fetches by numeric id; the next one fetches by code, matching the two keys
         * the View exposes.
         */
        fun getQuotation(quotationId: Long): Observable<QuotationModel>

        fun getQuotation(quotationCode: String): Observable<QuotationModel>

        fun getVendor(vendorId: Long): Observable<VendorModel>

        /**
         * Returns nothing, so callers cannot observe whether the read succeeded or failed, and the
         * implementation must subscribe to any request itself.
         */
        fun readQuotation(quotationId: Long)

        /**
         * Emits the QuotationItem returned for the approval, not a refreshed QuotationModel.
         */
        fun approveQuotation(quotationId: Long): Observable<QuotationItem>

        /**
         * A Single, so the caller gets exactly one QuotationResult or an error for the given
         * payment id and quotation code.
         */
        fun requestPaymentFormId(paymentId: Long, quotationCode: String): Single<QuotationResult>

    }

}
