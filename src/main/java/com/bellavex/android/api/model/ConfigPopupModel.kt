/*
 * Holds a popup configuration decoded from JSON: an image, a target link, a button label, two
 * timers and a page name. It moves between Android components as a Parcelable. The timer fields
 * keep raw seconds, and the autoPrompt and autoDismiss getters scale them each time they are read.
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfigPopupModel(@field:SerializedName("id")
                            public var id: Long,
                            @field:SerializedName("image_url")
                            public var imageUrl: String? = null,
                            @field:SerializedName("target_url")
                            public var targetUrl: String? = null,
                            @field:SerializedName("button_text")
                            public var buttonText: String,
                            @field:SerializedName("auto_prompt_timer")
                            public var _autoPrompt: Int = 0,
                            @field:SerializedName("auto_dismiss_timer")
                            public var _autoDismiss: Int = 0,
                            public var pageName:String) : Parcelable {
    // Timers arrive in seconds; exposed in milliseconds.
    val autoPrompt: Int
        get() = _autoPrompt * 1000

    /**
     * For example, an auto_dismiss_timer of 3 yields 3000, and the default 0 stays 0.
     */
    val autoDismiss: Int
        get() = _autoDismiss * 1000


    /**
     * Writes the raw second values rather than the scaled getters, so a round trip does not
     * multiply them by 1000 twice.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(imageUrl)
        parcel.writeString(targetUrl)
        parcel.writeString(buttonText)
        parcel.writeInt(_autoPrompt)
        parcel.writeInt(_autoDismiss)
        parcel.writeString(pageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ConfigPopupModel> = object : Parcelable.Creator<ConfigPopupModel> {
            override fun createFromParcel(parcel: Parcel): ConfigPopupModel {
                // Reads in write order: a long, two nullable strings, buttonText, both timers,
                // then pageName.
                return ConfigPopupModel(parcel.readLong(), parcel.readString(), parcel.readString(),
                        parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ConfigPopupModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
