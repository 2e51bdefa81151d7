/*
 * Lists three kinds of store list and makes the enum Parcelable by writing each constant's name
 * and reading it back with valueOf.
 */
package com.bellavex.user.mvp.home.store.list.model

import android.os.Parcel
import android.os.Parcelable

enum class StoreListType : Parcelable {
  FLASH_DEAL, DEAL, ATTRIBUTION;


  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StoreListType> = Creator()
  }


  class Creator : Parcelable.Creator<StoreListType> {

    /**
     * valueOf throws if the name matches no constant, and the non-null assertion throws if the
     * parcel holds a null string.
     */
    override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<StoreListType>(size)
  }
}
