/*
 * Drives a quotation preview screen: on each resume it loads a quotation by numeric ID or by code,
 * keeps it, and pushes its details and action buttons to the view. Contacting the sender,
 * approving and paying all read that kept model, so they do nothing until a load has succeeded.
 * attachView must run first, because every path uses the lateinit view. An approval result is
 * redrawn through the same loading routine as a fresh load.
 */
package com.bellavex.user.mvp.quotation.preview

import android.text.TextUtils
import com.bellavex.android.api.oldModel.pay.QuotationItem
import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.android.api.storage.UserSession
import com.bellavex.chatengine.network.payload.ParticipantInput
import com.bellavex.user.R
import com.bellavex.user.mvp.bspay.payment.QuotationResult
import com.google.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PreviewQuotationPresenter : PreviewQuotationContract.Presenter {

  @Inject lateinit var interactor: PreviewQuotationContract.Interactor

  @Inject lateinit var userSession: UserSession

  /**
   * Set only by onQuotationLoaded. It stays null until the first successful load, and the action
   * handlers check for that.
   */
  private var quotationModel: QuotationModel? = null
  private lateinit var view: PreviewQuotationContract.View

  override fun attachView(view: PreviewQuotationContract.View) {
    this.view = view
  }

  override fun onViewCreated() {
    this.view.initializeViews()
  }

  override fun onViewStarted() {}

  override fun onViewResumed() {
    // A positive ID wins even when a code is also present. With ID 0 and code "ABC", the code is
    // used. With neither, the stream errors at once and nothing is shown.
    val getQuotation: Observable<QuotationItem> = if (this.view.getQuotationId() > 0) {
      this.interactor.getQuotation(this.view.getQuotationId())
    } else if (!TextUtils.isEmpty(view.getQuotationCode())) {
      this.interactor.getQuotation(view.getQuotationCode())
    } else {
      Observable.error<QuotationItem>(
        NullPointerException("Quotation Code or Quotation ID not found!"))
    }

    // Loading runs on the IO scheduler and results arrive on the main thread, so view calls happen
    // on the UI thread. Errors are only printed.
    getQuotation
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ result ->
                   this.onQuotationLoaded(result.data)
                 }, { error ->
                   error.printStackTrace()
                 })
  }

  override fun onViewStopped() {}

  override fun onViewDestroyed() {}

  override fun onQuotationRecipientContacted() {
    if (this.quotationModel != null) {
      // The vendor participant is the quotation's sender and the user is the signed-in account.
      // The view also receives the session user's special flag.
      val vendor = ParticipantInput.createVendor(quotationModel!!.sender.uuid)
      val user = ParticipantInput.createUser(userSession.user.account.data.uuid)
      this.view.chatWithVendor(user, vendor, userSession.user.isSpecialUser)
    }
  }

  override fun onViewApproveQuotation() {
    if (this.quotationModel != null) {
      this.view.showProgressDialog()
      // On success the stored quotation is replaced by the returned one and redrawn. On error only
      // the progress dialog is closed.
      this.interactor.approveQuotation(quotationModel!!.id)
        .subscribe({ result ->
                     this.view.dismissProgressDialog()
                     this.view.showApproveQuotationSuccessNotice()
                     this.view.markViewAsEdited()
                     this.onQuotationLoaded(result.data)
                   }, { error ->
                     this.view.dismissProgressDialog()
                     error.printStackTrace()
                   })
    }
  }

  /**
   * The listed statuses or a scheduled quotation hide the whole action container. Otherwise the
   * main action is set from quotationAction and the container is shown. Title and code are shown
   * in every case.
   */
  private fun onQuotationLoaded(data: QuotationModel) {
    this.quotationModel = data
    if (data != null) {
      this.view.showQuotation(data)
      // No actions are offered for quotations in these statuses
      if (data.status == 4 || data.status == 7 || data.status == 5) {
        this.view.hideQuotationActionContainer()
      } else {
        if (data.isScheduled) {
          this.view.hideQuotationActionContainer()
        } else {
          // Values other than 0, 1 and 2 leave the main button as it was but still show the
          // container.
          when (data.quotationAction) {
            0 -> {
              this.view.hideQuotationMainAction()
            }
            1,
            2 -> {
              if (data.activePayment != null) {
                val activePayment = data.activePayment
                // Status 3 with a non-empty form ID selects the other label. Status 3 with an
                // empty form ID still gets the pay label.
                if (activePayment!!.status == 3 && !TextUtils.isEmpty(
                    activePayment.paymentFormId)) {
                  this.view.showQuotationMainActionLabel(
                    view.getString(R.string.reset_password_button_label) + " " + activePayment.description)
                } else {
                  this.view.showQuotationMainActionLabel(
                    view.getString(R.string.pay_label) + " " + activePayment.description)
                }
              } else {
                this.view.hideQuotationMainAction()
              }
            }
          }

          this.view.showQuotationActionContainer()
        }
      }

      view.showQuotationTitle(data.title)
      view.showQuotationCode(data.quotationCode)
    }
  }

  override fun onQuotationMainActionClicked() {
    val quotationAction = this.quotationModel?.quotationAction

    // With no loaded quotation, the ?. call yields null and the click is ignored.
    if (quotationAction == 1 || quotationAction == 2) {
      this.onPaymentClicked()
    }
  }

  private fun onPaymentClicked() {
    this.view.showProgressDialog()
    // The !! operators assume that both the model and its active payment exist.
    interactor.requestPaymentFormId(this.quotationModel!!.activePayment!!.id,
      this.quotationModel!!.quotationCode)
      .subscribe({ result ->
                   this.view.dismissProgressDialog()
                   // A continue result opens the checkout URL only when checkout is allowed, in
                   // one of two views chosen by the checkout flag. Any unmatched result only
                   // closes the dialog.
                   if (result is QuotationResult.PaymentContinue) {
                     if (result.checkout.canCheckout) {
                       if (result.checkout.isTokopedia) {
                         this.view.showTokopediaPayment(result.checkout.checkoutUrl!!)
                       } else {
                         this.view.openWebView(result.checkout.checkoutUrl!!)
                       }
                     }
                   } else if (result is QuotationResult.PaymentHasBeenPaid) {
                     this.view.goToPaymentDetail(result.paymentCode)
                   } else if (result == QuotationResult.PaymentFailed) {
                     this.view.showPaymentFailedNotice()
                   }
                 }, { error ->
                   error.printStackTrace()
                   this.view.dismissProgressDialog()
                   this.view.showPaymentFailedNotice()
                 })
  }
}
