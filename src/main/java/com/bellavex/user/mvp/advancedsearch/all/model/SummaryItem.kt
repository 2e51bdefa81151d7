/*
 * Describes one row of a search summary: its identifier, display texts, the query that produced
 * it, optional extra data and a slug. Fields are parcelled in a fixed order, and createFromParcel
 * must read them in the same order.
 */
package com.bellavex.user.mvp.advancedsearch.all.model

import android.os.Parcel
import android.os.Parcelable

data class SummaryItem(
    val identifier: String,
    val cover: String?,
    val title: String?,
    val highlightedTitle: String?,
    val description: String,
    val query: String,
    val identifierType: SummaryIdentifierType = SummaryIdentifierType.ID,
    val data: Map<String, String>? = null,
    val slug: String? = null
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    writeString(identifier)
    writeString(cover)
    writeString(title)
    writeString(highlightedTitle)
    writeString(description)
    writeString(query)
    identifierType.writeToParcel(dest, flags)
    // A 0 or 1 flag records whether data is null, and the size and key/value pairs follow only for
    // 1. So null comes back as null and an empty map as an empty map.
    if(data == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(data.size)
      data.forEach {
        writeString(it.key)
        writeString(it.value)
      }
    }
    writeString(slug)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<SummaryItem> = object : Parcelable.Creator<SummaryItem> {
      // Kotlin evaluates these arguments left to right, which matches the order writeToParcel
      // used.
      override fun createFromParcel(source: Parcel): SummaryItem = source.run {
        SummaryItem(readString(), readString(), readString(), readString(), readString(), readString(),
            SummaryIdentifierType.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) { null } else {
              val size = readInt()
              val map = mutableMapOf<String, String>()
              for (i in 0..size - 1) {
                map[readString()] = readString()
              }
              map
            },
            readString())
      }

      override fun newArray(size: Int): Array<SummaryItem?> {
        return arrayOfNulls(size)
      }
    }
  }

}
