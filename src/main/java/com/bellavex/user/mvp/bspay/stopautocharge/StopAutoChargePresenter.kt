/*
 * Cancels a schedule through the injected interactor, using the quotation id and reason read from
 * the view. The request runs on the IO scheduler and its result is delivered on the main thread,
 * with progress shown until it finishes. attachView must run before onClickSendReason, since view
 * is lateinit, and onViewDestroyed unsubscribes any pending request.
 */
package com.bellavex.user.mvp.bspay.stopautocharge

import com.google.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class StopAutoChargePresenter : StopAutoChargeContract.Presenter {

    @Inject
    lateinit var interactor: StopAutoChargeContract.Interactor

    private val subscriptions: CompositeSubscription by lazy { CompositeSubscription() }
    private lateinit var view: StopAutoChargeContract.View

    /**
     * Holds the action to repeat after a failure: it is set to re-run onClickSendReason on error
     * and reset to a no-op on success.
     */
    private var retry = {}

    override fun attachView(view: StopAutoChargeContract.View) {
        this.view = view
    }

    override fun onViewCreated() = Unit

    override fun onViewStarted() = Unit

    override fun onViewResumed() = Unit

    override fun onViewStopped() = Unit

    override fun onViewDestroyed() {
        subscriptions.unsubscribe()
    }

    override fun onClickSendReason() {
        view.startProgress()
        subscriptions.add(
            interactor.cancelSchedule(view.getQuotationId(), view.getReason())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view.hideProgress()
                        view.toBookingDetails()
                        retry = {}
                    },
                    {
                        it.printStackTrace()
                        retry = { onClickSendReason() }
                        view.hideProgress()
                    }
                )
        )
    }
}
