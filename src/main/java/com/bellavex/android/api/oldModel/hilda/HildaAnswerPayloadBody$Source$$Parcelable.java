/*
 * Lets a HildaAnswerPayloadBody.Source travel inside an Android Parcel. write sends an identity
 * number, then application, then platform, and read consumes the same three values in that order.
 * The shared IdentityCollection lets a Source that is already written in the same pass be sent
 * again as only its number.
 */
package com.bellavex.android.api.oldModel.hilda;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HildaAnswerPayloadBody$Source$$Parcelable
    implements Parcelable, ParcelWrapper<HildaAnswerPayloadBody.Source>
{

    /**
     * The wrapped Source that writeToParcel writes and getParcel returns.
     */
    private HildaAnswerPayloadBody.Source source$$0;

    public HildaAnswerPayloadBody$Source$$Parcelable(HildaAnswerPayloadBody.Source source) {
        source$$0 = source;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(source$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(HildaAnswerPayloadBody.Source source, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Source is new in this pass; any other value is the number it received
        // earlier.
        int identity = identityMap .getKey(source);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(source));
            // application is written before platform, the reverse of the declaration order; read
            // must mirror this.
            parcel .writeString(source .application);
            parcel .writeString(source .platform);
        }
    }

    public HildaAnswerPayloadBody.Source getParcel() {
        return source$$0;
    }

    public static HildaAnswerPayloadBody.Source read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved key here means the Source is still being built when it is referenced
            // again.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HildaAnswerPayloadBody.Source) identityMap .get(identity);
        }
        int key = identityMap .reserve();
        // Creating and registering the object before reading its strings follows the same pattern
        // as the enclosing payload's read.
        HildaAnswerPayloadBody.Source source = new HildaAnswerPayloadBody.Source();
        identityMap .put(key, source);
        // Reading back in the write order keeps the two strings from being swapped.
        source .application = parcel .readString();
        source .platform = parcel .readString();
        identityMap .put(identity, source);
        return source;
    }

    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<HildaAnswerPayloadBody$Source$$Parcelable> CREATOR = new Parcelable.Creator<HildaAnswerPayloadBody$Source$$Parcelable>() {


        public HildaAnswerPayloadBody$Source$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per parcel keeps identity numbers local to that parcel.
            return new HildaAnswerPayloadBody$Source$$Parcelable(HildaAnswerPayloadBody$Source$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public HildaAnswerPayloadBody$Source$$Parcelable[] newArray(int size) {
            return new HildaAnswerPayloadBody$Source$$Parcelable[size];
        }

    }
    ;

}
