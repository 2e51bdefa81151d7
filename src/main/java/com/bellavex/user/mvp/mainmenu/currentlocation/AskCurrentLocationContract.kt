/*
 * Groups the view, presenter and interactor interfaces for the flow that asks the user for a
 * current city. The interactor supplies wedding details and city lookups as Rx Singles. The view
 * exposes text-change events and UI toggles, and the presenter reports the chosen city.
 */
package com.bellavex.user.mvp.mainmenu.currentlocation

import com.bellavex.android.api.oldModel.dashboard.City
import com.bellavex.android.api.oldModel.dashboard.WeddingDetails
import com.bellavex.android.architecture.mvp.BasePresenter
import com.bellavex.android.architecture.mvp.BaseView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent

import rx.Observable
import rx.Single

interface AskCurrentLocationContract {

    interface View : BaseView {

        fun showLoading()

        fun hideLoading()

        fun showContent()

        fun showContent(weddingDetails: WeddingDetails)

        fun hideContent()

        fun editTextCurrentCityAfterTextChange(): Observable<TextViewAfterTextChangeEvent>

        fun updateAutoComplete(cities: List<String>, showDropdown: Boolean)

        fun enableButtonFillIn()

        fun disableButtonFillIn()

    }

    interface Presenter : BasePresenter<View> {

        /**
         * Nullable. The dialog forwards whatever this returns, including null, to its listener.
         */
        fun getSelectedCity(): City?

    }

    interface Interactor {

        fun getWeddingDetails(): Single<WeddingDetails>

        /**
         * updateAutoComplete takes plain strings, so these City results need mapping to names
         * before they reach the view.
         */
        fun getCities(query: String): Single<List<City>>

    }

}
