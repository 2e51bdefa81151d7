/*
 * Holds one featured project of a vendor so it can travel between Android components inside a
 * Parcel. writeToParcel writes a long followed by four strings, and the Parcel constructor reads
 * them back in exactly that order, so any field change must be made in both places together.
 */
package com.bellavex.user.mvp.advancedsearch.vendor.model

import android.os.Parcel
import android.os.Parcelable

data class FeaturedProject(
    val id: Long,
    val name: String,
    val cover: String,
    val status: String,
    val vendorId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedProject> = object : Parcelable.Creator<FeaturedProject> {
            override fun createFromParcel(parcel: Parcel): FeaturedProject {
                return FeaturedProject(parcel)
            }

            override fun newArray(size: Int): Array<FeaturedProject?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each readString()!! throws if the slot read is null, which can happen when reads and writes
     * fall out of step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(cover)
        dest.writeString(status)
        dest.writeString(vendorId)
    }

    override fun describeContents(): Int = 0

}
