/*
 * Deal status filter values, each carrying an API slug, parcelled by constant name.
 */
package com.bellavex.user.mvp.home.store.list.model

import android.os.Parcel
import android.os.Parcelable

enum class StoreDealStatus(val slug: String) : Parcelable {
  PROMOTED("promoted"),
  ALL("all");

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Writes the constant name, not the slug, because createFromParcel reads it back with valueOf.
    out.writeString(name)
  }

  class Creator : Parcelable.Creator<StoreDealStatus> {
    /**
     * Throws if the string read is not a constant name.
     */
    override fun createFromParcel(parcel: Parcel) = StoreDealStatus.valueOf(parcel.readString()!!)
    override fun newArray(size: Int): Array<StoreDealStatus?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StoreDealStatus> = Creator()
  }
}
