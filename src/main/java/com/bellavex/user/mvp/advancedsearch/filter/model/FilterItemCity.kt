/*
 * Carries a selectable city option, with its countryId, through an Android Parcel. The private
 * constructor reads id, name, countryId and the selection flag in the same order and types that
 * writeToParcel writes them.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable

data class FilterItemCity(
  val id: Long,
  val name: String,
  var countryId: Long = 0,
  var isSelected: Boolean = false
) : Parcelable {
  private constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readLong(),
    parcel.readInt() != 0
  )

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    with(dest) {
      writeLong(id)
      writeString(name)
      // countryId is written even when left at its default 0, so the layout never changes.
      writeLong(countryId)
      writeInt(if (isSelected) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FilterItemCity> {
    override fun createFromParcel(parcel: Parcel): FilterItemCity {
      return FilterItemCity(parcel)
    }

    override fun newArray(size: Int): Array<FilterItemCity?> {
      return arrayOfNulls(size)
    }
  }
}
