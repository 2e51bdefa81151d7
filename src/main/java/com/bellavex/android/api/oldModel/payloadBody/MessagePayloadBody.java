/*
 * Holds one message string that Gson serializes under message and that can also pass between
 * Android components as a Parcelable. writeToParcel writes exactly one string, and the Parcel
 * constructor reads that same string back. A round trip through CREATOR therefore restores the
 * message.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;
import com.google.inject.Inject;

public class MessagePayloadBody implements Payload, Parcelable {

    @Inject
    @SerializedName("message")
    String message;

    /**
     * Leaves message null unless setMessage is called afterwards.
     */
    public MessagePayloadBody() {

    }

    public MessagePayloadBody(String message) {
        this.message = message;
    }

    public MessagePayloadBody(Parcel source) {
        this.message = source.readString();
    }

    /**
     * Returns this, so the call can be chained onto the no-argument constructor.
     */
    public MessagePayloadBody setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public MessagePayloadBody createFromParcel(Parcel source) {
            return new MessagePayloadBody(source);
        }

        @Override
        public MessagePayloadBody[] newArray(int size) {
            return new MessagePayloadBody[size];
        }
    };

}
