/*
 * Holds an optional min and max guest count, passes it through an Android Parcel and formats it as
 * a label. Each bound is written as a 1 or 0 flag, then its value only when present, and the
 * private constructor must read them back in that same order.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.user.ktx.extension.commaSeparated

class FilterGuestRange(
  var min: Int? = null,
  var max: Int? = null
) : Parcelable {

  /**
   * Arguments evaluate left to right, so min's flag and value are read before max's; a zero flag
   * means no value follows it.
   */
  private constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() != 0) parcel.readInt() else null
  )

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    if (min != null) {
      parcel.writeInt(1)
      parcel.writeInt(min!!)
    } else {
      parcel.writeInt(0)
    }
    if (max != null) {
      parcel.writeInt(1)
      parcel.writeInt(max!!)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * A single set bound picks "<" or ">" and a pair gives "min - max"; both null yields an empty
   * string.
   */
  override fun toString(): String = when {
    min == null && max == null -> ""
    min == null -> String.format("< %s pax", max?.commaSeparated())
    max == null -> String.format("> %s pax", min?.commaSeparated())
    else -> String.format("%s - %s pax", min?.commaSeparated(), max?.commaSeparated())
  }

  companion object CREATOR : Parcelable.Creator<FilterGuestRange> {
    override fun createFromParcel(parcel: Parcel): FilterGuestRange {
      return FilterGuestRange(parcel)
    }

    override fun newArray(size: Int): Array<FilterGuestRange?> {
      return arrayOfNulls(size)
    }
  }
}
