/*
 * Parcelable enum listing the search result pages, each with a display value. It is written to a
 * parcel by constant name and read back with valueOf.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.os.Parcel
import android.os.Parcelable

enum class SearchPage(val value: String) : Parcelable {

  VENDOR("Vendor"),
  PACKAGE("Wedding Package"),
  STORE("Store"),
  ALBUM("Album"),
  ARTICLE("Article");

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The name is written, not value, because createFromParcel resolves it with valueOf, which
    // matches names such as PACKAGE.
    parcel.writeString(name)
  }

  companion object CREATOR : Parcelable.Creator<SearchPage> {
    override fun createFromParcel(parcel: Parcel): SearchPage {
      // This throws if the parcel holds null or a string that is not a constant name.
      return valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<SearchPage?> {
      return arrayOfNulls(size)
    }
  }
}
