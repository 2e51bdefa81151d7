/*
 * Wraps a deal's terms text so it can travel through Android components as a Parcelable, writing
 * and reading back a single string.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcel
import android.os.Parcelable

data class DealTerms(
    val terms: String
):Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealTerms> = object : Parcelable.Creator<DealTerms> {
            override fun createFromParcel(parcel: Parcel): DealTerms {
                return DealTerms(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DealTerms?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(terms)
    }
}
