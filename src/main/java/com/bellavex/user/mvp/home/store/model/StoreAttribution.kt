/*
 * Holds a store attribution's id, slug, name and image URL, built from an API Attribution (whose
 * cover becomes imageUrl) or from an id or slug alone, and passes through a Parcel. writeToParcel
 * and Creator.createFromParcel must keep the same field order.
 */
package com.bellavex.user.mvp.home.store.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.Attribution

data class StoreAttribution(
        val id: Long?,
        val slug: String?,
        val name: String?,
        val imageUrl: String?
): Parcelable {
    constructor(attribution: Attribution) : this(attribution.id,
            attribution.slug,
            attribution.name,
            attribution.cover)
    constructor(id: Long) : this(id, null, null, null)
    constructor(slug: String) : this(null, slug, null, null)

    /**
     * Prefers a non-blank slug; otherwise a positive id is returned as text, so id 0 or a negative
     * id with a blank slug yields null.
     */
    fun getIdentifier(): String? = when {
        !slug.isNullOrBlank() -> slug
        id != null && id > 0 -> id.toString()
        else -> null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag marks whether id is present, since writeLong cannot carry null;
        // createFromParcel reads the flag first and skips the long when it is 0.
        if(id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<StoreAttribution> {
        override fun createFromParcel(parcel: Parcel): StoreAttribution {
            val id = if(parcel.readInt() == 0) null else parcel.readLong()
            val slug = parcel.readString()
            val name = parcel.readString()
            val imageUrl = parcel.readString()
            return StoreAttribution(id, slug, name, imageUrl)
        }

        override fun newArray(size: Int): Array<StoreAttribution?> {
            return arrayOfNulls(size)
        }
    }
}
