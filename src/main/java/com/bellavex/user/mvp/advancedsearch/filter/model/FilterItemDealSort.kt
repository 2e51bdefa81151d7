/*
 * Carries a selectable deal sort option, with an id, a nameResId and a slug, through an Android
 * Parcel. writeToParcel writes a long, an int, a string and a 1 or 0 flag, and the private
 * constructor must read the same types in that order.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable

data class FilterItemDealSort(
  val id: Long,
  val nameResId: Int,
  val slug: String,
  var isSelected: Boolean = false
) : Parcelable {
  private constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readInt() != 0
  )

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    with(dest) {
      writeLong(id)
      writeInt(nameResId)
      // slug is non-null, so the reader's !! holds for parcels written here.
      this.writeString(slug)
      writeInt(if (isSelected) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FilterItemDealSort> {
    override fun createFromParcel(parcel: Parcel): FilterItemDealSort {
      return FilterItemDealSort(parcel)
    }

    override fun newArray(size: Int): Array<FilterItemDealSort?> {
      return arrayOfNulls(size)
    }
  }
}
