/*
 * Holds one recent-search entry, a server id and its query text. It is made Parcelable by writing
 * the id and then the query, and reading them back in that same order.
 */
package com.bellavex.user.mvp.advancedsearch.all.model

import android.os.Parcel
import android.os.Parcelable

data class RecentSearch(
    val id: Long,
    val query: String
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    writeLong(id)
    writeString(query)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<RecentSearch> = object : Parcelable.Creator<RecentSearch> {
      override fun createFromParcel(source: Parcel): RecentSearch {
        return RecentSearch(source.readLong(), source.readString())
      }

      override fun newArray(size: Int): Array<RecentSearch?> {
        return arrayOfNulls(size)
      }
    }
  }
}
