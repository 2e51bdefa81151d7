/*
 * Holds an optional lower and upper price bound, turns it into a display label in rupiah and
 * carries it through a Parcel. Each bound is written as a presence flag followed by its value when
 * present. CREATOR reads the flags and values back in that same order.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable

class FilterPriceRange(
    var min: Int? = null,
    var max: Int? = null) : Parcelable {

    override fun toString(): String {
        // With neither bound set, the label is empty rather than a range.
        return if (min == null && max == null) {
            ""
        } else {
            // One missing bound turns the label into an open-ended comparison. For example,
            // min=100000 with max=null gives "> Rp 100,000" in an English locale, since %,d groups
            // digits using the default locale's separator.
            when {
                min == null -> {
                    String.format("< Rp %,d", max)
                }
                max == null -> {
                    String.format("> Rp %,d", min)
                }
                else -> {
                    String.format("Rp %,d - Rp %,d", min, max)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag 0 means null and 1 means a value follows, so a stored 0 price stays distinct
        // from an absent one.
        min.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }

        max.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterPriceRange> = object : Parcelable.Creator<FilterPriceRange> {
            override fun createFromParcel(parcel: Parcel): FilterPriceRange {

                // Kotlin evaluates arguments left to right, so the reads consume min's flag and
                // value before max's, matching writeToParcel.
                return FilterPriceRange(if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<FilterPriceRange?> = arrayOfNulls(size)
        }


    }

}
