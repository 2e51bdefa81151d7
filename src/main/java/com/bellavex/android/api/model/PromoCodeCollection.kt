/*
 * Holds one page of promo codes plus its Pagination. It is parceled as a count, then each code,
 * then the pagination. Nested objects call writeToParcel directly, with no class name stored, so
 * the reader must call the matching creators in the same order.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromoCodeCollection(
        @SerializedName("promotions") val promotions: List<PromoCode>,
        @SerializedName("pagination") val pagination: Pagination
                              ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            // The count tells the reader how many PromoCode records to consume. With two codes,
            // the parcel holds 2, then both codes, then the pagination.
            it.writeInt(promotions.size)
            for (code in promotions) {
                code.writeToParcel(parcel, flags)
            }
            pagination.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PromoCodeCollection> {
        override fun createFromParcel(parcel: Parcel): PromoCodeCollection {
            parcel.let {
                val size = it.readInt()
                val promoArrayList = arrayListOf<PromoCode>()

                for (i in 0 until size) {
                    promoArrayList.add(PromoCode.createFromParcel(parcel))
                }
                // Pagination is read only after every code has been consumed, matching the write
                // order.
                val pagination = Pagination.createFromParcel(parcel)
                return PromoCodeCollection(promoArrayList, pagination)
            }
        }

        override fun newArray(size: Int): Array<PromoCodeCollection?> {
            return arrayOfNulls(size)
        }
    }
}
