/*
 * Represents a vendor as shown in advanced search results. It is built from the search model's
 * Vendor together with the category being searched, and it crosses component boundaries as a
 * Parcel. The mapping constructor copies the services, picks the one that matches the category,
 * sets missing review data to zero and turns the membership type into a badge drawable.
 * writeToParcel and the Parcel constructor must mirror each other field by field. Each nullable
 * field is preceded by an int flag, each list by its size, and nested services and projects are
 * written inline.
 */
package com.bellavex.user.mvp.advancedsearch.vendor.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.search.model.VendorMembershipType
import com.bellavex.user.R

data class Vendor(
        val id: Long?,
        val slug: String?,
        val vendorName: String,
        val vendorCover: String,
        val services: List<VendorServices>,
        val selectedService: VendorServices?,
        val rating: Float,
        val raterCount: Int,
        val badge: Int?,
        val featuredProjects: List<FeaturedProject>?,
        val isBellavexPay: Boolean,
        val label: String?
) : Parcelable {

    constructor(vendor: com.bellavex.android.search.model.Vendor, categoryId: Long?) : this(
            id = vendor.id,
            slug = vendor.slug,
            vendorName = vendor.businessName,
            vendorCover = vendor.cover,
            services = vendor.services.map {
                VendorServices(
                        cityName = it.cityName,
                        categoryId = it.categoryId,
                        categoryName = it.categoryName,
                        countryIso = it.countryIso,
                        budgetName = it.budgetName
                )
            },
            selectedService = vendor.services.firstOrNull { it.categoryId == categoryId }?.let {
                VendorServices(
                        cityName = it.cityName,
                        categoryId = it.categoryId,
                        categoryName = it.categoryName,
                        countryIso = it.countryIso,
                        budgetName = it.budgetName
                )
            },
            rating = vendor.reviewsSummary?.averageRating ?: 0f,
            raterCount = vendor.reviewsSummary?.total ?: 0,
            badge = getBadge(vendor.membership?.type),
            featuredProjects = vendor.featuredProject?.map { FeaturedProject(it.id, it.name, it.cover, it.status, vendor.id.toString()) },
            isBellavexPay = vendor.isBSPVendor,
            label = vendor.badgeLabel
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vendor> = object : Parcelable.Creator<Vendor> {
            override fun createFromParcel(parcel: Parcel): Vendor {
                return Vendor(parcel)
            }

            override fun newArray(size: Int): Array<Vendor?> {
                return arrayOfNulls(size)
            }
        }

        // Only SILVER and GOLD produce a drawable resource id. Any other type, or null, means no
        // badge.
        fun getBadge(type: VendorMembershipType?): Int? = when (type) {
            VendorMembershipType.SILVER -> R.drawable.icon_badge_silver
            VendorMembershipType.GOLD -> R.drawable.icon_badge_gold
            else -> null
        }
    }

    constructor(parcel: Parcel) : this(
            id = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            slug = parcel.readString(),
            vendorName = parcel.readString()!!,
            vendorCover = parcel.readString()!!,
            services = mutableListOf<VendorServices>().apply {
                // The size prefix written by writeToParcel says how many VendorServices entries to
                // read inline.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    this.add(VendorServices.CREATOR.createFromParcel(parcel))
                }
            },
            selectedService = parcel.readInt().takeIf { it != 0 }?.let { VendorServices.CREATOR.createFromParcel(parcel) },
            rating = parcel.readFloat(),
            raterCount = parcel.readInt(),
            badge = parcel.readInt().takeIf { it != 0 }?.let {
                parcel.readInt()
            },
            featuredProjects = parcel.readInt().takeIf { it != 0 }?.let {
                mutableListOf<FeaturedProject>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        this.add(FeaturedProject.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            isBellavexPay = parcel.readInt() != 0,
            label = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here is the exact read order in the Parcel constructor. Adding, removing
        // or reordering a field on one side corrupts every field that follows it.
        dest.writeInt(if (id != null) 1 else 0)
        if (id != null) {
            dest.writeLong(id)
        }
        dest.writeString(slug)
        dest.writeString(vendorName)
        dest.writeString(vendorCover)

        dest.writeInt(services.size)
        for (service in services) {
            service.writeToParcel(dest, flags)
        }

        dest.writeInt(if (selectedService != null) 1 else 0)
        selectedService?.let { it.writeToParcel(dest, flags) }
        dest.writeFloat(rating)
        dest.writeInt(raterCount)

        // write null flag for badge
        dest.writeInt(if (badge != null) 1 else 0)
        // if badge not null
        badge?.let {
            dest.writeInt(it)
        }

        // write null flag for featuredProjects
        dest.writeInt(if (featuredProjects != null) 1 else 0)
        // if featuredProjects not null
        featuredProjects?.let {
            // The size is written before the items so the reader knows how many to read. An empty
            // list writes flag 1 and size 0, and it reads back as empty rather than null.
            it.size.also { size -> dest.writeInt(size) }
            for (item in it) {
                item.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(if (isBellavexPay) 1 else 0)
        dest.writeString(label)
    }

    /**
     * 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
