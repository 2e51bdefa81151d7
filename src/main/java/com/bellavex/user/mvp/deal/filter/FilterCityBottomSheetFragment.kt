/*
 * Shows a bottom-sheet dialog where the user picks one city from a list they can filter by typing,
 * and reports the choice through relays. `newInstance` packs the city list, the current filter and
 * a nav type into arguments. `setupDialog` then binds views, injects, unpacks arguments and wires
 * up the sheet behaviour, the back or close button, keyboard-driven expand and collapse, the
 * debounced search and the list adapter. Callers subscribe to `applyButtonClickObservable` for the
 * picked city and to `backClickObservable` for back presses.
 */
package com.bellavex.user.mvp.deal.filter

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.oldModel.dashboard.City
import com.bellavex.android.widget.utility.ViewUtils
import com.bellavex.user.R
import com.bellavex.user.ktx.extension.OnKeyboardVisibilityChangeListener
import com.bellavex.user.ktx.extension.getScreenHeight
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.setKeyboardVisibilityListener
import com.bellavex.user.mvp.search.result.model.FilterCity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxrelay.PublishRelay
import java.util.concurrent.TimeUnit
import org.parceler.Parcels
import roboguice.RoboGuice
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class FilterCityBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * `BACK` makes the top-left button emit on `backClickObservable` before dismissing. `CLOSE`
     * swaps in a close icon and only dismisses.
     */
    enum class NavType {
        BACK, CLOSE
    }

    companion object {
        private const val EXTRA_CITIES = "extraCities"
        private const val EXTRA_FILTER_CITY = "extraFilterCity"
        private const val EXTRA_NAV_TYPE = "extraNavType"

        /**
         * The nav type is stored as its enum name and read back with `valueOf` in `unpackArgs`.
         * The filter may be null and is wrapped either way.
         */
        fun newInstance(
                cities: List<City>,
                filter: FilterCity?,
                navType: NavType
        ): FilterCityBottomSheetFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_CITIES, Parcels.wrap(cities))
            args.putParcelable(EXTRA_FILTER_CITY, Parcels.wrap(filter))
            args.putString(EXTRA_NAV_TYPE, navType.toString())

            val fragment = FilterCityBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The filter passed in at creation; `setupDialog` converts it to a `City` so the adapter can
     * mark it as selected.
     */
    private var selectedCity: FilterCity? = null

    lateinit var cities: List<City>
    private lateinit var navType: NavType

    lateinit var container: View
    private lateinit var imageViewBack: ImageView

    // SEARCH VIEWS
    private lateinit var containerSearch: View
    private lateinit var searchEditText: TextView
    lateinit var recyclerView: RecyclerView
    private lateinit var applyButton: TextView
    private lateinit var loadingView: View
    private lateinit var noResultView: View
    private lateinit var cityListAdapter: SearchFilterCityAdapter

    /**
     * Emits null, and only when the top-left button is tapped while `navType` is `BACK`.
     */
    var backClickObservable: PublishRelay<Void> = PublishRelay.create()
    /**
     * Emits the adapter's selected city when a row callback fires, just before the sheet
     * dismisses.
     */
    var applyButtonClickObservable: PublishRelay<City> = PublishRelay.create()

    /**
     * This must run before `setupDialog` reads `navType` or `cities`. The `!!` throws if the
     * arguments lack a nav type, which `newInstance` always sets.
     */
    private fun unpackArgs() {
        val navTypeStr = requireArguments().getString(EXTRA_NAV_TYPE)!!
        navType = NavType.valueOf(navTypeStr)
        selectedCity = Parcels.unwrap(requireArguments().getParcelable(EXTRA_FILTER_CITY))
        cities = Parcels.unwrap(requireArguments().getParcelable(EXTRA_CITIES))
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val context = this.context
        val contentView = View.inflate(context, R.layout.fragment_wedding_packages_filter_city, null)
        dialog.setContentView(contentView)

        initViews(contentView)
        RoboGuice.getInjector(requireContext()).injectMembersWithoutViews(this)
        unpackArgs()

        // Set Basic Bottom Sheet Behavior
        val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior

        if (behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(bottomSheetBehaviorCallback)
            // The sheet rests at half the screen height when collapsed, e.g. a 1920 px screen
            // gives a 960 px peek height.
            behavior.peekHeight = requireContext().getScreenHeight() / 2
        }

        // Bottom Sheet Top Left View
        if (navType === NavType.CLOSE) {
            imageViewBack.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_close_dark_gray))
        }

        // `onErrorResumeNext` resubscribes to clicks, so an error does not leave the button dead.
        RxView.clicks(imageViewBack)
                .onErrorResumeNext { RxView.clicks(imageViewBack) }
                .subscribe({
                    if (navType === NavType.BACK) {
                        backClickObservable.call(null)
                    }

                    dismiss()
                }, { throwable -> Timber.e(throwable) })

        // The apply button stays hidden because tapping a city row applies the choice directly.
        applyButton.gone()

        containerSearch.background =
            ViewUtils.generateBackgroundWithShadow(
                containerSearch,
                R.color.lib_widget_white,
                R.dimen.home_image_radius,
                R.color.lib_widget_dark_grey,
                R.dimen.home_image_elevation,
                Gravity.BOTTOM
            )

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Showing the keyboard expands the sheet so the list stays visible above it. Hiding the
        // keyboard collapses the sheet back to the peek height.
        val visibilityListener = object : OnKeyboardVisibilityChangeListener {
            override fun onVisibilityChanged(isVisible: Boolean, height: Int) {
                (behavior as BottomSheetBehavior<*>).state =
                    if (isVisible) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        container.setKeyboardVisibilityListener(visibilityListener)

        // on search filter input
        RxTextView.afterTextChangeEvents(searchEditText)
                .onErrorResumeNext { RxTextView.afterTextChangeEvents(searchEditText) }
                .skip(1)
                .debounce(750, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event -> onChangeSearchText(event.editable()!!.toString()) }, { throwable ->
                    Timber.e(throwable)
                })

        // The list is shown and the loader hidden straight away, because the cities arrive ready
        // in the arguments.
        recyclerView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE

        // This local shadows the field. The filter is mapped to a `City` with only its id and
        // name.
        val selectedCity = selectedCity?.let { City(it.id, it.name) }
        cityListAdapter =
            SearchFilterCityAdapter(cities, selectedCity) {
                // The adapter's `selectedCity` is read when the callback runs, so the relay gets
                // the row just chosen rather than the initial selection.
                applyButtonClickObservable.call(cityListAdapter.selectedCity)
                dismiss()
            }
        recyclerView.adapter = cityListAdapter

        // Swaps between the list and the no-result view whenever the adapter reports whether any
        // rows are visible, e.g. a query matching no city shows the no-result view.
        cityListAdapter.hasItemsShown
                .subscribe({ hasItems ->
                    if (hasItems) {
                        noResultView.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    } else {
                        recyclerView.visibility = View.GONE
                        noResultView.visibility = View.VISIBLE
                    }
                }, { throwable -> Timber.e(throwable) })
    }

    private fun initViews(contentView: View) {
        container = contentView.findViewById(R.id.container)
        imageViewBack = contentView.findViewById(R.id.imageViewBack)
        containerSearch = contentView.findViewById(R.id.containerSearch)
        searchEditText = contentView.findViewById(R.id.editTextSearch)
        recyclerView = contentView.findViewById(R.id.recyclerView)
        loadingView = contentView.findViewById(R.id.loadingView)
        noResultView = contentView.findViewById(R.id.containerSearchNoResult)
        applyButton = contentView.findViewById(R.id.buttonApply)
    }

    /**
     * Only `STATE_HIDDEN` acts: swiping the sheet fully away dismisses the fragment, and every
     * other state and slide event is ignored.
     */
    private val bottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> {
                }
                BottomSheetBehavior.STATE_SETTLING -> {
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                }
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                else -> {
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    /**
     * Called by the search stream set up in `setupDialog`. That stream drops the first text event
     * (`skip(1)`) and waits 750 ms after the last keystroke, so typing "Par" quickly causes one
     * filter call. The text is trimmed, so leading or trailing spaces do not change the result.
     */
    private fun onChangeSearchText(text: String) {
        cityListAdapter.filter(text.trim())
    }
}
