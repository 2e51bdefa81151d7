/*
 * Loads one page of promo codes and publishes each state change to observers. Every update makes a
 * copy of listUiModel, and its setter posts that copy to the LiveData.
 */
package com.bellavex.user.mvp.promocode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bellavex.android.api.BellavexApi
import com.bellavex.user.architecture.BaseViewModel
import timber.log.Timber

class PromoCodeListViewModel(private val bellavexApi: BellavexApi) : BaseViewModel() {

    private val _listUiModelLiveData = MutableLiveData<PromoCodeListUIModel>()

    val listUiModelLiveData: LiveData<PromoCodeListUIModel>
        get() = _listUiModelLiveData

    /**
     * postValue lets the subscribe callbacks assign this from any thread, but observers may see
     * only the latest of several quick updates.
     */
    private var listUiModel = PromoCodeListUIModel()
        set(value) {
            field = value
            _listUiModelLiveData.postValue(value)
        }

    /**
     * Fixed page size that is sent with every request.
     */
    private val limitPage = 20

    fun getPromoCode(
        page: Int,
        productTypes: String? = null,
        tags: String? = null,
        vendorId: Long? = null
    ) {
        // copy keeps the previous promotions, so the old list stays while loading.
        listUiModel = listUiModel.copy(
            showPb = true, showError = false
        )

        disposables.add(bellavexApi.getPromoCode(page, limitPage, productTypes, tags, vendorId)
            .subscribe({
                val promotions = it.promotions
                val pagination = it.pagination
                // A success replaces promotions with the fetched page instead of appending to it.
                listUiModel =
                    listUiModel.copy(showPb = false, showError = false, promotions = promotions, pagination = pagination)
            }, {
                // A failure keeps the promotions and pagination from the last success.
                listUiModel = listUiModel.copy(
                    showPb = false, showError = true
                )
                Timber.e(it)
            })
        )

    }

}
