/*
 * Holds a parent category id, category id and status text copied from the API's filter model. It
 * passes through a Parcel and maps the status text to a StoreDealStatus.
 */
package com.bellavex.user.mvp.home.store.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import java.util.Locale
import com.bellavex.android.api.model.StoreFeedFilter as ApiStoreFeedFilter

data class StoreFeedFilter (
        val parentCategoryId: String,
        val categoryId: String,
        val status: String
) : Parcelable {
    constructor(apiStoreFeedFilter: ApiStoreFeedFilter) : this(apiStoreFeedFilter.parentCategoryId,
            apiStoreFeedFilter.categoryId,
            apiStoreFeedFilter.status)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentCategoryId)
        parcel.writeString(categoryId)
        parcel.writeString(status)
    }

    /**
     * Upper-cases status in the default locale and looks up the StoreDealStatus constant with that
     * name; text matching no constant makes valueOf throw, which is caught and returns ALL.
     */
    fun getDealStatus() : StoreDealStatus =
            try {
                StoreDealStatus.valueOf(status.uppercase(Locale.getDefault()))
            } catch(e: Exception) {
                StoreDealStatus.ALL
            }

    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<StoreFeedFilter> {
        override fun createFromParcel(parcel: Parcel): StoreFeedFilter {
            // Reads the three strings in the same order writeToParcel wrote them; each !! throws
            // if the parcel holds a null there.
            val parentCategoryId = parcel.readString()!!
            val categoryId = parcel.readString()!!
            val status = parcel.readString()!!
            return StoreFeedFilter(parentCategoryId, categoryId, status)
        }

        override fun newArray(position: Int): Array<StoreFeedFilter?> {
            return arrayOfNulls(position)
        }
    }
}
