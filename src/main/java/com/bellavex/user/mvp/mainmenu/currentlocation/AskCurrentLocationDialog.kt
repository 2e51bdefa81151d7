/*
 * Dialog that implements the view side of the current-city contract. Its presenter is injected by
 * RoboGuice and attached in onCreate. The presenter then drives loading, content, autocomplete and
 * button state through the view methods. When the fill-in button is tapped, the presenter's
 * selected city is handed to the listener and the dialog closes.
 */
package com.bellavex.user.mvp.mainmenu.currentlocation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.ArrayAdapter

import com.bellavex.android.api.oldModel.dashboard.City
import com.bellavex.android.api.oldModel.dashboard.WeddingDetails
import com.bellavex.user.R
import com.bellavex.user.databinding.DialogAskCurrentLocationBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.invisible
import com.bellavex.user.ktx.extension.visible
import com.google.inject.Inject
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent

import rx.Observable

import roboguice.RoboGuice

class AskCurrentLocationDialog(context: Context) : Dialog(context),
    AskCurrentLocationContract.View {

    @Inject
    lateinit var presenter: AskCurrentLocationContract.Presenter

    lateinit var binding: DialogAskCurrentLocationBinding

    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initializePresenter. presenter is a lateinit field filled here, and
        // reading it earlier throws.
        RoboGuice.getInjector(context).injectMembers(this)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // binding is created before the presenter is attached and started. The view methods the
        // presenter may call all touch binding.
        binding = DialogAskCurrentLocationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // attachView has to come before onViewCreated so the presenter has a view to call back
        // into.
        initializePresenter()
        presenter.onViewCreated()

        binding.editTextCurrentCity.setShowDropDownAlwaysAbove(
            true
        )

        // Sends the presenter's selected city, possibly null, to listener, then dismisses. With no
        // listener set, the button only closes the dialog.
        binding.buttonFillIn.setOnClickListener {
            listener?.onHomeCitySelected(presenter.getSelectedCity())
            dismiss()
        }
    }

    /**
     * Each call builds a new stream over the edit text. share lets several subscribers to that one
     * returned Observable reuse a single text watcher.
     */
    override fun editTextCurrentCityAfterTextChange(): Observable<TextViewAfterTextChangeEvent> =
        RxTextView
            .afterTextChangeEvents(binding.editTextCurrentCity)
            .share()


    override fun onStop() {
        presenter.onViewStopped()
        super.onStop()
    }

    override fun initializePresenter() {
        presenter.attachView(this)
    }

    override fun showLoading() {
        binding.containerLoading.visible()
    }

    override fun hideLoading() {
        binding.containerLoading.gone()
    }

    override fun showContent() {
        binding.containerContent.visible()
    }

    /**
     * Shows the marriage city in the description. The field is prefilled only when both
     * homeLocation and its cityName are non-null. setText fires the after-text-change stream if it
     * is already subscribed.
     */
    override fun showContent(weddingDetails: WeddingDetails) {
        binding.textViewDescription.text = context.getString(
            R.string.ask_current_location_description,
            weddingDetails.marriageLocation.cityName
        )
        weddingDetails.homeLocation?.let { homeLocation ->
            homeLocation.cityName?.let { cityName ->
                binding.editTextCurrentCity.setText(cityName)
            }
        }
        binding.containerContent.visible()
    }

    override fun hideContent() {
        // Uses invisible rather than gone, so the content keeps its layout space while hidden.
        // hideLoading, by contrast, removes the loading container from layout.
        binding.containerContent.invisible()
    }

    override fun updateAutoComplete(cities: List<String>, showDropdown: Boolean) {
        // An empty list leaves the previous adapter in place, so earlier suggestions stay. The
        // dropdown is still shown when requested.
        if (cities.isNotEmpty()) {
            binding.editTextCurrentCity.setAdapter(
                ArrayAdapter<String>(
                    context,
                    R.layout.simple_list_item,
                    cities
                )
            )
        }
        if (showDropdown) {
            binding.editTextCurrentCity.showDropDown()
        }
    }

    override fun enableButtonFillIn() {
        binding.buttonFillIn.isEnabled = true
    }

    override fun disableButtonFillIn() {
        binding.buttonFillIn.isEnabled = false
    }

    interface Listener {
        fun onHomeCitySelected(city: City?)
    }
}
