/*
 * Groups the summary items shown for one result category with that category's total hit count. It
 * parcels the type first, then the count, then the items, and createFromParcel reads them back in
 * exactly that order.
 */
package com.bellavex.user.mvp.advancedsearch.all.model

import android.os.Parcel
import android.os.Parcelable

data class SummaryCollection(
    val type: SummaryType,
    val count: Int,
    val items: List<SummaryItem>
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    type.writeToParcel(dest, flags)
    writeInt(count)
    // The item count is written before the items so that createFromParcel knows how many
    // SummaryItem records to read. count is a separate value and need not equal items.size.
    writeInt(items.size)
    items.forEach { it.writeToParcel(dest, flags) }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<SummaryCollection> = object : Parcelable.Creator<SummaryCollection> {
      override fun createFromParcel(source: Parcel): SummaryCollection {
        val type: SummaryType = source.run { SummaryType.CREATOR.createFromParcel(source) }
        val count: Int = source.run { readInt() }
        val items: List<SummaryItem> = source.run {
          val size = readInt()
          ArrayList<SummaryItem>(size).apply {
            for (i in 0 until size) {
              add(SummaryItem.CREATOR.createFromParcel(source))
            }
          }

        }

        return SummaryCollection(type, count, items)
      }

      override fun newArray(size: Int): Array<SummaryCollection?> {
        return arrayOfNulls(size)
      }
    }
  }

}
