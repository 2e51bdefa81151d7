package com.bellavex.user.mvp.mainmenu.currentlocation

import com.bellavex.android.api.oldModel.dashboard.City
import com.google.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

/**
 * Loads the wedding details for the question, then suggests cities for what the user types. A city
 * counts as chosen once the field holds exactly one of the suggested names; only then can the user
 * fill it in.
 */
class AskCurrentLocationPresenter : AskCurrentLocationContract.Presenter {

    @Inject
    lateinit var interactor: AskCurrentLocationContract.Interactor

    private lateinit var view: AskCurrentLocationContract.View

    private val subscriptions = CompositeSubscription()
    private var cities: List<City> = emptyList()
    private var selectedCity: City? = null

    override fun attachView(view: AskCurrentLocationContract.View) {
        this.view = view
    }

    override fun onViewCreated() {
        view.disableButtonFillIn()
        view.hideContent()
        view.showLoading()
        subscriptions.add(interactor.getWeddingDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ weddingDetails ->
                view.hideLoading()
                view.showContent(weddingDetails)
            }, { throwable ->
                throwable.printStackTrace()
                view.hideLoading()
                view.showContent()
            }))

        subscriptions.add(view.editTextCurrentCityAfterTextChange()
            .map { it.editable()?.toString()?.trim().orEmpty() }
            .doOnNext { select(it) }
            .debounce(500, TimeUnit.MILLISECONDS)
            .switchMap { query ->
                interactor.getCities(query).toObservable()
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { emptyList() }
                    .map { query to it }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (query, found) ->
                cities = found
                select(query)
                // The list opens only while the typed text is not yet one of the cities.
                view.updateAutoComplete(found.map { it.name }, selectedCity == null && found.isNotEmpty())
            }, Throwable::printStackTrace))
    }

    private fun select(name: String) {
        selectedCity = cities.firstOrNull { it.name.equals(name, ignoreCase = true) }
        if (selectedCity != null) view.enableButtonFillIn() else view.disableButtonFillIn()
    }

    override fun getSelectedCity(): City? = selectedCity

    override fun onViewStarted() {
    }

    override fun onViewResumed() {
    }

    override fun onViewStopped() {
        subscriptions.clear()
    }

    override fun onViewDestroyed() {
    }
}
