package com.bellavex.user.mvp.home.dashboard.view.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.api.oldModel.dashboard.Location
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeCategory
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Vendor
import com.bellavex.android.media.transformation.Transformation
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutHomeMoreVendorItemBinding
import com.bellavex.user.databinding.LayoutHomeVendorItemBinding
import com.squareup.picasso.Picasso

import org.apache.commons.lang3.text.WordUtils

class HomeVendorAdapter(private val category: HomeCategory, private val listener: Listener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // When more vendors exist than are loaded, a trailing "more vendors" item is shown
    private val hasMoreVendor: Boolean = category.resultSize > category.vendors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == R.layout.layout_home_more_vendor_item) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_home_more_vendor_item, parent, false)
            holder = MoreVendorViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_home_vendor_item, parent, false)
            holder = VendorViewHolder(view)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MoreVendorViewHolder) {
            holder.bind(category, listener)
        } else {
            val item = category.vendors[position]
            (holder as VendorViewHolder).bind(item, listener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasMoreVendor && position == category.vendors.size) {
            R.layout.layout_home_more_vendor_item
        } else {
            R.layout.layout_home_vendor_item
        }
    }

    override fun getItemCount(): Int {
        return if (hasMoreVendor) {
            category.vendors.size + 1
        } else {
            category.vendors.size
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is VendorViewHolder) {
            val adsId = holder.adsId
            if (adsId != null) {
                this.listener.onDisplayedAds(
                    adsId,
                    category.page
                )
            }
        }
    }

    class VendorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: LayoutHomeVendorItemBinding =
            LayoutHomeVendorItemBinding.bind(itemView)

        lateinit var vendor: Vendor

        val adsId: String?
            get() = vendor.advertisementId

        fun bind(vendor: Vendor, listener: Listener?) {
            this.vendor = vendor

            binding.textViewName.text = vendor.name
            binding.ratingBarVendor.rating = vendor.rating
            binding.textViewRaterCount.text = vendor.reviewCount.toString()

            if (vendor.isRated) {
                binding.textViewRaterCount.visibility = View.VISIBLE
                binding.textViewFirstToReview.visibility = View.INVISIBLE

                if (vendor.isAdvertisement) {
                    binding.imageViewAdsRating.visibility = View.VISIBLE
                } else {
                    binding.imageViewAdsRating.visibility = View.INVISIBLE
                }
            } else {
                binding.textViewRaterCount.visibility = View.INVISIBLE
                binding.imageViewAdsRating.visibility = View.INVISIBLE

                binding.textViewFirstToReview.visibility = View.VISIBLE

                if (vendor.isAdvertisement) {
                    binding.textViewFirstToReview.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_ads_2),
                        null
                    )
                } else {
                    binding.textViewFirstToReview.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
            }

            if (vendor.isFlexi) {
                binding.viewFlexiSchedule.visibility = View.VISIBLE
                binding.imageViewBellavexPay.visibility = View.INVISIBLE
            } else {
                binding.viewFlexiSchedule.visibility = View.INVISIBLE
                binding.imageViewBellavexPay.visibility =
                    if (vendor.isBellavexPay) View.VISIBLE else View.INVISIBLE
            }

            Picasso.get().load(
                Transformation.Image(vendor.cover).width(320).scaleMode("fill").extension(".png")
                    .quality(0.8f).buildUri()
            )
                .placeholder(R.drawable.ic_image_placeholder)
                .into(binding.imageViewCover)

            binding.root.setOnClickListener {
                listener?.onClickVendor(vendor)
            }
        }
    }

    class MoreVendorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: LayoutHomeMoreVendorItemBinding =
            LayoutHomeMoreVendorItemBinding.bind(itemView)

        private val context: Context = itemView.context
        lateinit var category: HomeCategory

        fun bind(category: HomeCategory, listener: Listener?) {
            this.category = category

            if (category.locations.isEmpty()) {
                binding.textViewMoreVendor.text = context.getString(
                    R.string.home_dashboard_vendor_more_no_country,
                    WordUtils.capitalizeFully(category.category.name),
                    WordUtils.capitalize(getBudget(category.budget.name))
                )
            } else {
                binding.textViewMoreVendor.text = context.getString(
                    R.string.home_dashboard_vendor_more,
                    WordUtils.capitalizeFully(category.category.name),
                    WordUtils.capitalizeFully(
                        getLocationString(
                            category.locations
                        )
                    ),
                    WordUtils.capitalizeFully(getBudget(category.budget.name))
                )
            }

            itemView.setOnClickListener {
                listener?.onClickViewAllVendor(category)
            }
        }

        private fun getBudget(budgetName: String): String {
            return when (budgetName) {
                "\$" -> context.getString(
                    R.string.home_dashboard_affordable_budget
                )
                "\$\$" -> context.getString(
                    R.string.home_dashboard_moderate_budget
                )
                "\$\$\$" -> context.getString(
                    R.string.home_dashboard_premium_budget
                )
                "all" -> context.getString(
                    R.string.home_dashboard_all_budget
                )
                else -> ""
            }
        }

        private fun getLocationString(locations: List<Location>?): String? {
            var locationString: String? = null
            if (locations != null && locations.size != 0) {
                locationString =
                    if (locations.size == 1)
                        if (locations[0].city == null)
                            locations[0].country.name
                        else
                            locations[0].city.name
                    else
                        getCitiesString(locations)
            }
            return locationString
        }

        private fun getCitiesString(locations: List<Location>): String {
            val citiesString = StringBuilder()
            var i = 0
            val lastIndex = locations.size - 1
            while (i <= lastIndex) {
                if (i > 0) citiesString.append(" ")
                citiesString.append(
                    WordUtils.capitalizeFully(
                        if (locations[i].city == null)
                            locations[i].country.name
                        else
                            locations[i].city.name
                    )
                )
                if (i == locations.size - 2) {
                    citiesString.append(" &")
                } else if (i < locations.size - 2) {
                    citiesString.append(",")
                }
                i++
            }
            return citiesString.toString()
        }
    }

    interface Listener {
        fun onDisplayedAds(adsId: String, page: Int)

        fun onClickViewAllVendor(category: HomeCategory)

        fun onClickVendor(vendor: Vendor)

        fun onClickFilterCategory(category: HomeCategory)
    }
}
