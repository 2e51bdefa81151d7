/*
 * Drives a booking details screen for one quotation. Each time the view resumes it fetches the
 * quotation by ID or code, then turns the quotation's status, scheduling, currency, action and
 * cashback fields into show and hide calls on the view. The loaded model is kept in
 * quotationModel, and the action handlers (approve, pay, chat, manage payment, claim cashback)
 * read it with !!, so attachView must run first and a load must already have succeeded. Approval
 * results go back through onQuotationLoaded, so a single method renders both the first load and
 * later refreshes.
 */
package com.bellavex.user.mvp.bspay.bookingdetails

import android.text.TextUtils
import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.android.api.storage.UserSession
import com.bellavex.chatengine.network.payload.ParticipantInput
import com.bellavex.user.R
import com.bellavex.user.api.BellavexErrorModel
import com.bellavex.user.mvp.bspay.payment.QuotationResult
import com.google.gson.Gson
import com.google.inject.Inject
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class BookingDetailsPresenter : BookingDetailsContract.Presenter {

    /**
     * Both injected fields are lateinit, so touching either before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var interactor: BookingDetailsContract.Interactor
    @Inject
    lateinit var userSession: UserSession

    private lateinit var view: BookingDetailsContract.View
    /**
     * This stays null until the first successful load, and it is replaced on every reload and
     * after approval.
     */
    private var quotationModel: QuotationModel? = null

    /**
     * Reading this before a quotation has loaded throws a NullPointerException from the !!
     * operator.
     */
    override val quotationId: Long
        get() = quotationModel!!.id

    override fun attachView(view: BookingDetailsContract.View) {
        this.view = view
    }

    override fun onViewCreated() {

    }

    override fun onViewResumed() {

        if (quotationModel == null)
            // The loading state appears only while nothing is cached. Later resumes refetch
            // quietly over the content already shown.
            view.onLoadingQuotation()

        // A positive ID takes precedence over the code. If neither is usable, the error below is
        // not an HttpException, so it is shown as a failed load.
        val quotationObservable = if(view.quotationId > 0){
            interactor.getQuotation(view.quotationId)
        }else{
            if (!TextUtils.isEmpty(view.quotationCode)){
                interactor.getQuotation(view.quotationCode)
            }else{
                Observable.error(NullPointerException("Quotation Code or Quotation ID not found!"))
            }
        }

        // No scheduler is applied here, unlike in approval, so both callbacks run on whatever
        // thread the interactor's observable emits on.
        quotationObservable
                .subscribe({
                    onQuotationLoaded(it)
                }) {
                    it.printStackTrace()
                    // 404 and 403 have their own views. Other HTTP codes and non-HTTP errors show
                    // the failed load.
                    if (it is HttpException) {
                        when (it.code()) {
                            404 -> onQuotationNotFound()
                            403 -> {
                                try {
                                    // The 403 body is parsed for the intended recipient. If the
                                    // key is absent, the template turns it into the text "null".
                                    // Any failure while parsing is logged and shown as a failed
                                    // load.
                                    val errorMessage = it.response()!!.errorBody()!!.string()

                                    val baseError = Gson().fromJson(errorMessage, BellavexErrorModel::class.java)
                                    val recipientEmail = "${baseError.data["recipient_email"]}"
                                    view.onOpenQuotationWithWrongAccount(recipientEmail)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    view.onLoadQuotationFailed()
                                }
                            }
                            else -> view.onLoadQuotationFailed()
                        }
                    } else {
                        view.onLoadQuotationFailed()
                    }
                }

    }

    override fun onViewStarted() {

    }

    override fun onViewStopped() {

    }

    override fun onViewDestroyed() {

    }

    override fun onQuotationLoaded(quotationModel: QuotationModel) {
        // The model is stored before rendering so that the click handlers act on the latest copy.
        this.quotationModel = quotationModel
        // Only status 1 also calls readQuotation with the quotation ID.
        if (quotationModel.status == 1) {
            interactor.readQuotation(quotationModel.id)
        }

        view.showQuotationStatus(quotationModel.status)
        view.showQuotationTotal(quotationModel.currency, quotationModel.totalAmount)
        
        // Paid and unpaid totals appear only for statuses 3, 5, 6 and 7.
        if (quotationModel.status == 3 || quotationModel.status == 6 || quotationModel.status == 7 || quotationModel.status == 5) {
            view.showPaidAmount(quotationModel.currency, quotationModel.totalPaid)
            view.showUnpaidAmount(quotationModel.currency, quotationModel.totalUnPaid)
        }
        
        // Vendors never see the action container, and for other users statuses 4, 5 and 7 hide it
        // as well.
        if (userSession.isVendor) {
            view.hideQuotationActionContainer()
        } else {
            if (quotationModel.status == 4
                    || quotationModel.status == 7
                    || quotationModel.status == 5) {
                view.hideQuotationActionContainer()
            } else {
                // A scheduled quotation drops the main action. Its manage payment entry depends
                // only on currency, and "idr" also matches because the comparison ignores case.
                if (quotationModel.isScheduled) {
                    view.hideQuotationMainAction()

                    if (quotationModel.currency.equals("IDR", true)) {
                        view.showManagePayment()
                    } else {
                        view.hideManagePayment()
                    }
                } else {
                    // Action 0 hides the main action, and 1 and 2 label it from the active
                    // payment. Any other value leaves the main action as it was.
                    when (quotationModel.quotationAction) {
                        0 -> {
                            view.hideQuotationMainAction()
                        }
                        1,
                        2 -> {
                            val recentPayment = quotationModel.activePayment
                            if (recentPayment != null) {
                                // A payment with status 3 and a non-empty form ID is prefixed with
                                // the reset_password_button_label string, and any other active
                                // payment uses pay_label. For example, a description of "Deposit"
                                // gives the chosen label, a space, then "Deposit".
                                if(recentPayment.status == 3 &&
                                            !TextUtils.isEmpty(recentPayment.paymentFormId)){
                                    view.showQuotationMainActionLabel(
                                            view.getString(R.string.reset_password_button_label) + " " +
                                                    recentPayment.description)
                                }else{
                                    view.showQuotationMainActionLabel(
                                            view.getString(R.string.pay_label) + " " +
                                                    recentPayment.description)
                                }
                            } else {
                                view.hideQuotationMainAction()
                            }
                        }
                    }

                    // For unscheduled quotations the container is shown only in IDR, and manage
                    // payment is hidden whatever the currency.
                    if (quotationModel.currency.equals("IDR", true)) {
                        view.showQuotationActionContainer()
                    } else {
                        view.hideQuotationActionContainer()
                    }

                    view.hideManagePayment()
                }
            }
        }

        // The chat action needs a non-empty sender uuid and a user who is not a vendor.
        if (!TextUtils.isEmpty(quotationModel.sender.uuid) && !userSession.isVendor) {
            view.showChatAction()
        } else {
            view.hideChatAction()
        }

        // Cashback is hidden for statuses 0, 1, 2 and 4 whatever the amount. For other statuses it
        // shows only when cashbackAmount is above zero, so an amount of 0 hides it.
        if (quotationModel.status == 0 || quotationModel.status == 1 || quotationModel.status == 2 || quotationModel.status == 4) {
            view.hideCashback()
        } else if (quotationModel.cashbackAmount > 0) {
            view.showCashback(quotationModel.currency, quotationModel.cashbackAmount, quotationModel.cashbackStatus)
        } else {
            view.hideCashback()
        }

        val paymentSchedules = quotationModel.paymentSchedules
        view.showPaymentsSchedules(paymentSchedules, quotationModel)
        view.showVendorName(quotationModel.sender.name)
        view.showQuotationTitle(quotationModel.title)
        view.showQuotationCode(quotationModel.quotationCode)

        if (quotationModel.note.isNullOrBlank()) {
            view.hideNote()
        } else {
            view.showNote(quotationModel.note)
        }

        // Content is revealed only here, after every section has been set.
        view.dismissProgressDialog()
        view.showContent()
    }

    override fun onQuotationNotFound() {
        view.showContentNotFound()
    }

    override fun onQuotationRecipientContacted() {
        // The current user becomes the "to" participant and the quotation sender the "from"
        // vendor. The user's isSpecialUser flag is passed as the free chat flag.
        val participantTo = ParticipantInput.createUser(userSession.user!!.account.data.uuid)
        val participantFrom = ParticipantInput.createVendor(quotationModel!!.sender.uuid)
        val isFreeChat = userSession.user!!.isSpecialUser

        view.chatWithVendor(participantTo, participantFrom, isFreeChat)
    }

    override fun onViewApproveQuotation() {
        view.showProgressDialog()

        // The approve response carries the updated quotation, which is rendered through
        // onQuotationLoaded after the view is marked as edited. A failure only closes the dialog
        // and logs, and no message is shown.
        interactor.approveQuotation(quotationModel!!.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    view.dismissProgressDialog()
                    view.showApproveQuotationSuccessNotice()
                    view.markViewAsEdited()
                    onQuotationLoaded(it.data)

                }) {
                    view.dismissProgressDialog()
                    it.printStackTrace()
                }
    }

    override fun onQuotationMainActionClicked() {
       // Actions 1 and 2 both start payment, and any other value does nothing.
       when(quotationModel!!.quotationAction){
           2 -> onPaymentClicked()
           1 -> onPaymentClicked()
       }
    }

    override fun onPaymentClicked() {
        view.showProgressDialog()
        // This needs an active payment, since a null one throws before any request is made.
        interactor.requestPaymentFormId(quotationModel!!.activePayment!!.id, quotationModel!!.quotationCode)
                .subscribe({ result ->
                    view.dismissProgressDialog()

                    when (result) {

                        is QuotationResult.PaymentContinue -> {
                            // When canCheckout is false, closing the dialog is the only visible
                            // effect. Otherwise the checkout's flag chooses between the dedicated
                            // payment screen and a web view of checkoutUrl.
                            if (result.checkout.canCheckout) {
                                if (result.checkout.isTokopedia) {
                                    view.showTokopediaPayment(result.checkout.checkoutUrl!!)
                                } else {
                                    view.openWebView(result.checkout.checkoutUrl!!)
                                }
                            }
                        }

                        is QuotationResult.PaymentHasBeenPaid -> {
                            // A payment that is already paid skips checkout and opens its detail
                            // by payment code.
                            view.goToPaymentDetail(result.paymentCode)
                        }

                        QuotationResult.PaymentFailed -> {
                            view.showPaymentFailedNotice()
                        }
                    }
                }){
                    it.printStackTrace()
                    view.dismissProgressDialog()
                    // Request errors show the same notice as a PaymentFailed result.
                    view.showPaymentFailedNotice()
                }
    }

    override fun onManagePaymentClicked() {
        view.toManagePayment(quotationModel!!.quotationCode)
    }

    override fun onClaimCashbackClicked() {
        // Only status 7 opens the claim form, passing the sender's referenceId and the quotation
        // ID. Every other status reports the quotation as not fully paid.
        if (quotationModel!!.status == 7) {
            view.openClaimCashbackForm(quotationModel!!.sender.referenceId, quotationModel!!.id)
        } else {
            view.onQuotationNotFullyPaid()
        }
    }
}
