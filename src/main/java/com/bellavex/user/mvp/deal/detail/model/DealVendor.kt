/*
 * Holds a deal vendor's id, slug, cover, name, optional location and category, and carries it
 * between Android components as a Parcelable. The secondary constructor copies the API vendor's
 * fields. writeToParcel and createFromParcel must handle the fields in the same order, so adding
 * or moving a field means changing both.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.Category
import com.bellavex.android.api.oldModel.deal.DealVendor as ApiDealVendor

data class DealVendor(
  val id: Long,
  val slug: String,
  val cover: String,
  val name: String,
  val city: String? = null,
  val country: String? = null,
  val category: Category? = null
) : Parcelable {

  constructor(apiDealVendor: ApiDealVendor) : this(
    apiDealVendor.id,
    apiDealVendor.slug,
    apiDealVendor.cover,
    apiDealVendor.name,
    apiDealVendor.city,
    apiDealVendor.country,
    apiDealVendor._category
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(slug)
    parcel.writeString(cover)
    parcel.writeString(name)
    parcel.writeString(city)
    parcel.writeString(country)
    // A null category is written as null and comes back as null from readParcelable.
    parcel.writeParcelable(category as Parcelable?, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DealVendor> {
    override fun createFromParcel(parcel: Parcel): DealVendor {
      return DealVendor(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(DealVendor::class.java.classLoader)
      )
    }

    override fun newArray(size: Int): Array<DealVendor?> {
      return arrayOfNulls(size)
    }
  }
}
