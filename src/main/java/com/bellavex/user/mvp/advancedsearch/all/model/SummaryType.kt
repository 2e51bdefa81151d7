/*
 * Names the result category a summary collection belongs to. Each constant is parcelled as its
 * name string and restored through valueOf, so renaming a constant changes what gets written and
 * read.
 */
package com.bellavex.user.mvp.advancedsearch.all.model

import android.os.Parcel
import android.os.Parcelable

enum class SummaryType : Parcelable {
  VENDOR,
  PACKAGE,
  STORE,
  ALBUM,
  ARTICLE
  ;

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run { writeString(name) }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<SummaryType> = object : Parcelable.Creator<SummaryType> {
      override fun createFromParcel(source: Parcel) = SummaryType.valueOf(source.readString())

      override fun newArray(size: Int): Array<SummaryType?> = arrayOfNulls(size)
    }

  }
}
