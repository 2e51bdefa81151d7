/*
 * Says whether a summary item's identifier is an id or a slug. Each constant is parcelled as its
 * name string and restored through valueOf, which throws if the name matches no constant.
 */
package com.bellavex.user.mvp.advancedsearch.all.model

import android.os.Parcel
import android.os.Parcelable

enum class SummaryIdentifierType : Parcelable {
  ID,
  SLUG
  ;

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run { writeString(name) }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<SummaryIdentifierType> = object : Parcelable.Creator<SummaryIdentifierType> {
      override fun createFromParcel(source: Parcel) = SummaryIdentifierType.valueOf(source.readString())

      override fun newArray(size: Int): Array<SummaryIdentifierType?> = arrayOfNulls(size)
    }

  }
}
