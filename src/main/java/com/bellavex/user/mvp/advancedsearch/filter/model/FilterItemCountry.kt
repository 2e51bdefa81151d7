/*
 * Carries a selectable country option through an Android Parcel. id, name and the selection flag
 * are written and read back in one fixed order, which both methods must keep in step when a field
 * is added.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable

data class FilterItemCountry(
  val id: Long,
  val name: String,
  var isSelected: Boolean = false
) : Parcelable {
  private constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readInt() != 0
  )

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    with(dest) {
      writeLong(id)
      writeString(name)
      // isSelected travels as 1 or 0; any nonzero value reads back as true.
      writeInt(if (isSelected) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FilterItemCountry> {
    override fun createFromParcel(parcel: Parcel): FilterItemCountry {
      return FilterItemCountry(parcel)
    }

    override fun newArray(size: Int): Array<FilterItemCountry?> {
      return arrayOfNulls(size)
    }
  }
}
