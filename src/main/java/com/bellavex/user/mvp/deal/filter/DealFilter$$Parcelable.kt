/*
 * Writes a DealFilter into an Android Parcel and rebuilds it from one, using Parceler's
 * ParcelWrapper contract so it can travel in Bundles and Intents. write and read share an
 * IdentityCollection for a single pass. Each instance gets an integer key, and an instance seen
 * again is written as its key alone, so read returns the same object. Nested filters go to their
 * own write and read helpers in a fixed order (city, package count, budget, sort), and read must
 * consume them in exactly that order.
 */
package com.bellavex.user.mvp.deal.filter

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.user.mvp.search.result.model.`FilterCity$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DealFilter$$Parcelable`(private val dealFilter: DealFilter) : Parcelable,
    ParcelWrapper<DealFilter> {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh IdentityCollection per call restarts key numbering, so the keys mean something
        // only within this one parcel.
        write(dealFilter, dest, flags, IdentityCollection())
    }

    override fun getParcel(): DealFilter {
        return dealFilter
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DealFilter$$Parcelable`> =
            object : Parcelable.Creator<`DealFilter$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `DealFilter$$Parcelable` {
                    // Starts its own fresh collection, since the keys in the stream were assigned
                    // during a single writing pass.
                    return `DealFilter$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`DealFilter$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            dealFilter: DealFilter,
            dest: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // -1 means this instance has not been written yet in this pass, so its key and then its
            // filters (city, package count, budget, sort) are written. Otherwise its existing key is
            // written again.
            val identityKey = identityCollection.getKey(dealFilter)
            if (identityKey != -1) {
                dest.writeInt(identityKey)
            } else {
                dest.writeInt(identityCollection.put(dealFilter))
                `FilterCity$$Parcelable`.write(dealFilter.filterCity, dest, flags, identityCollection)
                `FilterNumOfPackagesRange$$Parcelable`.write(dealFilter.filterNumOfPackagesRange, dest, flags, identityCollection)
                `FilterBudgetRange$$Parcelable`.write(dealFilter.filterBudgetRange, dest, flags, identityCollection)
                `FilterDealSort$$Parcelable`.write(dealFilter.filterSort, dest, flags, identityCollection)
            }
        }

        @JvmStatic
        fun read(src: Parcel, identityCollection: IdentityCollection): DealFilter {
            val identityKey = src.readInt()
            // A known key means this instance was already read earlier in the parcel. A reserved
            // key means its construction is still under way, so it indirectly contains itself.
            return if (identityCollection.containsKey(identityKey)) {
                if (identityCollection.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    identityCollection.get(identityKey) as DealFilter
                }
            } else {
                // The slot is reserved before the nested filters are read, so any nested reference
                // back to this key is caught above as a loop.
                val realKey = identityCollection.reserve()
                val dealFilter = DealFilter(
                    `FilterCity$$Parcelable`.read(src, identityCollection),
                    `FilterNumOfPackagesRange$$Parcelable`.read(src, identityCollection),
                    `FilterBudgetRange$$Parcelable`.read(src, identityCollection),
                    `FilterDealSort$$Parcelable`.read(src, identityCollection)
                )
                identityCollection.put(realKey, dealFilter)
                // Also stored under the key read from the stream, so later occurrences of that key
                // resolve to this same instance.
                identityCollection.put(identityKey, dealFilter)
                dealFilter
            }
        }
    }

}
