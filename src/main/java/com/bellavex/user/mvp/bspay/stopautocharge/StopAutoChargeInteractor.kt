/*
 * Sends the user's reason for cancelling a quotation's schedule to the repository API as a Single.
 * Errors from the call are not handled here and reach the subscriber.
 */
package com.bellavex.user.mvp.bspay.stopautocharge

import com.bellavex.android.api.oldModel.payloadBody.CancelSchedulePayload
import com.bellavex.user.api.BellavexApi
import com.bellavex.user.guice.BellavexApiContentProvider
import com.google.inject.Inject

import rx.Single

class StopAutoChargeInteractor : StopAutoChargeContract.Interactor {

  @Inject
  lateinit var bellavexApiContentProvider: BellavexApiContentProvider

  override fun cancelSchedule(quotationId: Long, reason: String): Single<Void> {
    // The reason is sent as given, with no trimming or check for empty text.
    val payload = CancelSchedulePayload(reason)
    return bellavexApiContentProvider.get()
        .fromRepository()
        .cancelSchedule(quotationId, payload)
        .toSingle()
  }
}
