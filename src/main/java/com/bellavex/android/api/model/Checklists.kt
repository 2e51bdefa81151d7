/*
 * Models a checklist entry that Gson decodes from JSON through the SerializedName keys and that
 * Android passes between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order, because the parcel stores values without field names.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Checklists(@field:SerializedName("category")
                      val category: Category,
                      @field:SerializedName("description")
                      val description: String?,
                      @field:SerializedName("due_date")
                      val dueDate: DateTime,
                      @field:SerializedName("id")
                      val id: Int,
                      @field:SerializedName("name")
                      val name: String,
                      @field:SerializedName("status")
                      var status: String = "todo",
                      @field:SerializedName("is_has_template")
                      val isHasTemplate: Boolean = false) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The nested category writes itself first, so createFromParcel must read it back through
    // Category.CREATOR before any other field.
    category.writeToParcel(dest, flags)
    dest.writeString(description)
    // DateTime travels as a Serializable and is cast back to DateTime when read.
    dest.writeSerializable(dueDate)
    dest.writeInt(id)
    dest.writeString(name)
    dest.writeString(status)
    // The boolean is stored as an int: true writes 1, and any non-zero value reads back as true.
    dest.writeInt(if (isHasTemplate) 1 else 0)
  }

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable needs.
   */
  companion object CREATOR : Parcelable.Creator<Checklists> {
    override fun createFromParcel(parcel: Parcel): Checklists {
      return Checklists(Category.CREATOR.createFromParcel(parcel), parcel.readString(),
          parcel.readSerializable() as DateTime, parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
          parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<Checklists?> {
      return arrayOfNulls(size)
    }
  }

}
