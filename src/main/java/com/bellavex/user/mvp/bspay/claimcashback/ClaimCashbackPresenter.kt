/*
 * Drives a cashback-claim screen in one of two modes, chosen by whether the view supplies both a
 * quotation id and a vendor id: quotation mode claims a vendor quotation's cashback, and otherwise
 * the user's claimable cash balance is claimed. On resume it loads what the mode needs, shows the
 * amount, vendor visibility and whether requirements are met, and enables or disables claiming.
 * Click handlers fetch fresh data to open review or bank-account screens or show a claim
 * confirmation, and confirming submits the claim. Each async chain does its work on the io
 * scheduler and delivers results on the main thread. Each subscriber also sets retry, to a lambda
 * that reruns the handler after an error or to an empty one after success. attachView must run
 * before any handler, because view is lateinit.
 */
package com.bellavex.user.mvp.bspay.claimcashback

import com.google.inject.Inject
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ClaimCashbackPresenter : ClaimCashbackContract.Presenter {
    /**
     * Filled by Guice field injection, which must happen before any handler runs.
     */
    @Inject
    lateinit var interactor: ClaimCashbackContract.Interactor
    private lateinit var view: ClaimCashbackContract.View

    /**
     * Holds the handler to rerun after the last failure; an empty lambda means there is nothing to
     * retry.
     */
    private var retry : () -> Unit = {}

    override fun attachView(view: ClaimCashbackContract.View) {
        this.view = view
    }

    override fun onViewCreated() {

    }

    override fun onViewStarted() {

    }

    override fun onViewResumed() {
        // The loading state is shown before the fetch, and each outcome below replaces it.
        view.onLoadingRequirementData()
        // Quotation mode needs both ids; if only one is present, the claimable-cash branch runs
        // instead.
        val single = if (view.getQuotationId() != null && view.getVendorId() != null) {
            // Vendor and quotation load together, and an error from either fails the whole load.
            Single.zip(
                interactor.getVendor(view.getVendorId()!!),
                interactor.getQuotation(view.getQuotationId()!!),
                { vendor, quotation ->
                    CashbackData(vendor = vendor, quotation = quotation)
            }). flatMap {
                // A hidden vendor needs only a beneficiary. A failed beneficiary lookup becomes
                // null here, so it marks the requirement incomplete rather than failing the load.
                if (it.vendor!!.isHiddenVendor)
                    interactor.getMyBeneficiary()
                        .doOnSuccess { beneficiary ->
                            view.showMyBankAccount(beneficiary)
                        }
                        .onErrorReturn {
                            null
                        }
                        .map { beneficiary ->
                            it.copy(isRequirementComplete = beneficiary != null)
                        }
                else
                    Single.zip(
                        interactor.getMyReview(view.getVendorId()!!)
                            .doOnSuccess { review ->
                                if (review != null)
                                    // The review's rating is shown as a float; a missing review
                                    // shows 0.
                                    view.showMyReview(review.rating.toFloat())
                                else
                                    view.showMyReview(0f)
                            }
                            .onErrorReturn {
                                // A failed review lookup becomes null, so it counts as no review
                                // and leaves the requirement incomplete.
                                null
                            },
                        interactor.getMyBeneficiary()
                            .doOnSuccess { beneficiary ->
                                view.showMyBankAccount(beneficiary)
                            }
                            .onErrorReturn {
                                null
                            },
                        { review, beneficiary ->
                            it.copy(isRequirementComplete =
                            review != null
                                    &&
                                    beneficiary != null)
                        }
                    )
            }
        } else {
            // In claimable-cash mode the beneficiary error is not turned into null, so a failed
            // lookup fails the whole load; a null beneficiary still only marks the requirement
            // incomplete.
            Single.zip(
                interactor.getClaimableCash(),
                interactor.getMyBeneficiary()
                    .doOnSuccess { beneficiary ->
                        view.showMyBankAccount(beneficiary)
                    },
                { claimableCash, beneficiary ->
                    CashbackData(claimableCash = claimableCash, isRequirementComplete = beneficiary != null)
                }
            )
        }
        single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each mode fills only one of quotation and claimableCash, so only one of these
                // two blocks acts.
                it.quotation?.apply {
                    view.showCashbackAmount(currency, cashbackAmount)

                    // Both conditions must hold: an amount of 0 disables claiming even when
                    // requirements are met, and an amount of 5 without a beneficiary also disables
                    // it.
                    if (cashbackAmount > 0 && it.isRequirementComplete) {
                        view.enableClaimCashback()
                    } else {
                        view.disableClaimCashback()
                    }
                }

                it.claimableCash?.apply {
                    view.showCashbackAmount(currency, amount)

                    if (amount > 0 && it.isRequirementComplete) {
                        view.enableClaimCashback()
                    } else {
                        view.disableClaimCashback()
                    }
                }

                // In claimable-cash mode vendor is never set, so that mode always reports the
                // vendor as hidden.
                val vendor = it.vendor

                if (vendor == null) {
                    view.onVendorIsHidden()
                } else {
                    if (vendor.isHiddenVendor) {
                        view.onVendorIsHidden()
                    } else {
                        val vendorName = vendor.displayName
                        // A visible vendor with no display name is still treated as hidden.
                        if (vendorName == null) {
                            view.onVendorIsHidden()
                        } else {
                            view.onVendorIsNotHidden(vendorName)
                        }
                    }
                }

                if (it.isRequirementComplete) {
                    view.onRequirementCompleted()
                } else {
                    view.onRequirementIncomplete()
                }

                // Success clears any retry set by an earlier failure.
                retry = {}
            }, {
                it.printStackTrace()
                // The failure state replaces the loading state, and retry reruns the full load.
                view.onLoadRequirementDataFailed()

                retry = {
                    onViewResumed()
                }
            })
    }

    override fun onViewStopped() {

    }

    override fun onViewDestroyed() {

    }

    override fun onReviewClicked() {
        // Without a vendor id the click does nothing.
        val vendorId = view.getVendorId()

        if (vendorId != null)
            // Review and vendor are refetched on each click, so the choice below reflects the
            // current review.
            Single.zip(interactor.getMyReview(vendorId), interactor.getVendor(vendorId), {
                    review, vendor ->
                ReviewClickData(review = review, vendor = vendor)
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An existing review opens for viewing; otherwise the review form opens with
                    // the vendor's display name.
                    if (it.review != null) {
                        view.openMyReview(it.review)
                    } else {
                        view.openReviewVendor(vendorId, it.vendor.displayName)
                    }

                    retry = {}
                }, {
                    // Errors are only logged here, with no view callback; retry is still armed.
                    it.printStackTrace()

                    retry = {
                        onReviewClicked()
                    }
                })
    }

    override fun onBankAccountClicked() {
        interactor.getMyBeneficiary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null beneficiary means no bank account is registered yet, so the add screen
                // opens instead of the detail screen.
                if (it == null) {
                    view.openAddBankAccount()
                } else {
                    view.openMyBankAccountDetail(it.id)
                }

                retry = {}
            }, {
                it.printStackTrace()

                retry = {
                    onBankAccountClicked()
                }
            })
    }

    override fun onClaimCashbackClicked() {
        // Both ids select quotation mode, as in onViewResumed, so the confirmation shows the amount
        // the screen shows.
        if (view.getQuotationId() != null && view.getVendorId() != null) {
            Single.zip(
                interactor.getMyBeneficiary(),
                interactor.getQuotation(view.getQuotationId()!!),
                { beneficiary, quotation ->
                    ClaimCashbackClickData(beneficiary = beneficiary, quotation = quotation)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Without a beneficiary no confirmation is shown and nothing else happens.
                    if (it.beneficiary != null) {
                        view.showClaimConfirmation(it.quotation.currency,
                            it.quotation.cashbackAmount,
                            it.beneficiary.bankDisplayName,
                            it.beneficiary.accountNumber)
                    }

                    retry = {}
                }, {
                    it.printStackTrace()

                    retry = {
                        onClaimCashbackClicked()
                    }
                })
        } else {
            Single.zip(
                interactor.getMyBeneficiary(),
                interactor.getClaimableCash(),
                { beneficiary, claimableCash ->
                    ClaimClaimableCashClickData(beneficiary, claimableCash)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both a beneficiary and a claimable balance are required before the
                    // confirmation appears.
                    if (it.beneficiary != null && it.claimableCash != null) {
                        view.showClaimConfirmation(
                            it.claimableCash.currency,
                            it.claimableCash.amount,
                            it.beneficiary.bankDisplayName,
                            it.beneficiary.accountNumber
                        )
                    }

                    retry = {}
                }, {
                    it.printStackTrace()

                    retry = {
                        onClaimCashbackClicked()
                    }
                })
        }
    }

    override fun onClaimCashbackConfirmed() {
        // The claiming state is shown first; the same two-id test as onViewResumed picks the
        // request.
        view.onClaimingCashback()

        if (view.getQuotationId() != null && view.getVendorId() != null) {
            // Only the quotation id is sent; the vendor id serves solely to select this mode.
            interactor.claimCashback(view.getQuotationId()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.onCashbackClaimed()

                    retry = {

                    }
                }, {
                    it.printStackTrace()
                    // On failure the view is told, and retry resubmits the same claim.
                    view.onClaimCashbackFailed()

                    retry = {
                        onClaimCashbackConfirmed()
                    }
                })
        } else {
            // Claims the whole claimable balance; no amount or id is passed.
            interactor.claimClaimableCash()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.onCashbackClaimed()

                    retry = {

                    }
                }, {
                    it.printStackTrace()
                    // Same failure handling as quotation mode: the view is told, and retry
                    // resubmits.
                    view.onClaimCashbackFailed()

                    retry = {
                        onClaimCashbackConfirmed()
                    }
                })
        }
    }
}
