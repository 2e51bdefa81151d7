/*
 * Wraps an optional flexiOnly value that can be changed in place, parcelled as a 1 flag plus the
 * value when set, or a single 0 when null.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable

data class FilterFlexiReschedule(var flexiOnly: Int? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterFlexiReschedule> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                FilterFlexiReschedule(
                        when (readInt()) {
                            0 -> null
                            else -> readInt()
                        }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FilterFlexiReschedule?>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * Example: flexiOnly 5 writes 1 then 5; null writes only 0, which createFromParcel reads back
     * as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Write flexi only
        flexiOnly?.let {
            writeInt(1)
        }
        writeInt(flexiOnly ?: 0)
    }

} // End of FilterFlexiReschedule
