/*
 * Copies an API deal vendor into a Parcelable value. It keeps the nested city, country and
 * category objects under their JSON names, and exposes them as strings through the city, country
 * and category properties. writeToParcel writes id, name, slug and cover, then each nested object
 * behind a flag. createFromParcel rebuilds the nested objects in that same order with the model
 * constructors.
 */
package com.bellavex.android.api.oldModel.deal

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.Category
import com.bellavex.android.api.model.City
import com.bellavex.android.api.model.Country
import com.bellavex.android.api.model.DealVendor as ApiDealVendor
import com.google.gson.annotations.SerializedName

/**
 * Parcelable copy of the vendor offering a deal, with the same JSON shape as the API model.
 */
data class DealVendor(
        val id: Long,
        val name: String,
        val slug: String,
        val cover: String,
        @SerializedName("city")
        val _city: City?,
        @SerializedName("country")
        val _country: Country?,
        @SerializedName("category")
        val _category: Category?
) : Parcelable {

    constructor(apiDealVendor: ApiDealVendor) : this(
            apiDealVendor.id,
            apiDealVendor.name,
            apiDealVendor.slug,
            apiDealVendor.cover,
            apiDealVendor._city,
            apiDealVendor._country,
            apiDealVendor._category)

    /**
     * As in the API model: the city's name, the country's ISO code and the category's name, each
     * null when absent.
     */
    val city: String?
        get() = _city?.name
    val country: String?
        get() = _country?.iso
    val category: String?
        get() = _category?.name

    // Each nested object follows a presence flag: 0 for none, 1 then its fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(cover)
        if (_city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the city's id and name are written. createFromParcel passes just those two
            // values to City's constructor.
            parcel.writeLong(_city.id)
            parcel.writeString(_city.name)
        }
        if (_country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(_country.id)
            // After the id come iso, name, slug and iso3, in that order. The read side passes them
            // to Country's constructor in the same order and asserts only iso as non-null.
            parcel.writeString(_country.iso)
            parcel.writeString(_country.name)
            parcel.writeString(_country.slug)
            parcel.writeString(_country.iso3)
        }
        if (_category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Category writes itself, and Category.createFromParcel reads it back from this
            // position.
            _category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DealVendor> {
        /**
         * Kotlin evaluates arguments left to right, so each flag is read just before its object's
         * fields. For example, flags 0, 1, 0 give no city, a country, and no category.
         */
        override fun createFromParcel(parcel: Parcel): DealVendor = DealVendor(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else City(parcel.readLong(), parcel.readString()!!),
                if (parcel.readInt() == 0) null else Country(parcel.readLong(), parcel.readString()!!,
                        parcel.readString(), parcel.readString(), parcel.readString()),
                if (parcel.readInt() == 0) null else Category.createFromParcel(parcel))

        override fun newArray(size: Int): Array<DealVendor?> = arrayOfNulls(size)
    }
}
