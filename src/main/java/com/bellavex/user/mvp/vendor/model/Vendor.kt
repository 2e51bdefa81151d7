/*
 * Holds vendor data built from a deal vendor and its membership, and lets it travel in a Parcel.
 * The Parcel constructor must read fields in the same order writeToParcel writes them. Membership
 * is preceded by a 0/1 flag so that a null value survives the round trip. CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.bellavex.user.mvp.vendor.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.oldModel.MembershipModel
import com.bellavex.user.mvp.deal.detail.model.DealVendor
import java.util.Locale

data class Vendor(
    val id: Long,
    val slug: String,
    val cover: String,
    val name: String,
    val category: String?,
    val city: String?,
    val country: String?,
    val membershipType: MembershipType?
) : Parcelable {

    constructor(dealVendor: DealVendor, membershipType: MembershipModel.MembershipType?) : this(
        id = dealVendor.id,
        slug = dealVendor.slug,
        cover = dealVendor.cover,
        name = dealVendor.name,
        category = dealVendor.category?.name,
        city = dealVendor.city,
        country = dealVendor.country,
        membershipType = toMembershipType(membershipType)
    )

    enum class MembershipType {
        FREE,
        LITE,
        SILVER,
        GOLD,
        DIAMOND,
        UNKNOWN;
    }

    /**
     * The `!!` reads on slug, cover and name hold for parcels written by this class, since those
     * properties are non-null. The membership string is read only when the flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        slug = parcel.readString()!!,
        cover = parcel.readString()!!,
        name = parcel.readString()!!,
        category = parcel.readString(),
        city = parcel.readString(),
        country= parcel.readString(),
        membershipType = if (parcel.readInt() != 0) MembershipType.valueOf(parcel.readString()!!) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(slug)
        parcel.writeString(cover)
        parcel.writeString(name)
        parcel.writeString(category)
        parcel.writeString(city)
        parcel.writeString(country)
        if (membershipType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(membershipType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vendor> {
        override fun createFromParcel(parcel: Parcel): Vendor {
            return Vendor(parcel)
        }

        override fun newArray(size: Int): Array<Vendor?> {
            return arrayOfNulls(size)
        }

        /**
         * Matches the API membership by its upper-cased name, so "gold" becomes GOLD. Locale.ROOT
         * keeps the casing independent of the device locale. A null membership gives UNKNOWN. A
         * name matching no constant makes valueOf throw IllegalArgumentException.
         */
        private fun toMembershipType(membershipType: MembershipModel.MembershipType?) =
            MembershipType.valueOf(membershipType?.name?.uppercase(Locale.ROOT) ?: MembershipType.UNKNOWN.name)

    }
}
