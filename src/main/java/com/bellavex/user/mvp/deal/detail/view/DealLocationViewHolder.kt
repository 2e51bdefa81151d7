/*
 * Fills the deal location card. The title is always built from the city and the country code. The
 * map section is shown only for a non-null location whose hasMapLocation() is true. In that case
 * Picasso loads a static map image, the name and address are set, and both the image and the
 * button pass the coordinates to Listener. Every other case hides the map container, so each bind
 * sets its visibility. bindView must run before bind.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.keys.Keys
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutDealLocationBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.deal.detail.model.DealLocation
import com.squareup.picasso.Picasso
import java.util.Locale

class DealLocationViewHolder : EpoxyHolder() {
    private lateinit var binding: LayoutDealLocationBinding

    override fun bindView(itemView: View) {
        binding = LayoutDealLocationBinding.bind(itemView)
    }

    fun bind(
        dealLocation: DealLocation?,
        dealCity: String?,
        dealCountryIso: String?,
        dealLocationListener: Listener?
    ) {

        // City is capitalized and the ISO code upper-cased in the default locale; a null value is
        // passed to the format string as null.
        binding.textViewLocationTitle.text = binding.root.resources.getString(
            R.string.deal_detail_location,
            dealCity?.capitalize(Locale.getDefault()),
            dealCountryIso?.toUpperCase(Locale.getDefault())
        )

        dealLocation.let { dealLocation ->
            if (dealLocation != null) {
                if (dealLocation.hasMapLocation()) {
                    // Latitude and longitude fill both the map centre (%1, %2) and the red marker
                    // (%3, %4), at zoom 15 and size 1000x400; %5 takes the key from Keys.
                    val googleStaticMapUrl = String.format(
                            "https://maps.googleapis.com/maps/api/staticmap?center=%1\$s,%2\$s&markers=color:red|%3\$s,%4\$s&zoom=15&size=1000x400&" +
                                    "key=%5\$s",
                            dealLocation.latitude,
                            dealLocation.longitude,
                            dealLocation.latitude,
                            dealLocation.longitude,
                            Keys.BS_USER_GOOGLE_MAPS_API_KEY)
                    Picasso.get()
                            .load(googleStaticMapUrl)
                            .into(binding.imageViewDealLocation)

                    binding.imageViewDealLocation.setOnClickListener {
                        onImageClick(dealLocationListener, dealLocation, it)
                    }
                    binding.textViewDealLocationAddressName.text = dealLocation.name
                    binding.textViewDealLocationAddress.text = dealLocation.detail
                    binding.buttonOpenGoogleMaps.setOnClickListener {
                        onButtonClick(dealLocationListener, dealLocation, it)
                    }

                    binding.containerLocationMap.visible()
                } else {
                    binding.containerLocationMap.gone()
                }
            } else {
                binding.containerLocationMap.gone()
            }
        }
    }

    private fun onImageClick(listener: Listener?, location: DealLocation, view: View) {
        listener?.onClickDealLocationOpenGoogleMap(location.latitude!!, location.longitude!!, location.name)
    }

    private fun onButtonClick(listener: Listener?, location: DealLocation, view: View) {
        listener?.onClickDealLocationOpenGoogleMap(location.latitude!!, location.longitude!!, location.name)
    }

    /**
     * Both the image click and the button click call this one method with the string coordinates
     * and the location name as the query.
     */
    interface Listener {
        fun onClickDealLocationOpenGoogleMap(latitude: String, longitude: String, query: String?)
    }
}
