/*
 * Contract for the stop-auto-charge screen: the presenter handles the send tap, the view supplies
 * the quotation id and reason and shows progress, and the interactor makes the cancel call.
 */
package com.bellavex.user.mvp.bspay.stopautocharge

import com.bellavex.android.architecture.mvp.BasePresenter
import com.bellavex.android.architecture.mvp.BaseView

import rx.Single

interface StopAutoChargeContract {
  interface Interactor {
    fun cancelSchedule(quotationId: Long, reason: String): Single<Void>
  }

  interface Presenter : BasePresenter<View> {
    fun onClickSendReason()
  }

  interface View : BaseView {
    fun getQuotationId(): Long

    fun getReason(): String

    fun startProgress()

    fun hideProgress()

    fun toBookingDetails()
  }
}
