/*
 * Carries one checklist entry as Gson-mapped fields and flattens it into an Android Parcel so it
 * can be passed between components. The secondary constructor reads values in exactly the order
 * writeToParcel writes them, with the nested meta object written and read inline at the end.
 */
package com.bellavex.android.api.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayloadWeddingChecklistItem(
        @SerializedName("category_id")
        val categoryId: Long,
        @SerializedName("description")
        val description: String?,
        @SerializedName("due_date")
        val dueDate: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("user_task_id")
        val userTaskId: Int,
        @SerializedName("meta")
        val meta: WeddingChecklistAddMeta
) : Parcelable {
    /**
     * The non-null String fields use !!, so a parcel holding null for dueDate or name throws here
     * instead of building a partial item.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            WeddingChecklistAddMeta.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(categoryId)
        writeString(description)
        writeString(dueDate)
        writeString(name)
        writeInt(userTaskId)
        // Writes meta's fields directly with no null marker, matching the direct
        // CREATOR.createFromParcel call in the constructor.
        meta.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadWeddingChecklistItem> = object : Parcelable.Creator<PayloadWeddingChecklistItem> {
            override fun createFromParcel(source: Parcel): PayloadWeddingChecklistItem = PayloadWeddingChecklistItem(source)
            override fun newArray(size: Int): Array<PayloadWeddingChecklistItem?> = arrayOfNulls(size)
        }
    }
}
