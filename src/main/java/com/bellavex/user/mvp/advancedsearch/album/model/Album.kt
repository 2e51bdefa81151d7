/*
 * Holds one album from the advanced search as a Parcelable value, built either from a search
 * Project or rebuilt from a Parcel. writeToParcel and the private Parcel constructor must handle
 * the same fields in the same order, or every later field is misread. The nullable id and works
 * are each preceded by an int flag: 1 when present, 0 when null. Works are nested through Work's
 * own parcel methods.
 */
package com.bellavex.user.mvp.advancedsearch.album.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.search.model.Project

data class Album(
    val id: Long?,
    val slug: String?,
    val name: String?,
    val categoryName: String?,
    val cityName: String?,
    val countryName: String?,
    val countryIso: String?,
    val cover: String?,
    val vendorId: Long,
    val vendorName: String,
    val taggedVendorCount: Int,
    val works: List<Work>?,
    val totalWorks: Int,
    val vendorCover: String?
) : Parcelable {

    /**
     * Keeps only entry 0 of the project's city, country name and country ISO values, and turns
     * each project work's type string into a WorkType.
     */
    constructor(project: Project) : this(
        id = project.id,
        slug = project.slug,
        name = project.name,
        categoryName = project.categoryName,
        cityName = project.cityName?.get(0),
        countryName = project.countryName?.get(0),
        countryIso = project.countryIso?.get(0),
        cover = project.cover,
        vendorId = project.vendorId,
        vendorName = project.vendorName,
        taggedVendorCount = project.taggedVendorCount,
        works = project.works?.map {
            // Type matching is exact, so any other spelling or a null type becomes OTHER.
            Work(
                id = it.id,
                imageUrl = it.imageUrl,
                type = when (it.type) {
                    "image" -> WorkType.IMAGE
                    "video" -> WorkType.VIDEO
                    else -> WorkType.OTHER
                }
            )
        },
        totalWorks = project.totalWorks,
        vendorCover = project.vendorCover
    )

    /**
     * Reads fields in writeToParcel's order; the !! on vendorName holds because writeToParcel
     * always writes it from a non-null value.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        when {
            // Reads the presence flag, then the size, then that many Works. For example, a list of
            // 2 arrives as 1, 2, then two Work records.
            parcel.readInt() != 0 -> MutableList(parcel.readInt(), { Work.CREATOR.createFromParcel(parcel) })
            else -> null
        },
        parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the flag lets the reader tell a null id apart from any stored long.
        when {
            id != null -> {
                parcel.writeInt(1)
                parcel.writeLong(id)
            }
            else -> {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(categoryName)
        parcel.writeString(cityName)
        parcel.writeString(countryName)
        parcel.writeString(countryIso)
        parcel.writeString(cover)
        parcel.writeLong(vendorId)
        parcel.writeString(vendorName)
        parcel.writeInt(taggedVendorCount)
        when {
            works != null -> {
                parcel.writeInt(1)
                parcel.writeInt(works.size)
                works.forEach { it.writeToParcel(parcel, flags) }
            }
            else -> {
                parcel.writeInt(0)
            }
        }
        parcel.writeInt(totalWorks)
        parcel.writeString(vendorCover)
    }

    /**
     * The companion is named CREATOR so that Parcel can find the creator as a static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<Album> {
        override fun createFromParcel(parcel: Parcel): Album {
            return Album(parcel)
        }

        override fun newArray(size: Int): Array<Album?> {
            return arrayOfNulls(size)
        }
    }
}
