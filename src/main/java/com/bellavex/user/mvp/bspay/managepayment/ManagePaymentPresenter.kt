/*
 * Drives a payment management screen: on view creation it loads a quotation through the interactor
 * off the main thread and shows it. The pay-now and stop-auto-charge actions then read that stored
 * quotation, so they must come after a successful load. Each request is added to one
 * CompositeSubscription, which onViewDestroyed unsubscribes. A shared retry closure records the
 * last failed request (load or payment), and onViewRetried replays it; a success resets it to a
 * no-op.
 */
package com.bellavex.user.mvp.bspay.managepayment

import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.user.mvp.bspay.payment.QuotationResult

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ManagePaymentPresenter : ManagePaymentContract.Presenter {

    @Inject
    lateinit var interactor: ManagePaymentContract.Interactor

    private lateinit var view: ManagePaymentContract.View

    private val subscriptions by lazy { CompositeSubscription() }

    /**
     * Set only on a successful load; onClickPayNow, onPayNow and onStopAutoPayment throw
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var quotation: QuotationModel

    private var retry: () -> Unit = { }

    override fun attachView(view: ManagePaymentContract.View) {
        this.view = view
    }

    override fun onViewCreated() {
        view.showLoading()
        view.hideContent()
        subscriptions.add(
            interactor.getQuotation(view.getQuotationCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ quotation ->
                    this.quotation = quotation
                    view.hideLoading()
                    view.showContent(quotation)
                    retry = { }
                }, { e ->
                    e.printStackTrace()
                    view.hideLoading()
                    view.showLoadError()
                    retry = { onViewCreated() }
                })
        )
    }

    override fun onViewDestroyed() {
        // Once unsubscribed, the CompositeSubscription immediately unsubscribes anything added
        // later, so requests started after destroy never deliver results.
        subscriptions.unsubscribe()
    }

    override fun onViewResumed() {

    }

    override fun onViewStopped() {

    }

    override fun onViewRetried() {
        retry()
    }

    override fun onViewStarted() {

    }

    override fun onClickPayNow() {
        view.showPayNowDialog(quotation)
    }

    override fun onPayNow() {
        view.showProgress()
        subscriptions.add(
            interactor.requestPayment(quotation.activePayment.id, quotation.quotationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    view.hideProgress()
                    when (result) {
                        is QuotationResult.PaymentContinue -> {
                            // A continue result without canCheckout changes nothing beyond hiding
                            // progress; checkoutUrl is asserted non-null only on the paths that
                            // use it.
                            if (result.checkout.canCheckout) {
                                if (result.checkout.isTokopedia) {
                                    view.showTokopediaPayment(result.checkout.checkoutUrl!!)
                                } else {
                                    view.openWebView(result.checkout.checkoutUrl!!)
                                }
                            }
                        }
                        is QuotationResult.PaymentHasBeenPaid -> {
                            view.toPaymentDetail(result.paymentCode)
                        }
                        QuotationResult.PaymentFailed -> {
                            view.showPaymentFailedNotice()
                        }
                    }
                    // This is reset after every handled result, including PaymentFailed, so
                    // retrying after an answered but failed payment does nothing.
                    retry = { }
                }, { e ->
                    e.printStackTrace()
                    retry = { onPayNow() }
                    view.hideProgress()
                    view.showPaymentFailedNotice()
                })
        )
    }

    override fun onClickStopAutoPayment() {
        view.showStopAutoChargeDialog()
    }

    override fun onStopAutoPayment() {
        view.toStopAutoCharge(quotation.id)
    }

}
