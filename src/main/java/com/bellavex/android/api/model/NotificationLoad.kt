/*
 * Carries a notification's type, text, dismiss delay and optional click action, and flattens them
 * into a Parcel. The writer and the reader must visit the fields in the same order, because the
 * Parcel holds no keys.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationLoad @JvmOverloads constructor(
    val type: NotificationLoadType,
    val text: String,
    val autoDismissInMillis: Int,
    val onClickListener: NotificationOnClickListener? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(type.name)
            writeString(text)
            writeInt(autoDismissInMillis)
            // A leading 0/1 flag marks whether a click listener follows
            if(onClickListener == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(onClickListener.name)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationLoad> {
        /**
         * valueOf throws if the stored name matches no constant, and !! throws on a missing
         * string.
         */
        override fun createFromParcel(parcel: Parcel): NotificationLoad {
            return NotificationLoad(
                type = NotificationLoadType.valueOf(parcel.readString()!!),
                text = parcel.readString()!!,
                autoDismissInMillis = parcel.readInt(),
                onClickListener = when (parcel.readInt()) {
                    // Any nonzero flag means a listener name follows, so a load built from three
                    // arguments writes 0 and reads back null.
                    0 -> null
                    else -> NotificationOnClickListener.valueOf(parcel.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<NotificationLoad?> {
            return arrayOfNulls(size)
        }
    }
}
