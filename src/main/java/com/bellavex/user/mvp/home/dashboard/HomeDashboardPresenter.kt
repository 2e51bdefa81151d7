/*
 * Runs the home dashboard screen. It keeps one HomeFeed snapshot, and every network result makes a
 * copy of it that is pushed to the view through setHomeFeed. attachView must come first because
 * every other path touches the lateinit view. onViewCreated resets the feed and loads banners,
 * categories and wedding details. loadFeeds then pages contents, with one path for guests and
 * another for users with a session. The filter methods prefill a VendorSearchFilter, then reload
 * one category from the chosen filter. Tracking calls use in-memory sets so that banner, ad and
 * product events are not sent twice. Requests use both RxJava 1 (rx.*) and RxJava 2
 * (io.reactivex.*) types, so each chain must use schedulers from the same version as its source.
 */
package com.bellavex.user.mvp.home.dashboard

import android.annotation.SuppressLint
import com.bellavex.android.api.model.ChecklistMeta
import com.bellavex.android.api.oldModel.UpdateCategoryPayload
import com.bellavex.android.api.oldModel.dashboard.Budget
import com.bellavex.android.api.oldModel.dashboard.Category
import com.bellavex.android.api.oldModel.dashboard.City
import com.bellavex.android.api.oldModel.dashboard.Country
import com.bellavex.android.api.oldModel.dashboard.Location
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Event
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeCategory
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeContent
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeFeed
import com.bellavex.android.api.oldModel.payloadBody.WeddingDetailsPayload
import com.bellavex.android.api.payload.ImpressionMetaDiscovery
import com.bellavex.android.api.payload.PayloadConversion
import com.bellavex.android.api.payload.PayloadImpression
import com.bellavex.android.api.payload.SubmitSurveyPayload
import com.bellavex.android.api.payload.tracking.PayloadTrackingView
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.toSlugUseUnderscore
import com.bellavex.user.mvp.search.result.model.FilterCity
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter
import com.bellavex.user.utils.tracker.ViewTrackingUtil

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class HomeDashboardPresenter : HomeDashboardContract.Presenter {

    /**
     * Set by injection after construction. Using it or interactor before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: BellavexAnalytics
    @Inject
    lateinit var interactor: HomeDashboardContract.Interactor

    /**
     * Whether a session existed at the end of the last onViewCreated. hasSessionChanged compares
     * it with the current state.
     */
    var oldSession = false

    /**
     * Set only by attachView. Any presenter method that reaches the view before attachView runs
     * throws.
     */
    private lateinit var view: HomeDashboardContract.View

    /**
     * Set by onViewFilter(HomeCategory) and read by onApplyFilter. It is cleared only after the
     * reloaded category arrives, so a failed reload leaves it set.
     */
    private var selectedHomeCategory: HomeCategory? = null

    /**
     * Passed as-is to getUserAndContents and getContents. currentCity reports "all_cities" when it
     * is null or blank.
     */
    private var city: String? = null

    /**
     * Replaced only through setHomeFeed. Each callback copies whatever value is current when it
     * runs, so results arriving in any order merge instead of overwriting each other.
     */
    private var homeFeed = HomeFeed()

    /**
     * Banner ids whose impression post succeeded. Both sets are cleared in onViewCreated, so a
     * recreated screen logs impressions again.
     */
    private val loggedBanner = HashSet<Long>()
    private val loggedAdsDisplayed = HashSet<String>()

    /**
     * displayedProducts collects product views and trackedProducts holds those already sent.
     * sendTrackedView sends the difference. Deduplication depends on PayloadTrackingView equality.
     */
    private val displayedProducts = HashSet<PayloadTrackingView>()
    private val trackedProducts = HashSet<PayloadTrackingView>()
    /**
     * Set by getMetaChecklist just before it calls view.openChecklist, so the view can read it
     * from there.
     */
    var isChecklistExist: Boolean = false

    /**
     * Runs under the presenter's lock. The assignment and the view refresh happen together, so the
     * view always gets the snapshot just stored.
     */
    @Synchronized
    private fun setHomeFeed(value: HomeFeed) {
        homeFeed = value
        view.updateContent(homeFeed)
    }

    override fun attachView(view: HomeDashboardContract.View) {
        this.view = view
    }

    override fun onViewCreated() {
        view.hideLoading()
        // Starts from an empty HomeFeed so that content from a previous session or city does not
        // linger while the new requests run.
        setHomeFeed(HomeFeed())
        loggedBanner.clear()
        loggedAdsDisplayed.clear()
        // The banner, category and wedding-details requests run independently. A failure in one is
        // only logged and leaves its part of the feed empty.
        interactor.getBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    setHomeFeed(homeFeed.copy(banners = result))
                }, {
                    Timber.e(it)
                })
        interactor.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    setHomeFeed(homeFeed.copy(discovery = result))
                }, {
                    Timber.e(it)
                })

        // These wedding details feed only analytics user properties. Missing values are sent as 0
        // or "" rather than skipped.
        interactor.getWeddingDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                analytics.setUserProperty("wedding_year", result.weddingDetails?.marriageDate?.year ?: 0, AnalyticsEvent.Type.MOENGAGE)
                analytics.setUserProperty("wedding_month", result.weddingDetails?.marriageDate?.month ?: 0, AnalyticsEvent.Type.MOENGAGE)
                analytics.setUserProperty("wedding_city", result.weddingDetails?.marriageLocation?.cityName ?: "", AnalyticsEvent.Type.MOENGAGE)
                analytics.setUserProperty("home_city", result.weddingDetails?.homeLocation?.cityName ?: "", AnalyticsEvent.Type.MOENGAGE)
            }, {
                Timber.e(it)
            })

        // Read synchronously, so it reflects the state before any of the requests above finish.
        oldSession = interactor.isSessionExist()

    }

    override fun onViewStarted() {
        //do nothing
    }

    override fun onViewResumed() {
        //do nothing
    }

    override fun onViewStopped() {
        //do nothing
    }

    override fun onViewDestroyed() {
        //do nothing
    }

    /**
     * Marks the tutorial as seen, then asks whether the location prompt is due. If it is, the
     * prompt opens; otherwise the survey check runs.
     */
    override fun onTutorialFinish() {
        interactor.setHasViewTutorial(true)
        interactor.askCurrentLocation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result) view.showAskCurrentLocation()
                else checkSurvey()
            }, {
                Timber.e(it)
            })
    }

    /**
     * Sends every discovery category, each built with true as its fourth argument, not only the
     * tapped one. Only after the update succeeds is the tapped category removed locally. If
     * discovery or its categories are null, nothing is sent, but the sheet is still hidden.
     */
    override fun onClickHideCategory(category: HomeCategory?) {
        view.hideBottomSheet()
        val categories = homeFeed.discovery?.categories?.map {
            Category(
                it.id,
                it.name,
                it.slug,
                true
            )
        }
        if (categories != null) {
            val updateCategoryPayload = UpdateCategoryPayload(categories)
            interactor.updateCategory(updateCategoryPayload)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        removeFeed(category)
                    }, {
                        Timber.e(it)
                    })
        }
    }

    /**
     * Remembers the category and prefills the filter sheet with its category, budget and each
     * location's city and country. A null category clears the selection and shows no sheet.
     */
    override fun onViewFilter(category: HomeCategory?) {
        selectedHomeCategory = category
        val builder = VendorSearchFilter.Builder()
        category?.let {
            builder.addCategory(it.category.id, it.category.name,
                it.category.slug
            )
            // A budget named "all" means no budget, so it is left out. onApplyFilter maps an empty
            // budget back to Budget.all().
            if (it.budget.name != "all") {
                builder.addBudget(it.budget.id, it.budget.name,
                    it.budget.slug
                )
            }
            if (it.locations.isNotEmpty()) {
                it.locations.forEach { location ->
                    if (location.city != null) {
                        builder.addCity(location.city.id, location.city.name, location.city.slug)
                    }
                    if (location.country != null) {
                        builder.addCountry(
                            location.country.id, location.country.name,
                            location.country.slug, location.country.iso
                        )
                    }
                }
            }
            view.showBottomSheet(builder.build())
        }
    }


    /**
     * A null filter leaves the sheet open. A missing selection hides the sheet but changes
     * nothing.
     */
    override fun onApplyFilter(filter: VendorSearchFilter?) {
        if (filter == null) return

        view.hideBottomSheet()

        val category = selectedHomeCategory ?: return

        // The modified copy replaces the feed entry with the same id, first as a loading
        // placeholder and then with the server's version.
        val newCategory = HomeCategory(category)

        if (filter.hasFilterBudgets())
        {
            // Requires filterCategories to have at least one entry. The event fires only when the
            // budget id differs from the current one.
            if(category.budget.id != filter.filterBudgets[0].id)
            {
                view.sendBudgetEventTracking(
                    filter.filterCategories[0].name,
                    category.budget.name,
                    filter.filterBudgets[0].name
                )
            }

            newCategory.budget = Budget(filter.filterBudgets[0].id,
                filter.filterBudgets[0].name,
                filter.filterBudgets[0].slug)
        }
        else {

            // With no budget chosen, the event is sent unconditionally, even when the old budget
            // was already "all".
            view.sendBudgetEventTracking(
                filter.filterCategories[0].name,
                category.budget.name,
                Budget.all().name
            )

            newCategory.budget = Budget.all()
        }
        newCategory.isLoading = true
        // Locations are replaced only when cities were chosen, and every city gets the first
        // chosen country, or null. With no cities, the old locations stay on the copy.
        if (filter.hasFilterCities()) {
            newCategory.resetLocation()
            val filterCountry = if (filter.hasFilterCountries())
                Country(filter.filterCountries[0].id,
                        filter.filterCountries[0].name,
                        filter.filterCountries[0].slug,
                        filter.filterCountries[0].iso)
            else null
            filter.filterCities.forEach {
                newCategory.addLocation(Location(
                        filterCountry,
                        City(it.id, it.name, it.slug, null))
                )
            }
        }
        updateFeed(newCategory)

        // Each value is null when absent. For example, cities ["jakarta","bali"] give citySlugs
        // "jakarta,bali", and countryIso is the first country's iso.
        val budgetSlug = if (filter.filterBudgets.isEmpty()) null else filter.filterBudgets[0].slug

        val countryIso = if (filter.hasFilterCountries()) filter.filterCountries[0].iso else null
        val citySlugs = if (filter.filterCities.isEmpty()) null else getCitySlugs(filter.filterCities)
        interactor.getCategory(newCategory.id, budgetSlug, countryIso, citySlugs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateFeed(it)
                    selectedHomeCategory = null
                }, {
                    Timber.e(it)
                })
    }

    /**
     * Swaps in the content whose id matches. If no id matches, the list stays the same but the
     * view is still refreshed.
     */
    override fun updateFeed(category: HomeCategory?) {
        if (category == null) return
        val new = homeFeed.contents.map {
            if (it.id == category.id) category
            else it
        }
        setHomeFeed(homeFeed.copy(contents = new))
    }

    /**
     * Two different ids are used here: contents are matched on the HomeCategory id, and discovery
     * categories on category.category.id.
     */
    override fun removeFeed(category: HomeCategory?) {
        if (category == null) return
        val new = homeFeed.contents.filterNot {
            it.id == category.id
        }
        setHomeFeed(homeFeed.copy(contents = new, discovery = homeFeed.discovery?.copy(categories = homeFeed.discovery?.categories?.filterNot { it.id == category.category.id })))
    }

    /**
     * Vendors always get the vendor dialog, whatever the event's price. For others, free events
     * open registration and paid events open the rsvp link.
     */
    override fun onClickRsvpEvent(event: Event?) {
        if (event == null) return

        val isVendor = interactor.isVendor()

        when {
            isVendor -> view.showEventVendorRsvpDialog()
            event.isFree -> view.toFreeEventRegistrationActivity(event)
            else -> view.toWebViewActivity(event.rsvpLink)
        }

    }

    override fun currentCity(): String {
        return if (city.isNullOrBlank()) "all_cities" else city as String
    }

    /**
     * Shows the given filter unchanged. Unlike the HomeCategory overload, it leaves
     * selectedHomeCategory untouched.
     */
    override fun onViewFilter(filter: VendorSearchFilter?) {
        view.showBottomSheet(filter)
    }

    /**
     * Progress is hidden on both success and error before the budget sheet opens.
     */
    override fun onViewFilterBudget(filter: VendorSearchFilter?) {
        view.showProgress()
        interactor.getBudgets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.hideProgress()
                    view.showBottomSheetFilterBudget(filter, it)
                }, {
                    Timber.e(it)
                    view.hideProgress()
                })
    }

    override fun onViewFilterCountry(filter: VendorSearchFilter?) {
        view.showProgress()
        interactor.getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.hideProgress()
                    view.showBottomSheetFilterCountry(filter, it)
                }, {
                    Timber.e(it)
                })
    }

    /**
     * newFilter must hold at least one country. Cities are fetched for its first country, with the
     * iso passed as null.
     */
    override fun onViewFilterCity(oldFilter: VendorSearchFilter?, newFilter: VendorSearchFilter?) {
        if (oldFilter == null || newFilter == null) return
        view.showProgress()
        val country = Country(newFilter.filterCountries[0].id,
                newFilter.filterCountries[0].name,
                newFilter.filterCountries[0].slug,
                null)
        interactor.getCities(country)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.hideProgress()
                    view.showBottomSheetFilterCity(oldFilter, newFilter, it)
                }, {
                    Timber.e(it)
                })
    }

    /**
     * Joins slugs with commas, then deletes from the last comma to the end. For example, [a, b]
     * builds "a,b," and returns "a,b". An empty list would make lastIndexOf return -1 and delete
     * throw, so callers pass only non-empty lists.
     */
    private fun getCitySlugs(cities: List<FilterCity>): String {
        val builder = StringBuilder()
        cities.forEach {
            builder.append(it.slug).append(",")
        }
        return builder.delete(builder.lastIndexOf(","), builder.length).toString()
    }

    override fun onLocationChanged(city: City?) {

    }

    /**
     * A null city reopens the location prompt. Otherwise the current wedding details are resent
     * with only the home location replaced by the city's id, and every other field is copied from
     * the server's values.
     */
    override fun onHomeCitySelected(city: City?) {
        if (city == null) {
            view.showAskCurrentLocation()
            return
        }

        view.showProgress()

        interactor.getWeddingDetails()
                .subscribeOn(Schedulers.io())
                .map { it.weddingDetails }
                .map {
                    WeddingDetailsPayload(
                            WeddingDetailsPayload.UserName(
                                    it.userName.firstName,
                                    it.userName.lastName,
                                    it.userName.status
                            ),
                            WeddingDetailsPayload.PartnerName(
                                    it.partnerName.partnerFirstName,
                                    it.partnerName.partnerLastName
                            ),
                            WeddingDetailsPayload.Location(city.id),
                            WeddingDetailsPayload.Location(it.marriageLocation.city),
                            WeddingDetailsPayload.MarriageDate(
                                    it.marriageDate.year,
                                    it.marriageDate.month,
                                    it.marriageDate.date
                            ),
                            WeddingDetailsPayload.WeddingBudget(
                                    it.weddingBudget.currency,
                                    it.weddingBudget.budget
                            ),
                            WeddingDetailsPayload.GuestsSize(it.guestsSize.size)
                    )
                }
                .flatMap {
                    // Turns the edit completion into a Single of true so it can end this flatMap
                    // chain. The value itself is not used.
                    interactor.editWeddingDetails(it).toSingle { true }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The prompt is turned off only after the edit succeeds. On failure it is
                    // shown again.
                    interactor.setAskCurrentLocation(false)

                    view.hideProgress()
                    view.destroyAskCurrentLocation()

                    // Reruns the whole initial load. This clears the feed and the impression sets
                    // and fetches everything again for the new home city.
                    onViewCreated()
                }, {
                    it.printStackTrace()
                    view.hideProgress()
                    view.showAskCurrentLocation()
                })

    }

    /**
     * Dismissing also turns the prompt off, so it is not shown again after being dismissed.
     */
    override fun onAskCurrentLocationDismissed() {
        interactor.setAskCurrentLocation(false)
        view.destroyAskCurrentLocation()
    }

    /**
     * Guests need the category slugs. If discovery categories are not loaded yet, they are fetched
     * and loadFeeds is called again with the same page. Each guest page is appended, whatever
     * hasMoreContents says.
     */
    override fun loadFeeds(page: Int) {
        if (!interactor.isSessionExist()) {
            if(homeFeed.discovery?.categories != null){
                val categorySlugs = homeFeed.discovery?.categories?.joinToString(",") { home -> home.slug }
                interactor.getUnAuthContents(page, categorySlugs)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            val newContents: MutableList<HomeContent> = homeFeed.contents.toMutableList()
                            newContents.addAll(result)
                            // A full page means more may follow. For example, 5 results set
                            // hasMoreContents to true and 4 set it to false. loadFeeds uses this
                            // flag for session pages after the first.
                            setHomeFeed(homeFeed.copy(contents = newContents, hasMoreContents = result.size >= 5))
                            if (page == 1) view.fetchPopupDashboard()
                        }, {
                            view.showError()
                        })
            }else{
                interactor.getCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        setHomeFeed(homeFeed.copy(discovery = result))
                        loadFeeds(page)
                    }, {
                        Timber.e(it)
                    })
            }
        } else {
            // Page 1 with a session starts the points and saved-vendor requests in parallel. It
            // replaces contents rather than appending, then checks the location prompt.
            if (page == 1) {
                fetchWeddingPoints()
                fetchSavedVendors()
                interactor.getUserAndContents(city, page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            setHomeFeed(homeFeed.copy(
                                    user = it.value0,
                                    contents = it.value1,
                                    hasMoreContents = it.value1.size >= 5))
                        }
                        .observeOn(Schedulers.io())
                        .flatMap {
                            interactor.askCurrentLocation()
                                    .toObservable()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                                       view.scrollToTop()
                                       val hasViewTutorial = interactor.hasViewTutorial()
                                       view.fetchPopupDashboard()
                                       // The order of priority is tutorial first, then the
                                       // location prompt, then the survey. Only one of them is
                                       // started.
                                       if (!hasViewTutorial) view.startTutorialPhase1()
                                       else if (result) view.showAskCurrentLocation()
                                       else checkSurvey()
                                   }, {
                                       Timber.e(it)
                                   })
            } else {
                // Later pages load only if the previous page was full. Results are appended to the
                // existing contents.
                if (homeFeed.hasMoreContents) {
                    interactor.getContents(city, page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                val newContents: MutableList<HomeContent> = homeFeed.contents.toMutableList()
                                newContents.addAll(result)
                                setHomeFeed(homeFeed.copy(contents = newContents, hasMoreContents = result.size >= 5))
                            }, {
                                Timber.e(it)
                            })
                }
            }
        }
    }

    /**
     * Uses RxJava 2 schedulers to match the type getWeddingPoints returns. The feed is updated
     * only when the status is 200 and data is present; otherwise the earlier values stay.
     */
    @SuppressLint("CheckResult")
    fun fetchWeddingPoints() {
        interactor.getWeddingPoints()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (it.status == 200 && it.data != null) {
                    setHomeFeed(
                        homeFeed.copy(
                            weddingPoints = it.data!!.totalPoint,
                            hasRecordWeddingPoints = it.data!!.hasRecord
                        )
                    )
                }
            }, {
                Timber.e(it)
            })

    }

    /**
     * Uses RxJava 1 schedulers like the main feed requests. Errors are only logged.
     */
    private fun fetchSavedVendors() {
        interactor.getSavedVendors()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A zero count is ignored, so totalSavedVendor keeps its current value.
                if (it.meta.totalSaveVendor != 0) {
                    setHomeFeed(homeFeed.copy(totalSavedVendor = it.meta.totalSaveVendor))
                }
            }, {
                Timber.e(it)
            })
    }

    /**
     * The survey result goes straight to openSurvey. On error nothing is shown.
     */
    @SuppressLint("CheckResult")
    override fun checkSurvey() {
        interactor.getSurvey()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                view.openSurvey(it)
            }, {
                Timber.e(it)
            })
    }

    @SuppressLint("CheckResult")
    override fun sendSurveyView() {
        interactor.postSurveyView()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({}, {
                Timber.e(it)
            })
    }

    /**
     * Posts the score, then opens the form URL the server returns.
     */
    @SuppressLint("CheckResult")
    override fun submitSurvey(score: Int) {
        val payload = SubmitSurveyPayload(score)
        interactor.postSurvey(payload)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                view.openSurveyForm(it.formUrl)
            }, {
                Timber.e(it)
            })
    }

    /**
     * No subscribeOn here, so the request is subscribed on the calling thread. The result is
     * ignored and only errors are logged.
     */
    @SuppressLint("CheckResult")
    override fun sendConversion(payloadConversion: PayloadConversion) {
        interactor.postDiscoveryConversion(payloadConversion)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({}, {
                    Timber.e(it)
                })
    }

    override fun getUUID(): String = interactor.getUUID()

    override fun isVendor(): Boolean? = interactor.isVendor()

    override fun isSessionExist(): Boolean = interactor.isSessionExist()

    /**
     * Is true when login state differs from the snapshot taken at the last onViewCreated, for
     * example after the user logged in since then.
     */
    override fun hasSessionChanged(): Boolean = oldSession != interactor.isSessionExist()

    override fun hasViewWPTAbout(): Boolean = interactor.hasViewWPTAbout()

    override fun setHasViewWPTAbout(value: Boolean) = interactor.setHasViewWPTAbout(value)

    /**
     * The checklist opens on both success and failure. The flag is true only when meta is present
     * and totalChecklists is above zero, and it is false on error.
     */
    override fun getMetaChecklist() {
        interactor.getWeddingSectionList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                val meta = it.meta as ChecklistMeta?
                isChecklistExist = meta != null && meta.totalChecklists > 0
                view.openChecklist()
            }, {
                isChecklistExist = false
                view.openChecklist()
            })

    }

    override fun isWeddingChecklistExist(): Boolean = isChecklistExist

    /**
     * Maps the tri-state record flag to 1, 0 or -1. It is -1 while hasRecordWeddingPoints is null,
     * for example before fetchWeddingPoints has succeeded.
     */
    override fun isWeddingPointsExist(): Int {
        return when (homeFeed.hasRecordWeddingPoints) {
            true -> 1
            false -> 0
            null -> -1
        }
    }

    /**
     * The ads id is recorded right after postDiscoveryImpression is called, whatever its result.
     * Each id is therefore posted at most once until onViewCreated clears the set.
     */
    @SuppressLint("CheckResult")
    override fun logAdsImpression(adsId: String, page: Int) {
        if (!loggedAdsDisplayed.contains(adsId)) {
            val value = listOf(adsId)
            val uuid = interactor.getUUID()
            val guestUUID = interactor.getGuestUUID()
            val meta = ImpressionMetaDiscovery(screen = "discovery",
                    page = page)
            interactor.postDiscoveryImpression(PayloadImpression(value, uuid, guestUUID, meta))
            loggedAdsDisplayed.add(adsId)
        }
    }

    /**
     * Only collects the view locally, keyed by deal id and the section name in underscore slug
     * form. sendTrackedView does the sending.
     */
    override fun logDisplayedProduct(deal: Deal, sectionName: String) {
        val uuid = interactor.getUUID()
        val guestUUID = interactor.getGuestUUID()
        displayedProducts.add(ViewTrackingUtil.generateProductViewItem(uuid, guestUUID, deal.id.toString(), TrackingScreenName.DISCOVERY, sectionName.toSlugUseUnderscore(), null))
    }

    /**
     * Every click is sent with no deduplication. No schedulers are set, so subscription happens on
     * the calling thread.
     */
    @SuppressLint("CheckResult")
    override fun trackClickedProduct(deal: Deal, sectionName: String) {
        val uuid = interactor.getUUID()
        val guestUUID = interactor.getGuestUUID()
        interactor.trackClickedProduct(ViewTrackingUtil.generateProductClickItem(uuid, guestUUID, deal.id.toString(), TrackingScreenName.DISCOVERY, sectionName.toSlugUseUnderscore(), null))
                .subscribe({}, {
                    Timber.e(it)
                })
    }

    /**
     * Items count as tracked only after the batch succeeds. A failed batch leaves them untracked,
     * so the next call sends them again.
     */
    @SuppressLint("CheckResult")
    override fun sendTrackedView() {
        val untrackedItems = ViewTrackingUtil.extractUntrackedItems(displayedProducts, trackedProducts)
        if (!untrackedItems.isNullOrEmpty()) {
            interactor.batchSendUntrackedItem(untrackedItems)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        trackedProducts.addAll(untrackedItems)
                               }, {
                                   Timber.e(it)
                               })
        }
    }

    @SuppressLint("CheckResult")
    override fun trackClickedBanner(banner: HomeBanner) {
        interactor.postBannerConversion(banner)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({}, {
                Timber.e(it)
            })
    }


    /**
     * Positions at or past the end are ignored, but pos must not be negative. The id is recorded
     * only after the post succeeds, so two calls made before the first completes can both post the
     * same banner.
     */
    @SuppressLint("CheckResult")
    override fun logDisplayedBannerAtPos(pos: Int) {
        if(pos < homeFeed.banners.size){
            val banner = homeFeed.banners[pos]
            if(!loggedBanner.contains(banner.id)){
                interactor.postBannerImpressions(banner)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        loggedBanner.add(banner.id)
                               }, {
                                   Timber.e(it)
                               })
            }
        }
    }
}
