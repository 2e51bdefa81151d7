/*
 * Fetches the dialog's data through the repository from BellavexApiContentProvider. Each call is
 * turned into a Single and its response unwrapped to the wedding details or the city list.
 */
package com.bellavex.user.mvp.mainmenu.currentlocation

import com.bellavex.android.api.oldModel.dashboard.City
import com.bellavex.android.api.oldModel.dashboard.WeddingDetails
import com.bellavex.user.api.BellavexApi
import com.bellavex.user.guice.BellavexApiContentProvider
import com.google.inject.Inject

import rx.Single

class AskCurrentLocationInteractor : AskCurrentLocationContract.Interactor {

    /**
     * Filled by Guice injection. Calling either method before injection throws.
     */
    @Inject
    lateinit var bellavexApiContentProvider: BellavexApiContentProvider

    override fun getWeddingDetails(): Single<WeddingDetails> {
        // toSingle fails if the repository call emits no item or more than one.
        return bellavexApiContentProvider.get().fromRepository()
            .getWeddingDetails().toSingle()
            .map { weddingDetailsResponse ->
                weddingDetailsResponse.weddingDetails
            }
    }

    override fun getCities(query: String): Single<List<City>> {
        // An empty query yields an empty list at once, with no repository call.
        if (query.isEmpty()) {
            return Single.just(arrayListOf())
        }
        return bellavexApiContentProvider.get().fromRepository()
            .getCityCollection(1, query).toSingle()
            .map { citiesResponse ->
                citiesResponse.cities
            }
    }

}
