/*
 * Holds the state of the deal message screen. start publishes the screen model; when only the
 * vendor UUID is known, it first looks up the account to fill in the vendor cover, name, slug and
 * membership type. It also loads the vendor's penalty status on its own. sendMessage posts an
 * inquiry for the current deal and logs analytics when the post completes. The getters read the
 * latest model, so they return null until start has published one, and every subscription sits in
 * one container that is cleared with the ViewModel.
 */
package com.bellavex.user.mvp.deal.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.MembershipModel
import com.bellavex.android.api.oldModel.ServiceModel
import com.bellavex.android.api.oldModel.VendorPenaltyStatus
import com.bellavex.android.api.payload.PayloadDealInquiry
import com.bellavex.android.api.storage.UserSession
import com.bellavex.user.guice.BellavexApiContentProvider
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics

import io.reactivex.Completable
import rx.subscriptions.CompositeSubscription

class DealMessageViewModel(
        val apiContentProvider: BellavexApiContentProvider,
        val userSession: UserSession,
        val bellavexApi: BellavexApi,
        val bellavexAnalytics: BellavexAnalytics)
    : ViewModel() {

  /**
   * sendMessage and the analytics read this LiveData's current value, so nothing is sent until
   * start has set it.
   */
  val modelLiveData: MutableLiveData<DealMessageActivity.Model> = MutableLiveData()
  private val _vendorPenaltyLiveData: MutableLiveData<VendorPenaltyStatus> = MutableLiveData()
  private val disposables = CompositeSubscription()
  fun getVendorPenaltyLiveData(): LiveData<VendorPenaltyStatus> = _vendorPenaltyLiveData

  fun start(model: DealMessageActivity.Model) {
    // The lookup runs only when the name is missing and there is a UUID to look it up by. For
    // example, vendorName null with a UUID present fetches the account, while a known name or a
    // null UUID publishes the model unchanged.
    if (model.vendorName != null || model.vendorUuid == null) {
      modelLiveData.value = model
    } else {
      disposables.add((apiContentProvider.get().fromRepository() as com.bellavex.user.api.BellavexApi)
              .getAccountByUuid(model.vendorUuid, "account,memberships", 1)
              .map { it.data }
              .onErrorReturn { null }
              .subscribe(
                      {
                        modelLiveData.value = model.copy(
                                vendorCover = it.account.data.cover,
                                vendorName = it.businessName,
                                vendorSlug = it.slug,
                                vendorMembershipType = membershipTypeOf(it.mainService, it.memberships)
                        )
                      },
                      {
                        // On failure the original model is still published, so modelLiveData
                        // always receives a value.
                        it.printStackTrace()
                        modelLiveData.value = model
                      }
              ))
    }
    // This runs in both branches, apart from the account lookup, and needs only the numeric vendor
    // id.
    model.vendorId?.let { checkVendorPenalties(it) }
}

  /**
   * Picks the membership tied to the main service. With main service id 7 and memberships for
   * services 3 and 7, the second one's type is returned. The result is null when either input is
   * null or nothing matches.
   */
  private fun membershipTypeOf(
          mainService: ServiceModel?,
          memberships: List<MembershipModel>?
  ): MembershipModel.MembershipType? {
    return if (mainService != null && memberships != null) {
      memberships.firstOrNull { it.vendorServiceId == mainService.id }?.membershipType
    } else {
      null
    }
  }

  /**
   * Throws if the session holds no account, so this and currentUserUuid must only be called for a
   * signed-in user.
   */
  fun currentUserIsVendor(): Boolean = userSession.account!!.data.isVendor

  fun currentUserUuid(): String = userSession.account!!.data.uuid

  fun dealSlug(): String? = modelLiveData.value?.dealSlug

  fun vendorUuid(): String? = modelLiveData.value?.vendorUuid

  fun vendorName(): String? = modelLiveData.value?.vendorName

  fun vendorCover(): String? = modelLiveData.value?.vendorCover

  fun sendMessage(message: String): Completable {
    // Without a deal id, no request is made and no analytics are logged; the returned Completable
    // just completes.
    return if (modelLiveData.value?.dealId != null) {
      val payloadDealInquiry = PayloadDealInquiry(message)
      // Analytics are logged only after the API reports completion, not on error.
      bellavexApi.sendDealInquiry(modelLiveData.value?.dealId!!, payloadDealInquiry)
              .doOnComplete { trackProductInquiry() }
    } else {
      Completable.complete()
    }
  }

  private fun checkVendorPenalties(vendorId: Long) {
    val api = apiContentProvider.get()
    disposables.add((api.fromRepository() as com.bellavex.user.api.BellavexApi).getVendorPenaltyStatus(vendorId)
            .subscribe(
                    { vendorPenaltyStatus -> _vendorPenaltyLiveData.postValue(vendorPenaltyStatus) },
                    { throwable -> throwable.printStackTrace() }
            ))
  }

  override fun onCleared() {
    // Unsubscribes pending requests so their callbacks no longer write to the LiveData after
    // clearing.
    disposables.clear()
    super.onCleared()
  }

  private fun trackProductInquiry() {
    // A null id becomes the text "null" here, because toString on a null Long returns that string.
    bellavexAnalytics.logEvent(AnalyticsEvent.firebaseSendProductInquiry(
            modelLiveData.value?.dealId.toString(),
            modelLiveData.value?.dealSlug,
            modelLiveData.value?.vendorId.toString(),
            modelLiveData.value?.vendorSlug))

    // This event needs the deal id, slug and name. If any is null, the !! throws, the exception is
    // caught, and only this event is skipped.
    try {
      bellavexAnalytics.logEvent(AnalyticsEvent.moEngageStoreSendChat(
              modelLiveData.value?.dealId!!.toString(),
              modelLiveData.value?.dealSlug!!,
              modelLiveData.value?.dealName!!,
              modelLiveData.value?.vendorId,
              modelLiveData.value?.vendorSlug,
              modelLiveData.value?.vendorName
      ))
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
