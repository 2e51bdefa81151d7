/*
 * Carries a deal's project id and slug across Android components as a Parcelable. createFromParcel
 * reads the long and the string in the same order that writeToParcel writes them.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcel
import android.os.Parcelable

data class DealProject(
    val id: Long,
    val slug: String): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealProject> = object : Parcelable.Creator<DealProject> {
            override fun createFromParcel(parcel: Parcel): DealProject {
                return DealProject(
                    parcel.readLong(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DealProject?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(slug)
    }

}
