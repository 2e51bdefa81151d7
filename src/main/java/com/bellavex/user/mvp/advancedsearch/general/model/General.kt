/*
 * Holds one general search hit together with the query that produced it, and flattens it into a
 * Parcel so it can be passed between Android components. The secondary constructor copies each
 * field of the search model and attaches the query. writeToParcel and Creator.createFromParcel
 * must handle fields in the same order. Nullable Ints are stored as a 0/1 presence flag, followed
 * by the value only when the flag is 1.
 */
package com.bellavex.user.mvp.advancedsearch.general.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("PropertyName")
data class General(
    val icon: String?,
    val id: Int?,
    val link: String?,
    val objectID: String?,
    val order: Int?,
    val tags: List<String>?,
    val title: String?,
    val titleEn: String?,
    val highlightedValue: String?,
    val query: String,
) : Parcelable {
    constructor(api: com.bellavex.android.search.model.General, query: String) : this(
        icon = api.icon,
        id = api.id,
        link = api.link,
        objectID = api.objectID,
        order = api.order,
        tags = api.tags,
        title = api.title,
        titleEn = api.titleEn,
        highlightedValue = api.highlightedValue,
        query = query,
    )

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel) {
        writeString(icon)

        // A null id writes only the flag 0, while an id of 42 writes 1 and then 42, so the reader
        // must always consume the flag first.
        when (id) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(id)
            }
        }

        writeString(link)
        writeString(objectID)

        when (order) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(order)
            }
        }

        writeStringList(tags)
        writeString(title)
        writeString(titleEn)
        writeString(highlightedValue)
        writeString(query)
    }

    class Creator : Parcelable.Creator<General> {
        override fun createFromParcel(parcel: Parcel): General = with(parcel) {
            // Fields are read in exactly the order writeToParcel wrote them, so a field added on
            // one side must be added at the same position on the other or every later field
            // shifts. query is asserted non-null and throws if the parcel holds null there.
            return General(
                icon = readString(),
                id = when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                link = readString(),
                objectID = readString(),
                order = when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                tags = createStringArrayList(),
                title = readString(),
                titleEn = readString(),
                highlightedValue = readString(),
                query = readString()!!,
            )
        }

        override fun newArray(size: Int): Array<General?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<General> = Creator()
    }
}
